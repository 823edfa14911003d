package app.journal

import com.melvovel.life.data.remote.ReframeResult

class CbtReframeRequest(
    private val viewModel: HomeViewModel,
    private val input: String,
    private val context: String?,
    private val tag: String?,
    private val detail: String?,
    private val onResult: (ReframeResult?) -> Unit,
) {
    suspend operator fun invoke() {
        // The result is passed on exactly as returned, null included, with no blank check.
        val result = viewModel.aiClient.cbtReframe(input, context, tag, detail)
        onResult(result)
    }
}
