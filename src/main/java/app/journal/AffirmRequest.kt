package app.journal

class AffirmRequest(
    private val viewModel: HomeViewModel,
    private val input: String,
    private val context: String,
    private val onResult: (String?) -> Unit,
) {
    suspend operator fun invoke() {
        val result = viewModel.aiClient.affirm(input, context)
        // Null and blank replies both reach the callback as null.
        onResult(result?.takeIf { it.isNotBlank() })
    }
}
