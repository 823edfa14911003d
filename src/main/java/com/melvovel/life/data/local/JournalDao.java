/*
 * Declares journal entry access in two styles. observeRecent and observeCount return Flows that
 * re-emit when the table changes. The other methods are suspend calls that complete once through
 * their Continuation, and upsert completes with a Long.
 */
package com.melvovel.life.data.local;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface JournalDao {

    Flow<List<JournalEntry>> observeRecent(int limit);

    Object getById(long id, Continuation<? super JournalEntry> continuation);

    Flow<Integer> observeCount();

    Object upsert(JournalEntry entry, Continuation<? super Long> continuation);

    Object delete(long id, Continuation<? super Unit> continuation);

    Object updateReply(long id, String reply, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);
}
