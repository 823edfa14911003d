/*
 * A function reference whose invoke runs one HomeViewModel action, chosen by kind. Kind 9, and any
 * kind with no branch of its own such as 10, disposes the receiver instead. Several kinds set a
 * loading flag synchronously before launching work in viewModelScope, so repeat calls made while
 * that work runs are ignored. Kinds 7 and 8 do the same thing: both clear the pending query.
 */
package app.journal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.DisposableHandle as Disposable
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.launch

/**
 * kind selects which receiver action runs; the receiver must be a HomeViewModel for kinds 0 to 8
 * and 11, and a Disposable otherwise.
 */
class ViewModelActionRef2(
    argumentCount: Int, receiver: Any?, ownerClass: Class<*>?, functionName: String,
    jvmDescriptor: String, access: Int, val kind: Int,
) : FunctionReference(argumentCount, receiver, ownerClass, functionName, jvmDescriptor, access), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (receiver as HomeViewModel).toggleSleepAudio()
                Unit
            }
            1 -> {
                (receiver as HomeViewModel).detail.value = false
                Unit
            }
            2 -> {
                val viewModel = receiver as HomeViewModel
                // Starting a fetch only when the topics are not already loading prevents a second
                // concurrent summary request.
                if (viewModel.topicsState.value !is AiLoading) {
                    viewModel.topicsState.value = AiLoading
                    viewModel.viewModelScope.launch { viewModel.fetchMonthlySummary() }
                }
                Unit
            }
            3 -> {
                val viewModel = receiver as HomeViewModel
                viewModel.viewModelScope.launch { viewModel.resetState() }
                Unit
            }
            4 -> {
                val viewModel = receiver as HomeViewModel
                viewModel.viewModelScope.launch { LoadCardScreen(viewModel)() }
                Unit
            }
            5 -> {
                val viewModel = receiver as HomeViewModel
                val snapshotState = viewModel.chatState
                val chatUiState = snapshotState.value as ChatUiState
                // Retries the latest user message marked failed; when there is none, nothing
                // happens.
                val chatMessage = chatUiState.messages.lastOrNull { it.isUser && it.failed } ?: return Unit
                // No retry starts while a reply is already loading.
                if (chatUiState.loading) return Unit
                // Only the matching message, found by id, has its failed mark cleared. Loading
                // turns on and the error is cleared before the request is resent.
                snapshotState.value = chatUiState.copy(
                    messages = chatUiState.messages.map { if (it.id == chatMessage.id) it.copyWithFailed(false) else it },
                    loading = true,
                    error = null,
                )
                viewModel.viewModelScope.launch { SummarizeChatTurns(viewModel, chatMessage)() }
                Unit
            }
            6 -> {
                val viewModel = receiver as HomeViewModel
                val snapshotState = viewModel.chatState
                val chatUiState = snapshotState.value as ChatUiState
                // Paging stops when there is no older history, a load is already running, or there
                // are no messages to page back from.
                if (!chatUiState.hasOlder || chatUiState.loadingOlder || chatUiState.messages.isEmpty()) return Unit
                // loadingOlder is set before the launch so that a second call sees it and returns
                // at once.
                snapshotState.value = chatUiState.copy(loadingOlder = true)
                // The loader receives the snapshot taken before loadingOlder was set.
                viewModel.viewModelScope.launch { LoadMoreEntries(viewModel, chatUiState)() }
                Unit
            }
            7 -> {
                (receiver as HomeViewModel).pendingQueryState.value = null
                Unit
            }
            8 -> {
                (receiver as HomeViewModel).pendingQueryState.value = null
                Unit
            }
            9 -> {
                (receiver as Disposable).dispose()
                Unit
            }
            11 -> {
                val viewModel = receiver as HomeViewModel
                // The stored conversation goes first (LifeDataStore.clearChat drops the chat profile
                // with it), then the screen's copy.
                viewModel.viewModelScope.launch {
                    viewModel.chatRepository.clearChat()
                    viewModel.chatState.value = ChatUiState(initializing = false)
                }
                Unit
            }
            else -> {
                (receiver as Disposable).dispose()
                Unit
            }
        }
    }
}
