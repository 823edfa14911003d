package com.melvovel.life.data.local;

import flow.Flow;

import support.core.UnitValue;

import coroutines.Continuation;

public interface MoodDao {

    Object latest(Continuation<? super MoodRecord> continuation);

    /**
     * Looks up by the long date value. The result may be absent, delivered as null.
     */
    Object getByDate(long date, Continuation<? super MoodRecord> continuation);

    Flow observeRecent(int limit);

    Object upsert(MoodRecord record, Continuation<? super UnitValue> continuation);

    Object count(Continuation<? super Integer> continuation);

    Object clear(Continuation<? super UnitValue> continuation);

    Flow observeByDate(long date);

    /**
     * Emits records between from and to, and re-emits on every change to mood_records.
     */
    Flow observeRange(long from, long to);
}
