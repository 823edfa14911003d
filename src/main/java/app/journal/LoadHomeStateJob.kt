package app.journal

/**
 * The loaded safety plan becomes the whole home state and replaces any earlier value.
 */
internal class LoadHomeStateJob(
    private val viewModel: HomeViewModel,
) {
    suspend fun invoke() {
        viewModel.homeState.value = viewModel.safetyPlanStore.loadSafetyPlan()
    }
}
