/*
 * Declares mood record access. latest, getByDate, upsert, count and clear are one-shot suspend
 * calls. observeRecent, observeByDate and observeRange return Flows that re-emit on change. Dates
 * and range bounds are passed as long values.
 */
package com.melvovel.life.data.local;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface MoodDao {

    Object latest(Continuation<? super MoodRecord> continuation);

    Object getByDate(long date, Continuation<? super MoodRecord> continuation);

    Flow<List<MoodRecord>> observeRecent(int limit);

    Object upsert(MoodRecord record, Continuation<? super Unit> continuation);

    Object count(Continuation<? super Integer> continuation);

    Object clear(Continuation<? super Unit> continuation);

    Flow<MoodRecord> observeByDate(long date);

    Flow<List<MoodRecord>> observeRange(long from, long to);
}
