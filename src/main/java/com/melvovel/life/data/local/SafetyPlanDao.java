package com.melvovel.life.data.local;

import flow.Flow;

import support.core.UnitValue;

import coroutines.Continuation;

public interface SafetyPlanDao {

    Flow observe();

    /**
     * Takes no key. Returns the single stored plan, or null if none is stored.
     */
    Object get(Continuation<? super SafetyPlanEntity> continuation);

    Object upsert(SafetyPlanEntity plan, Continuation<? super UnitValue> continuation);

    Object clear(Continuation<? super UnitValue> continuation);
}
