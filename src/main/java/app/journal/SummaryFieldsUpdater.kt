package app.journal

/**
 * Receives the AI's short answer to a saved check-in (kind 2) or exercise (kind 3) and shows it as
 * the notice; no answer leaves the notice as it is.
 */
internal class SummaryFieldsUpdater(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : (String?) -> Unit {
    override fun invoke(line: String?) {
        if (line != null) viewModel.noticeState.value = line
    }
}
