/*
 * Merges a restored backup snapshot into the local database one table at a time, and counts the
 * rows it writes in a counter it shares with the caller. Mood, the safety plan and the chat
 * profile keep whichever copy has the later update time. Journals, PHQ-9 results, reminders and
 * chats are added only when a content key is not already present locally. Light state is merged
 * field by field. The private toEntity helpers turn each backup object into its entity and encrypt
 * text again through BackupManager.encryptLocal.
 */
package app.reminder2

import app.crypto.KeystoreCipher
import com.melvovel.life.data.local.ChatEntry
import com.melvovel.life.data.local.ChatProfileEntity
import com.melvovel.life.data.local.GlimmerDatabase
import com.melvovel.life.data.local.JournalEntry
import com.melvovel.life.data.local.LightStateEntity
import com.melvovel.life.data.local.MoodRecord
import com.melvovel.life.data.local.Phq9Record
import com.melvovel.life.data.local.ReminderEntity
import com.melvovel.life.data.local.SafetyPlanEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import app.reminder2.Mood as MoodDto
import app.reminder2.Journal as JournalDto
import app.reminder2.Safety as SafetyPlanDto
import app.reminder2.Phq as Phq9Dto
import app.reminder2.Reminder as ReminderDto
import app.reminder2.Chat as ChatDto
import app.reminder2.ChatProfileBackup as ChatProfileDto

/**
 * Every counted write increments changeCount.element. The caller holds the same reference, so it
 * sees the running total once sync returns.
 */
internal class DatabaseSyncJob(
    private val database: GlimmerDatabase,
    private val snapshot: Payload,
    private val changeCount: Ref.IntRef,
) {
    // Returns null when the snapshot carries no chat profile.
    suspend fun sync(): Unit? {
        val moodDao = database.moodDao()
        snapshot.moods.forEach { mood ->
            val old = moodDao.getByDate(mood.day)
            // The local row is replaced only when it is strictly older. For example, local
            // updatedAt 100 and snapshot 200 replaces it, while equal times keep the local row.
            if (old == null || old.updatedAt < mood.updated) {
                moodDao.upsert(mood.toEntity())
                changeCount.element++
            }
        }

        val journalDao = database.journalDao()
        // Journals are matched by creation time, source and plain title and body.
        val localJournals = journalDao.observeRecent(Int.MAX_VALUE).first().mapTo(mutableSetOf()) { entry ->
            listOf(entry.createdAt.toString(), entry.sourceId.orEmpty(), KeystoreCipher.decrypt(entry.titleCipher).orEmpty(), KeystoreCipher.decrypt(entry.bodyCipher).orEmpty()).joinToString("\u0000")
        }
        // Fields are joined with a NUL separator so that adjacent values cannot merge into the
        // same key. add returns false for a key already in the set, so duplicates inside the
        // snapshot are skipped too. A local field that fails to decrypt counts as an empty string.
        snapshot.journals.forEach { journal ->
            if (localJournals.add(listOf(journal.created.toString(), journal.source.orEmpty(), journal.title, journal.body).joinToString("\u0000"))) {
                journalDao.upsert(journal.toEntity())
                changeCount.element++
            }
        }

        snapshot.safety?.let { item ->
            val safetyDao = database.safetyPlanDao()
            val old = safetyDao.get()
            // The safety plan is a single row with no key, so get() with no arguments reads it and
            // upsert overwrites it.
            if (old == null || old.updatedAt < item.updated) {
                safetyDao.upsert(item.toEntity())
                changeCount.element++
            }
        }

        val phqDao = database.phq9Dao()
        // PHQ-9 results are matched only on the pair of creation time and score, and the answers
        // are not compared.
        val localPhq = phqDao.observeAll().first().map { it.createdAt to it.score }.toSet()
        snapshot.phq.forEach { item ->
            if ((item.created to item.score) !in localPhq) {
                phqDao.insert(item.toEntity())
                changeCount.element++
            }
        }

        snapshot.light?.let { item ->
            val lightDao = database.lightDao()
            val old = lightDao.get()
            // When light state is present it is always written, but it is never counted in
            // changeCount. Each counter takes the larger of the two sides. The card fields follow
            // whichever side drew later, and the local side wins a tie. For example, local drawn
            // day 5 against snapshot day 7 takes the snapshot's cards and done list.
            lightDao.upsert(
                LightStateEntity(
                    points = maxOf(old?.points ?: 0, item.points),
                    totalCompleted = maxOf(old?.totalCompleted ?: 0, item.completed),
                    daysVisited = maxOf(old?.daysVisited ?: 0, item.visits),
                    lastVisitDay = maxOf(old?.lastVisitDay ?: 0L, item.lastVisit),
                    todayCards = if ((old?.todayDrawnDay ?: 0L) >= item.drawnDay) old?.todayCards.orEmpty() else item.todayCards,
                    todayDone = if ((old?.todayDrawnDay ?: 0L) >= item.drawnDay) old?.todayDone.orEmpty() else item.todayDone,
                    todayDrawnDay = maxOf(old?.todayDrawnDay ?: 0L, item.drawnDay),
                ),
            )
        }

        val reminderDao = database.reminderDao()
        // Reminders are matched on title, hour and minute only, so a differing enabled flag does
        // not add a new row.
        val localReminders = reminderDao.observeAll().first().mapTo(mutableSetOf()) { Triple(it.title, it.hour, it.minute) }
        snapshot.reminders.forEach { item ->
            if (localReminders.add(Triple(item.title, item.hour, item.minute))) {
                reminderDao.upsert(item.toEntity())
                changeCount.element++
            }
        }

        val chatDao = database.chatDao()
        // Chats are matched on creation time, role and decrypted content.
        val localChats = chatDao.all().mapTo(mutableSetOf()) { chat ->
            Triple(chat.createdAt, chat.role, KeystoreCipher.decrypt(chat.contentCipher).orEmpty())
        }
        snapshot.chats.forEach { item ->
            if (localChats.add(Triple(item.created, item.role, item.text))) {
                chatDao.insert(item.toEntity())
                changeCount.element++
            }
        }

        // The profile write is not counted. The result is Unit whenever a profile is present,
        // whether or not it was saved.
        return snapshot.chatProfile?.let { item ->
            val old = chatDao.profile()
            if (old == null || old.updatedAt < item.updated) {
                chatDao.saveProfile(item.toEntity())
            }
        }
    }
}

private fun MoodDto.toEntity(): MoodRecord = MoodRecord(
    dateKey = day,
    updatedAt = updated,
    moodScore = score,
    energy = energy,
    stress = stress,
    social = social,
    sleepHours = sleep,
    exerciseMinutes = exercise,
    steps = steps,
    noteCipher = BackupManager.encryptLocal(note),
)

private fun JournalDto.toEntity(): JournalEntry = JournalEntry(
    createdAt = created,
    sourceId = source,
    titleCipher = BackupManager.encryptLocal(title),
    bodyCipher = BackupManager.encryptLocal(body),
    replyCipher = BackupManager.encryptLocal(reply),
    moodTag = mood,
)

/**
 * An encryption result of null is stored as an empty string, because these columns take non-null
 * values.
 */
private fun SafetyPlanDto.toEntity(): SafetyPlanEntity = SafetyPlanEntity(
    warningSignsCipher = BackupManager.encryptLocal(warning).orEmpty(),
    selfCopingCipher = BackupManager.encryptLocal(coping).orEmpty(),
    contactsCipher = BackupManager.encryptLocal(contacts).orEmpty(),
    environmentCipher = BackupManager.encryptLocal(environment).orEmpty(),
    professionalCipher = BackupManager.encryptLocal(professional).orEmpty(),
    lighterCipher = BackupManager.encryptLocal(lighter).orEmpty(),
    updatedAt = updated,
)

private fun Phq9Dto.toEntity(): Phq9Record = Phq9Record(
    createdAt = created,
    score = score,
    answersEncrypted = BackupManager.encryptLocal(answers) ?: error("答案不能为空"),
)

private fun ReminderDto.toEntity(): ReminderEntity = ReminderEntity(
    title = title,
    hour = hour,
    minute = minute,
    enabled = enabled,
)

private fun ChatDto.toEntity(): ChatEntry = ChatEntry(
    createdAt = created,
    role = role,
    contentCipher = BackupManager.encryptLocal(text) ?: error("聊天内容不能为空"),
    status = status.takeIf { it != 0 } ?: 1,
)

private fun ChatProfileDto.toEntity(): ChatProfileEntity = ChatProfileEntity(
    style = style,
    memoryCipher = BackupManager.encryptLocal(memory).orEmpty(),
    personalized = personalized,
    updatedAt = updated,
)
