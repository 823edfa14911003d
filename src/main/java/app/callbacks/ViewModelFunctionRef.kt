/*
 * Routes a call through this function reference to a setter or action on the HomeViewModel held as
 * its receiver, so callers see an ordinary one-argument function while the kind number fixes which
 * method runs and how the argument is cast.
 */
package app.callbacks

import app.journal.HomeViewModel
import app.ui.records.RecordsTab
import app.wellbeing.ActionCard
import kotlin.jvm.internal.FunctionReference

/**
 * A one-argument reference to a HomeViewModel method; kind selects the method.
 */
class ViewModelFunctionRef(
    argumentCount: Int, receiver: Any?, ownerClass: Class<*>?, functionName: String,
    jvmDescriptor: String, access: Int, val kind: Int,
) : FunctionReference(argumentCount, receiver, ownerClass, functionName, jvmDescriptor, access), Function1<Any?, Any?> {
    /**
     * The receiver must be a HomeViewModel and p1 must fit the chosen method's parameter, or a
     * ClassCastException is thrown; numbers go through Number, so a boxed Long 7 reaches setRange
     * as the Int 7.
     */
    override fun invoke(p1: Any?): Any? {
        val viewModel = receiver as HomeViewModel
        when (kind) {
            1 -> viewModel.setRecordsTab(p1 as RecordsTab)
            2 -> viewModel.setRange((p1 as Number).toInt())
            3 -> viewModel.setNickname(p1 as String)
            4 -> viewModel.setThemeMode((p1 as Number).toInt())
            5 -> viewModel.setSound(p1 as Boolean)
            6 -> viewModel.setAiEnhanced(p1 as Boolean)
            7 -> viewModel.setWelcomeVoice(p1 as Boolean)
            8 -> viewModel.completeLightCard(p1 as ActionCard)
            10 -> viewModel.setCheckinRemind(p1 as Boolean)
            11 -> viewModel.setCheckinHour((p1 as Number).toInt())
            12 -> viewModel.deleteReminder((p1 as Number).toLong())
            14 -> viewModel.setSleepSound(p1 as String)
            15 -> viewModel.setSleepMinutes((p1 as Number).toInt())
            16 -> viewModel.addComfort(p1 as String)
            18 -> viewModel.muteWellbeingStory(p1 as String)
            else -> viewModel.removeWellbeingItem((p1 as Number).toLong())
        }
        // Unit is returned for every kind, whatever the called method gave back.
        return Unit
    }
}
