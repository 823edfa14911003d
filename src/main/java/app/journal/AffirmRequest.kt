/*
 * Requests an affirmation from the AI client; a null or blank reply reaches onResult as null.
 */
package app.journal

class AffirmRequest(
    private val viewModel: HomeViewModel,
    private val action: String,
    private val detail: String,
    private val onResult: (String?) -> Unit,
) {
    suspend operator fun invoke() {
        val result = viewModel.aiClient.affirm(action, detail)
        onResult(result?.takeIf { it.isNotBlank() })
    }
}
