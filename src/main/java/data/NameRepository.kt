package data

import android.content.Context
import app.breathing.AiClientFactory
import app.tts.TtsPlayer

/** The welcome-voice check of the profile screen. */
object NameRepository {
    private const val TEST_LINE = "你好，我是微光。"

    /**
     * Asks the cloud voice to read a short line and plays it; returns the text shown to the user,
     * which says what to check when no audio came back.
     */
    suspend fun loadName(context: Context): String {
        AiClientFactory.get(context.applicationContext).ttsAudio(TEST_LINE)
            ?: return "没有收到语音：请检查网络，稍后再试。"
        TtsPlayer.speak(context, TEST_LINE)
        return "语音正常，正在试读。听不到的话，请调高媒体音量。"
    }
}
