/*
 * Declares safety plan access: observe streams the plan as a Flow, while get, upsert and clear are
 * one-shot suspend calls.
 */
package com.melvovel.life.data.local;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SafetyPlanDao {

    Flow<SafetyPlanEntity> observe();

    Object get(Continuation<? super SafetyPlanEntity> continuation);

    Object upsert(SafetyPlanEntity plan, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);
}
