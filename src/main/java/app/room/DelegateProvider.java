package app.room;

import support.sqlite.c_2;

public interface DelegateProvider {
    /**
     * Returns the c_2 this object exposes as its delegate.
     */
    c_2 getDelegate();
}
