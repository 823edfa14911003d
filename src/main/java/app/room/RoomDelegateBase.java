package app.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Abstract pairing of SupportSQLiteOpenHelper with DelegateProvider; it adds no members, so
 * subclasses implement both.
 */
public abstract class RoomDelegateBase implements SupportSQLiteOpenHelper, DelegateProvider {
}
