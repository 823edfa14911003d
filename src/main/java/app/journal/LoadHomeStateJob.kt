package app.journal

/**
 * The loaded safety plan replaces any earlier value.
 */
internal class LoadHomeStateJob(
    private val viewModel: HomeViewModel,
) {
    suspend fun invoke() {
        viewModel.safetyPlanState.value = viewModel.safetyPlanRepository.loadSafetyPlan()
    }
}
