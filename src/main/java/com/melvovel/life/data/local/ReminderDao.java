/*
 * Declares reminder access. observeAll streams the full list as a Flow. getById, count, upsert and
 * delete suspend, with upsert completing with a Long and delete keyed by id.
 */
package com.melvovel.life.data.local;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ReminderDao {

    Flow<List<ReminderEntity>> observeAll();

    Object getById(long id, Continuation<? super ReminderEntity> continuation);

    Object count(Continuation<? super Integer> continuation);

    Object upsert(ReminderEntity reminder, Continuation<? super Long> continuation);

    Object delete(long id, Continuation<? super Unit> continuation);
}
