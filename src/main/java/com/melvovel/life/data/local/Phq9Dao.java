/*
 * Declares Phq9 record access: observeAll streams every record as a Flow, while insert and clear
 * suspend until done.
 */
package com.melvovel.life.data.local;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface Phq9Dao {

    Flow<List<Phq9Record>> observeAll();

    Object insert(Phq9Record record, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);
}
