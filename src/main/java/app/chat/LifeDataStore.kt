/*
 * Keeps the app's mood records, journal entries, safety plan, chat messages and chat profile in
 * the local DAOs, with every free-text field passed through KeystoreCipher on the way in and out.
 * Reads convert rows to plain models and writes convert models to cipher-holding entities, so
 * callers never see ciphertext. The journal and mood loaders turn a failed decrypt into an empty
 * string, while the chat loaders throw on one.
 */
package app.chat

import app.crypto.KeystoreCipher
import app.chat.dao.SafetyPlan
import com.melvovel.life.data.local.ChatDao
import com.melvovel.life.data.local.ChatEntry
import com.melvovel.life.data.local.ChatProfileEntity
import com.melvovel.life.data.local.JournalDao
import com.melvovel.life.data.local.JournalEntry
import com.melvovel.life.data.local.MoodDao
import com.melvovel.life.data.local.MoodRecord
import com.melvovel.life.data.local.SafetyPlanDao
import com.melvovel.life.data.local.SafetyPlanEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Minimal encrypted storage repository for mood, journal, plan and secure chat. */
class LifeDataStore(
    val moodDao: MoodDao,
    val journalDao: JournalDao,
    val planDao: SafetyPlanDao,
    val chatDao: ChatDao,
) {

    /**
     * Asks the DAO for at most 400 rows and re-maps the whole list on each emission. A note that
     * fails to decrypt shows as an empty string rather than dropping the entry.
     */
    val moods: Flow<List<MoodEntry>> = moodDao.observeRecent(400).map { rows ->
        rows.map { row -> MoodEntry(LocalDate.ofEpochDay(row.dateKey), row.moodScore, row.energy, row.stress, row.social, row.sleepHours, row.exerciseMinutes, row.steps, KeystoreCipher.decrypt(row.noteCipher).orEmpty(), row.updatedAt) }
    }

    /**
     * Today is the system-default-zone date turned into an epoch day, the same key format that
     * dateKey uses, so the lookup matches rows written under that convention.
     */
    suspend fun loadTodayMood(): MoodEntry? =
        moodDao.getByDate(LocalDate.now().toEpochDay())?.let {
            MoodEntry(LocalDate.ofEpochDay(it.dateKey), it.moodScore, it.energy, it.stress, it.social, it.sleepHours, it.exerciseMinutes, it.steps, KeystoreCipher.decrypt(it.noteCipher).orEmpty(), it.updatedAt)
        }

    /**
     * An editingId of 0 means a new entry. If a nonzero id finds no row, the entry gets the
     * current time and no reply, just like a new one. A blank title is replaced by a fixed
     * placeholder. An empty body is stored as null, but a whitespace-only body is still encrypted.
     * A failed encryption throws IllegalStateException, and nothing is written. The method returns
     * whatever upsert returns.
     */
    suspend fun saveJournalEntry(editingId: Long, sourceId: String?, title: String, body: String, moodTag: Int): Long {
        // An edited entry keeps its creation time and the AI's reply.
        val existing = if (editingId == 0L) null else journalDao.getById(editingId)
        return journalDao.upsert(
            JournalEntry(
                editingId, existing?.createdAt ?: System.currentTimeMillis(), sourceId,
                checkNotNull(KeystoreCipher.encrypt(title.ifBlank { "无题" })) { "Unable to encrypt journal title" },
                body.takeIf(String::isNotEmpty)?.let { checkNotNull(KeystoreCipher.encrypt(it)) { "Unable to encrypt journal body" } },
                existing?.replyCipher, moodTag,
            ),
        )
    }

    /**
     * A missing reply or a field that fails to decrypt comes back as "", so callers cannot tell
     * "none" from "unreadable".
     */
    suspend fun loadJournalEntry(id: Long): JournalItem? =
        journalDao.getById(id)?.let {
            JournalItem(
                it.id, it.createdAt, it.sourceId,
                KeystoreCipher.decrypt(it.titleCipher).orEmpty(),
                KeystoreCipher.decrypt(it.bodyCipher).orEmpty(),
                it.moodTag,
                KeystoreCipher.decrypt(it.replyCipher).orEmpty(),
            )
        }

    /** The newest journal entries, decrypted; re-emits on every change to journal_entries. */
    fun observeRecent(limit: Int): Flow<List<JournalItem>> = journalDao.observeRecent(limit).map { rows -> rows.map(::mapEntry) }

    /** The mood record of one epoch day, decrypted, or null while there is none. */
    fun observeByDate(dateKey: Long): Flow<MoodEntry?> = moodDao.observeByDate(dateKey).map { it?.let(::toMoodEntry) }

    /**
     * These mappers back the two observe flows and follow the same decrypt-or-empty rule as the
     * inline mappings above.
     */
    companion object {
        fun mapEntry(row: JournalEntry): JournalItem =
            JournalItem(row.id, row.createdAt, row.sourceId, KeystoreCipher.decrypt(row.titleCipher).orEmpty(), KeystoreCipher.decrypt(row.bodyCipher).orEmpty(), row.moodTag, KeystoreCipher.decrypt(row.replyCipher).orEmpty())

        fun toMoodEntry(row: MoodRecord): MoodEntry =
            MoodEntry(LocalDate.ofEpochDay(row.dateKey), row.moodScore, row.energy, row.stress, row.social, row.sleepHours, row.exerciseMinutes, row.steps, KeystoreCipher.decrypt(row.noteCipher).orEmpty(), row.updatedAt)
    }

    /**
     * With no stored row, this returns a default ChatProfile. A blank memoryCipher skips
     * decryption and gives "", which matches how saveChatProfile stores an empty memory.
     */
    suspend fun loadChatProfile(): ChatProfile =
        chatDao.profile()?.let {
            ChatProfile(
                it.style,
                if (it.memoryCipher.isBlank()) "" else checkNotNull(KeystoreCipher.decrypt(it.memoryCipher)) { "聊天画像无法解密" },
                it.personalized,
            )
        } ?: ChatProfile()

    /**
     * Only the first 240 characters of memory are encrypted. For example, a 300-character memory
     * loses its last 60 characters.
     */
    suspend fun saveChatProfile(profile: ChatProfile) {
        val memory = profile.memory
        chatDao.saveProfile(
            ChatProfileEntity(
                style = profile.style,
                memoryCipher = if (memory.isBlank()) "" else checkNotNull(KeystoreCipher.encrypt(memory.take(240))) { "聊天画像加密失败" },
                personalized = profile.personalized,
            ),
        )
    }

    /**
     * A row with status 2 maps to false in the last field, and any other status maps to true. The
     * list is reversed relative to the DAO's order, and one undecryptable row makes the whole call
     * throw.
     */
    suspend fun loadRecentUserChat(limit: Int): List<SavedChat> =
        chatDao.recentUser(limit).map { SavedChat(it.id, it.createdAt, it.role, checkNotNull(KeystoreCipher.decrypt(it.contentCipher)) { "聊天记录无法解密" }, it.status != 2) }.reversed()

    /**
     * Uses the same mapping and reversal as loadRecentUserChat, applied to the DAO's delivered
     * rows.
     */
    suspend fun loadRecentDelivered(limit: Int): List<SavedChat> =
        chatDao.recentDelivered(limit).map { SavedChat(it.id, it.createdAt, it.role, checkNotNull(KeystoreCipher.decrypt(it.contentCipher)) { "聊天记录无法解密" }, it.status != 2) }.reversed()

    // Fetches one row more than requested.
    suspend fun loadLatestChat(limit: Int): List<SavedChat> =
        chatDao.latest(limit + 1).map { SavedChat(it.id, it.createdAt, it.role, checkNotNull(KeystoreCipher.decrypt(it.contentCipher)) { "聊天记录无法解密" }, it.status != 2) }.reversed()

    // Fetches one row more than requested.
    suspend fun loadChatBefore(beforeCreatedAt: Long, limit: Int): List<SavedChat> =
        chatDao.before(beforeCreatedAt, limit + 1).map { SavedChat(it.id, it.createdAt, it.role, checkNotNull(KeystoreCipher.decrypt(it.contentCipher)) { "聊天记录无法解密" }, it.status != 2) }.reversed()

    /**
     * Deletes the messages first and the profile second, so a failure between the two calls can
     * leave the profile in place.
     */
    suspend fun clearChat() {
        chatDao.clear()
        chatDao.clearProfile()
    }

    /**
     * A field that is missing or fails to decrypt becomes "". The stored updatedAt is passed
     * through unchanged.
     */
    suspend fun loadSafetyPlan(): SafetyPlan? =
        planDao.get()?.let {
            SafetyPlan(
                KeystoreCipher.decrypt(it.warningSignsCipher).orEmpty(),
                KeystoreCipher.decrypt(it.selfCopingCipher).orEmpty(),
                KeystoreCipher.decrypt(it.contactsCipher).orEmpty(),
                KeystoreCipher.decrypt(it.environmentCipher).orEmpty(),
                KeystoreCipher.decrypt(it.professionalCipher).orEmpty(),
                KeystoreCipher.decrypt(it.lighterCipher).orEmpty(),
                it.updatedAt,
            )
        }

    /**
     * The fixed id 1 makes every save overwrite the same single plan row, and updatedAt is stamped
     * with the save time.
     */
    suspend fun saveSafetyPlan(plan: SafetyPlan) {
        planDao.upsert(SafetyPlanEntity(1, warningSignsCipher = plan.warningSigns.encryptField(), selfCopingCipher = plan.selfCoping.encryptField(), contactsCipher = plan.contacts.encryptField(), environmentCipher = plan.environment.encryptField(), professionalCipher = plan.professional.encryptField(), lighterCipher = plan.lighter.encryptField(), updatedAt = System.currentTimeMillis()))
    }

    /**
     * A failed encryption throws before insert runs. The method returns insert's result.
     */
    suspend fun saveChatMessage(role: String, content: String, status: Int) =
        chatDao.insert(ChatEntry(role = role, contentCipher = checkNotNull(KeystoreCipher.encrypt(content)) { "聊天记录加密失败" }, status = status))

    /**
     * An empty string is stored as-is without encryption.
     */
    private fun String.encryptField(): String = if (isEmpty()) "" else (KeystoreCipher.encrypt(this) ?: error("Unable to encrypt safety plan"))
}
