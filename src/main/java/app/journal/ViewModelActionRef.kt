/*
 * A two-argument function reference whose integer kind selects one of several home view model
 * actions or a serializer helper. For the view model kinds, invoke casts the receiver to
 * HomeViewModel and casts both arguments to that action's types. It then either rejects input on
 * the spot or launches the work in viewModelScope, and it returns Unit at once. The last kind
 * instead sets a private flag on the receiver by reflection and returns that flag.
 */
package app.journal

import androidx.lifecycle.viewModelScope
import app.chat.dao.SafetyPlan
import app.wellbeing.ActionCard
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

    @OptIn(ExperimentalSerializationApi::class)
    class ViewModelActionRef(
        argumentCount: Int, receiver: Any?, ownerClass: Class<*>?, functionName: String,
        jvmDescriptor: String, access: Int, private val kind: Int,
    ) : FunctionReference(argumentCount, receiver, ownerClass, functionName, jvmDescriptor, access), (Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
            0 -> {
                // Invalid input calls done(false) at once without launching anything; for example,
                // eight answers or a 4 anywhere never reaches the submit coroutine.
                val answers = p1 as List<Int>
                val done = p2 as (Boolean) -> Unit
                (receiver as HomeViewModel).let { vm ->
                    // 9 answers, each 0..3
                    if (answers.size != 9 || answers.any { it < 0 || it > 3 }) done(false)
                    else vm.viewModelScope.launch { submitPhq9Coroutine(done, answers, vm) }
                }
                Unit
            }
            1 -> {
                val profile = p1 as SafetyPlan
                val done = p2 as (Boolean) -> Unit
                (receiver as HomeViewModel).let { vm -> vm.viewModelScope.launch { ProfileSaveJob(vm, profile, done).run() } }
                Unit
            }
            2 -> {
                val text = p1 as String
                val flag = p2 as Boolean
                (receiver as HomeViewModel).let { vm ->
                    val t = text.trim()
                    // Blank or whitespace-only text is dropped without setting any error.
                    if (t.isNotEmpty()) {
                        // The limit counts UTF-16 units of the trimmed text, so 501 of them set
                        // this error and send nothing.
                        if (t.length > 500) vm.chatState.value = vm.chatState.value.copy(error = "一次最多发送 500 字")
                        else {
                            val cur = vm.chatState.value
                            // Sending is silently refused while a reply is loading, while chat is
                            // initializing or while AI enhancement is off. Loading is set before
                            // the launch, so a second send in the meantime is rejected.
                            if (!cur.loading && !cur.initializing && vm.aiEnhanced.value) { vm.chatState.value = cur.copy(loading = true, error = null); vm.viewModelScope.launch { SendChatMessageJob(vm, flag, t).run() } }
                        }
                    }
                }
                Unit
            }
            3 -> {
                val item = p1 as ReminderItem
                val enabled = p2 as Boolean
                (receiver as HomeViewModel).let { vm -> vm.viewModelScope.launch { vm.setReminderEnabled(item, enabled) } }
                Unit
            }
            4 -> {
                val card = p1 as ActionCard
                val done = p2 as (List<String>) -> Unit
                (receiver as HomeViewModel).let { vm -> vm.viewModelScope.launch { vm.fetchCardGuide(card, done) } }
                Unit
            }
            5 -> {
                val card = p1 as ActionCard
                val note = p2 as String
                (receiver as HomeViewModel).let { vm -> vm.viewModelScope.launch { CompleteCardAction(vm, card, note)() } }
                Unit
            }
            else -> {
                val descriptor = p1 as SerialDescriptor
                val i = (p2 as Number).toInt()
                // An element counts as unmarked null when it is required yet its type is nullable;
                // a required String? element gives true, and an optional one gives false.
                val unmarked = !descriptor.isElementOptional(i) && descriptor.getElementDescriptor(i).isNullable
                // The receiver is kotlinx-serialization's JsonElementMarker, whose flag has no public setter.
                Class.forName("kotlinx.serialization.json.internal.JsonElementMarker").getDeclaredField("isUnmarkedNull")
                    .apply { isAccessible = true }.setBoolean(receiver, unmarked)
                unmarked
            }
        }
    }
