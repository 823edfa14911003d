package com.melvovel.life.data.remote

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.edit
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import app.preferences.SettingsRepository
import retrofit2.HttpException
import retrofit2.Retrofit
import java.io.File
import java.security.MessageDigest
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.TimeUnit

/** Preferences DataStore stored under the name "glimmer_ai". */
internal val Context.aiDataStore by preferencesDataStore("glimmer_ai")

/**
 * AI 客户端：匿名 device_id 登录 → 拿 JWT → 调后端接口。
 *
 * AI 出问题绝不拖累本地核心功能——所有调用都吞异常返回 null，由 UI 自己降级。
 */
class AiClient private constructor(
    context: Context,
    private val settings: SettingsRepository,
) {
    private val appContext = context.applicationContext

    // 服务端多发字段也不挂
    private val json = Json { parseJson(this) }

    // 懒加载——第一次用才构建 Retrofit
    private val api: GlApi by lazy { buildClient() }

    internal fun buildClient(): GlApi {
        val okHttp = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty("glimmer.ai.baseUrl", "https://ai-backend.example/"))
            .client(okHttp)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(GlApi::class.java)
    }

    /**
     * AI 开关关着就直接返回 null，不往后端发请求；
     * 开着就执行 [block]，任何异常都吞掉返回 null。
     */
    private suspend fun <T> guarded(block: suspend () -> T?): T? =
        if (settings.aiEnhanced.first()) runCatching { block() }.getOrNull() else null

    /** JWT 缓存在 DataStore 里；没有就用 device_id 匿名登录换一个。 */
    private suspend fun token(): String? {
        appContext.aiDataStore.data.first()[AiKeys.TOKEN]?.let { return it }
        // The device_id is saved before login, so a failed login retries later with the same
        // identity instead of minting a new one each time.
        val deviceId = appContext.aiDataStore.data.first()[AiKeys.DEVICE_ID] ?: ("glimmer-" + UUID.randomUUID().toString()).also { id ->
            appContext.aiDataStore.edit { it[AiKeys.DEVICE_ID] = id }
        }
        val envelope = runCatching { api.deviceLogin(DeviceLoginRequest(deviceId)) }.getOrNull()
        // A login failure returns null here, which makes requireNotNull in the callers throw, and
        // guarded then yields null.
        val tok = envelope?.takeIf { it.code == 0 }?.data?.token ?: return null
        appContext.aiDataStore.edit { it[AiKeys.TOKEN] = tok }
        return tok
    }

    suspend fun affirm(action: String, detail: String): String? = guarded {
        val env = api.affirm(requireNotNull(token()), AffirmRequest(action, detail))
        env.takeIf { it.code == 0 }?.data?.line
    }

    suspend fun chat(
        history: List<ChatTurn>,
        message: String
    ): String? = chatDetailed(history, message)?.reply

    /**
     * 可带联网搜索 / 搜索词 / 档案提示的聊天。
     * token 失效（401 / 403）时清掉旧 token，重新登录再试一次。
     */
    suspend fun chatDetailed(
        history: List<ChatTurn>,
        message: String,
        webSearch: Boolean = false,
        searchQuery: String? = null,
        profileHint: String? = null,
    ): ChatResult? = guarded {
        val req = ChatRequest(
            history,
            message,
            webSearch,
            searchQuery,
            profileHint,
        )
        val tok = requireNotNull(token())
        val first = try {
            api.chat(tok, req)
        } catch (e: HttpException) {
            // Only 401/403 fall through with first = null to trigger re-login. Other HTTP errors
            // propagate and end up as null from guarded.
            if (e.code() !in listOf(401, 403)) throw e
            null
        }
        // Success returns the payload. Any other nonzero code except 401/403 gives up without
        // retrying, so only an auth failure, whether sent as an HTTP status or as an envelope
        // code, reaches the re-login below.
        if (first != null && first.code == 0) return@guarded first.data
        if (first != null && first.code !in listOf(401, 403)) return@guarded null
        // 401 / 403：清空旧 token 再换一次（device_id 不动）
        appContext.aiDataStore.edit { s -> s.remove(AiKeys.TOKEN) }
        // This is the single retry. If re-login or this call fails again, requireNotNull or
        // HttpException throws, and guarded turns that into null.
        val env = api.chat(requireNotNull(token()), req)
        env.takeIf { it.code == 0 }?.data
    }

    /** 按近 7 / 30 天平均心情和连续打卡天数要一句每日寄语。 */
    suspend fun dailyLine(
        date: LocalDate,
        avgMood7: Double,
        avgMood30: Double,
        checkinStreak: Int,
    ): DailyLineResult? = guarded {
        val env = api.dailyLine(
            requireNotNull(token()),
            DailyLineRequest(
                date.toString(),
                avgMood7,
                avgMood30,
                checkinStreak,
            )
        )
        env.takeIf { it.code == 0 }?.data
    }

    /** CBT 认知重构：把想法、认知扭曲和正反证据发给后端，拿回重构结果。 */
    suspend fun cbtReframe(
        thought: String,
        distortion: String?,
        evidenceFor: String?,
        evidenceAgainst: String?,
    ): ReframeResult? = guarded {
        val env = api.cbtReframe(
            requireNotNull(token()),
            CbtReframeRequest(
                thought.trim(),
                distortion?.trim()?.takeIf { it.isNotBlank() },
                evidenceFor,
                evidenceAgainst,
            )
        )
        env.takeIf { it.code == 0 }?.data
    }

    /** 月度 AI 总结。 */
    suspend fun monthlySummary(
        recordDays: Int,
        avgMood: Double,
        avgSleep: Double,
        exerciseDays: Int,
        moodSwing: Double,
        phq9Latest: Int?,
    ): SummaryResult? = guarded {
        val env = api.monthlySummary(
            requireNotNull(token()),
            MonthlySummaryRequest(
                recordDays,
                avgMood,
                avgSleep,
                exerciseDays,
                moodSwing,
                phq9Latest,
            )
        )
        env.takeIf { it.code == 0 }?.data
    }

    /** 为一项活动要一份引导步骤；少于 3 步当作无效。 */
    suspend fun guide(title: String, category: String, minutes: Int): List<String>? = guarded {
        val env = api.guide(requireNotNull(token()), GuideRequest(title, category, minutes))
        // Fewer than 3 steps, or none at all, yields null.
        env.takeIf { it.code == 0 }?.data?.steps?.takeIf { it.size >= 3 }
    }

    /** 清掉 token 和 [AiKeys.DEVICE_ID]，下次调用会换一个新的匿名身份。 */
    suspend fun resetIdentity() {
        // This clears every key in the store, both token and device_id, so the next token() call
        // creates a fresh device_id.
        appContext.aiDataStore.edit { it.clear() }
    }

    /**
     * 把文本合成为 mp3，按文本的 SHA-256 缓存到 cacheDir/tts，返回 File。
     * 任何失败一律返回 null。
     */
    suspend fun ttsAudio(text: String): File? = guarded {
        val clean = text.trim()
        if (clean.isEmpty()) return@guarded null
        val body = api.tts(requireNotNull(token()), TtsRequest(clean))
        val bytes = body.bytes()
        // Responses of 512 bytes or fewer are treated as an error body rather than audio.
        if (bytes.size <= 512) return@guarded null  // 不足 512 字节不当作有效音频
        val dir = File(appContext.cacheDir, "tts").apply { mkdirs() }
        // The file name is the 64-hex-char SHA-256 of the trimmed text, so the same text always
        // overwrites the same file.
        val file = File(dir, "${clean.sha256()}.mp3")
        file.outputStream().use { it.write(bytes) }
        file
    }

    private fun String.sha256(): String =
        MessageDigest.getInstance("SHA-256")
            .digest(toByteArray())
            .joinToString("") { mapByte(it) }

    companion object {
        internal fun mapByte(b: Byte): String = "%02x".format(b)

        internal fun parseJson(builder: JsonBuilder) {
            // Null request fields are omitted from the JSON, and absent response fields decode as
            // null.
            builder.explicitNulls = false
            builder.ignoreUnknownKeys = true
        }

        // 应用级单例
        @Volatile private var instance: AiClient? = null
        fun get(context: Context, settings: SettingsRepository): AiClient =
            instance ?: synchronized(this) {
                // The second null check inside the lock keeps two racing callers from building two
                // instances.
                instance ?: AiClient(context.applicationContext, settings).also { instance = it }
            }
    }
}
