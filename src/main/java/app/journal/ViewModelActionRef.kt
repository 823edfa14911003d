package app.journal

import androidx.lifecycle.viewModelScope
import app.cards.CardDescriptor
import app.profile.ProfileData
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

    @OptIn(ExperimentalSerializationApi::class)
    class ViewModelActionRef(private val kind: Int, val receiver: Any): (Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
            0 -> {
                val answers = p1 as List<Int>
                val done = p2 as (Boolean) -> Unit
                (receiver as HomeViewModel).let { vm ->
                    // 9 answers, each 0..3
                    if (answers.size != 9 || answers.any { it < 0 || it > 3 }) done(false)
                    else vm.viewModelScope.launch { vm.requestReply(answers, done) }
                }
                Unit
            }
            1 -> {
                val profile = p1 as ProfileData
                val done = p2 as (Boolean) -> Unit
                (receiver as HomeViewModel).let { vm -> vm.viewModelScope.launch { vm.saveProfile(profile, done) } }
                Unit
            }
            2 -> {
                val text = p1 as String
                val flag = p2 as Boolean
                (receiver as HomeViewModel).let { vm ->
                    val t = text.trim()
                    // Empty or whitespace-only input is dropped without any error.
                    if (t.isNotEmpty()) {
                        // The length is counted after trimming, in UTF-16 units: 500 is sent,
                        // while 501 only sets the error.
                        if (t.length > 500) vm.chatState.value = vm.chatState.value.copy(error = "一次最多发送 500 字")
                        else {
                            val cur = vm.chatState.value
                            // Setting loading before the launch makes a second send during an
                            // active request a no-op. Sends are also dropped silently while
                            // initializing or when chat is disabled.
                            if (!cur.loading && !cur.initializing && vm.chatSettings.enabled.value) { vm.chatState.value = cur.copy(loading = true, error = null); vm.viewModelScope.launch { vm.sendMessage(flag, t) } }
                        }
                    }
                }
                Unit
            }
            3 -> {
                val item = p1 as ReminderItem
                val enabled = p2 as Boolean
                (receiver as HomeViewModel).let { vm -> vm.viewModelScope.launch { vm.scheduleReminderCheck(item, enabled) } }
                Unit
            }
            4 -> {
                val card = p1 as CardDescriptor
                val done = p2 as (Boolean) -> Unit
                (receiver as HomeViewModel).let { vm -> vm.viewModelScope.launch { vm.launchReply(card, done) } }
                Unit
            }
            5 -> {
                val card = p1 as CardDescriptor
                val note = p2 as String
                (receiver as HomeViewModel).let { vm -> vm.viewModelScope.launch { vm.completeCard(card, note) } }
                Unit
            }
            else -> {
                val descriptor = p1 as SerialDescriptor
                val i = (p2 as Number).toInt()
                // True only for a required element whose type is nullable. An index out of range
                // throws.
                val unmarked = !descriptor.isElementOptional(i) && descriptor.getElementDescriptor(i).isNullable
                (receiver as R1.k_2).b = unmarked
                unmarked
            }
        }
    }
