package com.melvovel.life.data.local;

import flow.Flow;

import support.core.UnitValue;

import coroutines.Continuation;

public interface Phq9Dao {

    Flow observeAll();

    /**
     * Unlike ChatDao.insert, this returns Unit, not the new row id.
     */
    Object insert(Phq9Record record, Continuation<? super UnitValue> continuation);

    Object clear(Continuation<? super UnitValue> continuation);
}
