/*
 * Builds and restores a password-protected backup of the app's local records and settings. Export
 * reads one snapshot of every table and setting, decrypts the device-encrypted fields with
 * decryptLocal, serializes everything to JSON and seals it with AES-GCM under a key that deriveKey
 * stretches from the password. Import reverses this: it checks the header, decrypts and
 * authenticates, validates counts and value ranges, then re-encrypts fields with encryptLocal and
 * writes them in one database transaction. Settings and reminder scheduling are applied only after
 * that transaction commits.
 */
package app.reminder2

import android.content.Context
import android.net.Uri
import androidx.room.withTransaction
import app.crypto.KeystoreCipher
import app.di.ServiceLocator as AppLocator
import app.preferences.*
import app.reminder.ReminderScheduler
import com.melvovel.life.data.local.ChatEntry
import com.melvovel.life.data.local.ChatProfileEntity
import com.melvovel.life.data.local.JournalEntry
import com.melvovel.life.data.local.LightStateEntity
import com.melvovel.life.data.local.MoodRecord
import com.melvovel.life.data.local.Phq9Record
import com.melvovel.life.data.local.ReminderEntity
import com.melvovel.life.data.local.SafetyPlanEntity
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

// 加密备份：GLIMMER1 + 16 字节 PBKDF2 盐 + 12 字节 GCM iv + 密文。
// key 由备份密码派生（PBKDF2WithHmacSHA256 × 210000 迭代）。
object BackupManager {

    /**
     * Eight ASCII bytes that open every backup file and are also fed into the AAD, so a file with
     * a different prefix is rejected before decryption.
     */
    val MAGIC = "GLIMMER1".toByteArray(Charsets.US_ASCII)

    // 备份文件的 JSON 编解码器。
    val json = Json { ignoreUnknownKeys = true }

    // 用本机密钥加密；空白内容返回 null。
    fun encryptLocal(value: String): String? {
        if (value.isBlank()) return null
        // A non-blank value that the keystore cannot encrypt throws rather than storing null, so
        // during import the surrounding transaction aborts instead of saving a silently empty
        // field.
        return KeystoreCipher.encrypt(value) ?: throw IllegalStateException("本机加密失败")
    }

    /**
     * Null or empty ciphertext means an unset field and maps to an empty string; any other value
     * that fails to decrypt throws, which ends an export before a single byte is written.
     */
    fun decryptLocal(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        return KeystoreCipher.decrypt(value) ?: throw IllegalStateException("有记录无法解密，备份已取消")
    }

    // 密码 → AES-256 key（PBKDF2，210000 次迭代，抬高爆破成本）。
    fun deriveKey(password: CharArray, salt: ByteArray): SecretKeySpec {
        // The spec keeps its own copy of the password; 256 is the key length in bits, giving an
        // AES-256 key.
        val spec = PBEKeySpec(password, salt, 210_000, 256)
        try {
            val skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            val secret = skf.generateSecret(spec)
            return SecretKeySpec(secret.encoded, "AES")
        } finally {
            // Runs even if the key factory throws, so the spec's password copy is always wiped.
            spec.clearPassword()
        }
    }

    suspend fun exportBackup(context: Context, uri: Uri, password: CharArray) {
        // Counts characters, not bytes, so any eight characters pass.
        if (password.size < 8) throw IllegalArgumentException("密码至少需要 8 位")
        val database = AppLocator.database(context)
        val settings = AppLocator.settings(context)
        val now = System.currentTimeMillis()
        // Every field is decrypted while building this payload, so the JSON holds plaintext that
        // exists only in memory until sealed below.
        val payload = Payload(
            exportedAt = now,
            moods = database.moodDao().observeRecent(Int.MAX_VALUE).first().map {
                Mood(it.dateKey, it.updatedAt, it.moodScore, it.energy, it.stress, it.social,
                    it.sleepHours, it.exerciseMinutes, it.steps, decryptLocal(it.noteCipher))
            },
            journals = database.journalDao().observeRecent(Int.MAX_VALUE).first().map {
                Journal(it.createdAt, it.sourceId, decryptLocal(it.titleCipher), decryptLocal(it.bodyCipher), it.moodTag, decryptLocal(it.replyCipher))
            },
            phq = database.phq9Dao().observeAll().first().map {
                Phq(it.createdAt, it.score, decryptLocal(it.answersEncrypted))
            },
            safety = database.safetyPlanDao().get()?.let {
                Safety(
                    decryptLocal(it.warningSignsCipher),
                    decryptLocal(it.selfCopingCipher),
                    decryptLocal(it.contactsCipher),
                    decryptLocal(it.environmentCipher),
                    decryptLocal(it.professionalCipher),
                    decryptLocal(it.lighterCipher),
                    it.updatedAt,
                )
            },
            light = database.lightDao().get()?.let {
                Light(it.points, it.totalCompleted, it.daysVisited, it.lastVisitDay, it.todayCards, it.todayDone, it.todayDrawnDay)
            },
            reminders = database.reminderDao().observeAll().first().map {
                Reminder(it.title, it.hour, it.minute, it.enabled)
            },
            chats = database.chatDao().all().map {
                Chat(it.createdAt, it.role, decryptLocal(it.contentCipher), it.status)
            },
            chatProfile = database.chatDao().profile()?.let {
                ChatProfileBackup(it.style, decryptLocal(it.memoryCipher), it.personalized, it.updatedAt)
            },
            options = Options(
                nickname = settings.nickname.first(),
                theme = settings.themeMode.first(),
                sound = settings.sound.first(),
                ambient = settings.ambient.first(),
                ai = settings.aiEnhanced.first(),
                journalAi = settings.journalAiReply.first(),
                checkinReminder = settings.checkinRemind.first(),
                checkinHour = settings.remindHour.first(),
                sleepSound = settings.sleepSound.first(),
                sleepMinutes = settings.sleepMinutes.first(),
                welcomeVoice = settings.welcomeVoice.first(),
            ),
        )
        // Serialized before any key work, so a decryption failure above never reaches the file.
        val plain = json.encodeToString(Payload.serializer(), payload).toByteArray()
        // Fresh random salt and IV on every export mean two backups with the same password never
        // share a key or nonce.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // 盐写进文件、进 AAD —— 密钥的每一条「路」都绑在这份文件上。
        cipher.init(Cipher.ENCRYPT_MODE, deriveKey(password, salt), GCMParameterSpec(128, iv))
        // Must match the AAD on import exactly; changing either the magic or the salt bytes makes
        // the tag check fail.
        cipher.updateAAD(MAGIC + salt)
        val encrypted = cipher.doFinal(plain)
        // Layout is 8 magic + 16 salt + 12 IV + ciphertext with a 16-byte tag appended by GCM; the
        // header is 36 bytes.
        val file = MAGIC + salt + iv + encrypted
        // Mode "wt" truncates, so an existing file at this URI is fully replaced.
        context.contentResolver.openOutputStream(uri, "wt")?.use { it.write(file) }
            ?: throw IllegalStateException("无法写入备份文件")
    }

    private fun InputStream.readAtMost(max: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val buf = ByteArray(8192)
        while (out.size() < max) {
            val n = read(buf, 0, minOf(buf.size, max - out.size()))
            if (n < 0) break
            out.write(buf, 0, n)
        }
        return out.toByteArray()
    }

    suspend fun importBackup(context: Context, uri: Uri, password: CharArray): String {
        val file = context.contentResolver.openInputStream(uri)?.use { it.readAtMost(20 * 1024 * 1024 + 1) }
            ?: throw IllegalStateException("无法读取备份文件")
        // The limit is 20 × 1024 × 1024 = 20,971,520 bytes; at most one byte past it is read
        // into memory before the check.
        if (file.size > 20 * 1024 * 1024) throw IllegalArgumentException("备份文件过大")
        // The header is 36 bytes and the tag 16, so the file must be at least 53 bytes to hold
        // even one byte of ciphertext.
        if (file.size <= MAGIC.size + 16 + 12 + 16 ||
            !file.copyOfRange(0, MAGIC.size).contentEquals(MAGIC)
        ) {
            throw IllegalArgumentException("这不是微光备份文件")
        }
        // Salt is bytes 8..23 and IV bytes 24..35, matching the export layout.
        val salt = file.copyOfRange(MAGIC.size, MAGIC.size + 16)
        val iv = file.copyOfRange(MAGIC.size + 16, MAGIC.size + 28)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, deriveKey(password, salt), GCMParameterSpec(128, iv))
        cipher.updateAAD(MAGIC + salt)
        // 密码不对 / 文件被改 → GCM 标签校验失败，到这里就停，什么都不会写进库。
        val plain = try {
            // Decrypts from offset 36 to the end; a wrong password, an edited byte or a swapped
            // salt all surface as the same exception.
            cipher.doFinal(file, MAGIC.size + 28, file.size - MAGIC.size - 28)
        } catch (_: Exception) {
            throw IllegalStateException("密码不对，或备份文件已损坏")
        }
        val payload = json.decodeFromString(Payload.serializer(), String(plain))
        if (payload.version != 1) throw IllegalArgumentException("备份格式暂不支持")
        // Count caps apply before any row is checked or written, so an oversized payload is
        // refused as a whole.
        if (payload.moods.size > 100_000 || payload.journals.size > 100_000 ||
            payload.phq.size > 10_000 || payload.reminders.size > 10_000 ||
            payload.chats.size > 100_000
        ) {
            throw IllegalArgumentException("备份内容数量异常")
        }
        payload.chats.forEach {
            // Only roles user and assistant with status 0 to 2 pass; any failing row aborts the
            // import before the database is touched.
            require((it.role == "user" || it.role == "assistant") && it.status in 0..2 && it.text.length <= 20_000) { "聊天记录格式无效" }
        }
        // 数值范围校验：落库前把脏值挡住。
        payload.moods.forEach {
            require(it.score in 1..5 && it.energy in -1..4 && it.stress in -1..4 && it.social in -1..4 &&
                (it.sleep == null || (it.sleep >= 0f && it.sleep <= 24f)) &&
                it.exercise >= 0 && (it.steps == null || it.steps >= 0)) { "心情记录格式无效" }
        }
        payload.reminders.forEach { require(it.hour in 0..23 && it.minute in 0..59) { "提醒时间格式无效" } }
        // The answers must split into exactly nine comma-separated parts, e.g.
        // "0,1,2,3,0,1,2,3,0"; an empty string splits into one part and is rejected.
        payload.phq.forEach { require(it.score in 0..27 && it.answers.split(",").size == 9) { "自评记录格式无效" } }

        val database = AppLocator.database(context)
        // Evaluated before the transaction on purpose; after the writes below it would almost
        // never be true.
        val hadNoData = database.moodDao().count() == 0 &&
            database.journalDao().observeCount().first() == 0 &&
            database.phq9Dao().observeAll().first().isEmpty() &&
            database.safetyPlanDao().get() == null
        var restored = 0
        // All record writes share one transaction, so an exception from encryptLocal or a DAO
        // rolls back everything written so far.
        database.withTransaction {
            payload.safety?.let {
                database.safetyPlanDao().upsert(
                    SafetyPlanEntity(warningSignsCipher = encryptLocal(it.warning).orEmpty(), selfCopingCipher = encryptLocal(it.coping).orEmpty(), contactsCipher = encryptLocal(it.contacts).orEmpty(), environmentCipher = encryptLocal(it.environment).orEmpty(), professionalCipher = encryptLocal(it.professional).orEmpty(), lighterCipher = encryptLocal(it.lighter).orEmpty(), updatedAt = it.updated)
                )
            }
            payload.moods.forEach {
                database.moodDao().upsert(
                    MoodRecord(dateKey = it.day, moodScore = it.score, energy = it.energy, stress = it.stress, social = it.social, sleepHours = it.sleep, exerciseMinutes = it.exercise, steps = it.steps, noteCipher = encryptLocal(it.note), updatedAt = it.updated)
                )
            }
            payload.journals.forEach {
                val id = database.journalDao().upsert(
                    JournalEntry(
                        titleCipher = encryptLocal(it.title), bodyCipher = encryptLocal(it.body),
                        moodTag = it.mood, replyCipher = encryptLocal(it.reply),
                        createdAt = it.created, sourceId = it.source,
                    )
                )
                // Only journal inserts returning a positive row id are counted; moods,
                // assessments, chats and other rows never add to the number reported.
                if (id > 0) restored++
            }
            payload.phq.forEach {
                database.phq9Dao().insert(
                    Phq9Record(score = it.score, answersEncrypted = encryptLocal(it.answers) ?: "", createdAt = it.created)
                )
            }
            payload.light?.let {
                database.lightDao().upsert(
                    LightStateEntity(points = it.points, totalCompleted = it.completed, daysVisited = it.visits, lastVisitDay = it.lastVisit, todayCards = it.todayCards, todayDone = it.todayDone, todayDrawnDay = it.drawnDay)
                )
            }
            // Reminders and chats are mapped as whole lists, then added row by row beside the
            // existing ones.
            payload.reminders.map {
                ReminderEntity(title = it.title, hour = it.hour, minute = it.minute, enabled = it.enabled)
            }.forEach { database.reminderDao().upsert(it) }
            payload.chats.map {
                // Status 2 is stored as 1, while 0 and 1 are kept as they are.
                ChatEntry(contentCipher = encryptLocal(it.text) ?: "", role = it.role, createdAt = it.created, status = if (it.status == 2) 1 else it.status)
            }.forEach { database.chatDao().insert(it) }
            payload.chatProfile?.let {
                database.chatDao().saveProfile(
                    ChatProfileEntity(
                        style = it.style,
                        memoryCipher = encryptLocal(it.memory) ?: "",
                        personalized = it.personalized || it.style != "standard",
                        updatedAt = it.updated,
                    )
                )
            }
        }
        // Settings writes happen after the commit and outside the transaction, so a failure here
        // leaves the restored records in place.
        val settings = AppLocator.settings(context)
        // 只在本机之前是空的时候才采纳备份里的昵称。
        if (hadNoData) settings.setNickname(payload.options.nickname)
        settings.setThemeMode(payload.options.theme)
        settings.setSound(payload.options.sound)
        settings.setAmbient(payload.options.ambient)
        settings.setAiEnhanced(payload.options.ai)
        settings.setJournalAiReply(payload.options.journalAi)
        settings.setSleepSound(payload.options.sleepSound)
        settings.setSleepMinutes(payload.options.sleepMinutes)
        settings.setWelcomeVoice(payload.options.welcomeVoice)
        settings.setCheckinRemind(payload.options.checkinReminder)
        settings.setRemindHour(payload.options.checkinHour)
        // Reminders are read back from the database so scheduling uses the ids it assigned, and
        // only enabled ones are scheduled.
        val reminders = database.reminderDao().observeAll().first()
        // Passes the values read back from settings rather than the payload, scheduling from what
        // was actually stored.
        ReminderScheduler.scheduleCheckinReminder(context, settings.checkinRemind.first(), settings.remindHour.first())
        ReminderScheduler.schedulePlanReminders(context, reminders
            .filter { it.enabled }
            .map { Triple(it.id, it.title, it.hour to it.minute) })
        return "已找回 $restored 条记录；现有记录已保留。"
    }
}
