/*
 * Declares light state access: observe streams the state as a Flow, while get, upsert and clear
 * are one-shot suspend calls.
 */
package com.melvovel.life.data.local;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LightDao {

    Flow<LightStateEntity> observe();

    Object get(Continuation<? super LightStateEntity> continuation);

    Object upsert(LightStateEntity state, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);
}
