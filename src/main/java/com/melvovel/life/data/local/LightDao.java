package com.melvovel.life.data.local;

import flow.Flow;

import support.core.UnitValue;

import coroutines.Continuation;

public interface LightDao {

    /**
     * Takes no key, so observe and get address the stored light state as a whole.
     */
    Flow observe();

    Object get(Continuation<? super LightStateEntity> continuation);

    Object upsert(LightStateEntity state, Continuation<? super UnitValue> continuation);

    Object clear(Continuation<? super UnitValue> continuation);
}
