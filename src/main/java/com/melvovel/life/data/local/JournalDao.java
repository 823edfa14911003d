package com.melvovel.life.data.local;

import flow.Flow;

import support.core.UnitValue;

import coroutines.Continuation;

public interface JournalDao {

    /**
     * Returns a Flow that re-emits whenever journal_entries changes.
     */
    Flow observeRecent(int limit);

    Object getById(long id, Continuation<? super JournalEntry> continuation);

    Flow observeCount();

    /**
     * Inserts or replaces the entry and returns its row id as a Long.
     */
    Object upsert(JournalEntry entry, Continuation<? super Long> continuation);

    Object delete(long id, Continuation<? super UnitValue> continuation);

    Object updateReply(long id, String reply, Continuation<? super UnitValue> continuation);

    Object clear(Continuation<? super UnitValue> continuation);
}
