/*
 * Sends a thought with optional distortion and evidence for and against to the AI client's reframe
 * call, and hands the result, even null, to onResult.
 */
package app.journal

import com.melvovel.life.data.remote.ReframeResult

class CbtReframeRequest(
    private val viewModel: HomeViewModel,
    private val thought: String,
    private val distortion: String?,
    private val evidenceFor: String?,
    private val evidenceAgainst: String?,
    private val onResult: (ReframeResult?) -> Unit,
) {
    suspend operator fun invoke() {
        val result = viewModel.aiClient.cbtReframe(thought, distortion, evidenceFor, evidenceAgainst)
        onResult(result)
    }
}
