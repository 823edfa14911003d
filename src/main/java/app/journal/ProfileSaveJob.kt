package app.journal

import app.chat.dao.SafetyPlan
import kotlin.coroutines.cancellation.CancellationException

class ProfileSaveJob(
    private val viewModel: HomeViewModel,
    private val profile: SafetyPlan,
    private val onDone: (Boolean) -> Unit
) {
    suspend fun run() {
        // Any Throwable from the store other than cancellation becomes false instead of propagating,
        // so onDone runs once per uncancelled run whether or not the save succeeded.
        val result: Boolean = try {
            this.viewModel.safetyPlanStore.saveSafetyPlan(this.profile)
            true
        } catch (saveError: CancellationException) {
            throw saveError
        } catch (saveError: Throwable) {
            false
        }
        // Only a successful save refreshes the in-memory plan with a new timestamp
        if (result) {
            val planState = this.viewModel.safetyPlanState
            val plan: SafetyPlan = this.profile
            planState.value = SafetyPlan(
                plan.warningSigns,
                plan.selfCoping,
                plan.contacts,
                plan.environment,
                plan.professional,
                plan.lighter,
                System.currentTimeMillis()
            )
        }
        this.onDone(result)
    }
}
