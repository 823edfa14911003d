package app.chatprofile

import app.journal.HomeViewModel
import kotlin.jvm.internal.FunctionReference

/**
 * A three-argument reference to a HomeViewModel method; kind selects the method.
 */
class ChatProfileReference(
    argumentCount: Int, receiver: Any?, ownerClass: Class<*>?, functionName: String,
    jvmDescriptor: String, access: Int, val kind: Int,
) : FunctionReference(argumentCount, receiver, ownerClass, functionName, jvmDescriptor, access), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewModel = receiver as HomeViewModel
        when (kind) {
            2 -> viewModel.saveChatProfile(p1 as String, p2 as String, p3 as Boolean)
            else -> viewModel.addReminder(p1 as String, (p2 as Number).toInt(), (p3 as Number).toInt())
        }
        return Unit
    }
}
