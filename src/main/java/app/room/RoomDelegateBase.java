package app.room;

import support.sqlite.c_2;

/**
 * Abstract pairing of c_2 with DelegateProvider; it adds no members, so subclasses implement both.
 */
public abstract class RoomDelegateBase implements c_2, DelegateProvider {
}
