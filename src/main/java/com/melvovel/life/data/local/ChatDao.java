/*
 * Declares suspending access to chat entries and the chat profile. Each method takes a
 * Continuation and returns Object, which is the shape Kotlin gives suspend functions, so Java
 * callers must pass a continuation and read the result through it. Listing queries take an int
 * limit, and before also takes a long time bound.
 */
package com.melvovel.life.data.local;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
* 聊天记录（chat_entries）与会话档案（chat_profile）的数据访问接口。
*/
public interface ChatDao {

    Object insert(ChatEntry entry, Continuation<? super Long> continuation);

    Object recentDelivered(int limit, Continuation<? super List<ChatEntry>> continuation);

    Object recentUser(int limit, Continuation<? super List<ChatEntry>> continuation);

    Object latest(int limit, Continuation<? super List<ChatEntry>> continuation);

    Object all(Continuation<? super List<ChatEntry>> continuation);

    Object before(long time, int limit, Continuation<? super List<ChatEntry>> continuation);

    /**
     * The status is a plain int code that is stored against the entry id given.
     */
    Object setStatus(long id, int status, Continuation<? super Unit> continuation);

    /**
     * 清空聊天记录
     */
    Object clear(Continuation<? super Unit> continuation);

    Object failInterrupted(Continuation<? super Unit> continuation);

    // ─── 会话档案 ─────────────────────

    Object profile(Continuation<? super ChatProfileEntity> continuation);

    Object saveProfile(ChatProfileEntity profile, Continuation<? super Unit> continuation);

    Object clearProfile(Continuation<? super Unit> continuation);
}
