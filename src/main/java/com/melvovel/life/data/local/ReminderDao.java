package com.melvovel.life.data.local;

import flow.Flow;

import support.core.UnitValue;

import coroutines.Continuation;

public interface ReminderDao {

    Flow observeAll();

    Object getById(long id, Continuation<? super ReminderEntity> continuation);

    Object count(Continuation<? super Integer> continuation);

    /**
     * Returns the row id as a Long, so callers can learn the id of a new reminder.
     */
    Object upsert(ReminderEntity reminder, Continuation<? super Long> continuation);

    Object delete(long id, Continuation<? super UnitValue> continuation);
}
