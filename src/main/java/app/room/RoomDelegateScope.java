package app.room;

import support.sqlite.c_2;

/**
 * Same pairing as RoomDelegateBase: c_2 plus DelegateProvider, with no members of its own.
 */
public abstract class RoomDelegateScope implements c_2, DelegateProvider {
}
