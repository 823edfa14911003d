package app.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Same pairing as RoomDelegateBase: SupportSQLiteOpenHelper plus DelegateProvider, with no
 * members of its own.
 */
public abstract class RoomDelegateScope implements SupportSQLiteOpenHelper, DelegateProvider {
}
