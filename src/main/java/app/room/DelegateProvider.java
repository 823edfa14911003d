package app.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DelegateProvider {
    /**
     * Returns the SupportSQLiteOpenHelper this object exposes as its delegate.
     */
    SupportSQLiteOpenHelper getDelegate();
}
