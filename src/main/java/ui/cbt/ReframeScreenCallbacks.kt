/*
 * Bundles four unrelated callbacks of the CBT and chat screens into one class that picks its
 * behaviour by kind and casts its three untyped slots to match. Kind 0 applies a reframe result to
 * screen state. Kind 1 fills a chat LazyColumn from a ChatUiState. Kind 2 handles a boolean
 * success reply, and any other kind handles a notification toggle. The private extensions at the
 * end let kind 1 pass compiled composable lambdas to LazyListScope.
 */
package ui.cbt

import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.content.ContextCompat
import app.chat.ValueMapper
import app.core.ItemContentBinder
import app.journal.ChatUiState
import app.ui.chat.ActionButtonItem
import app.ui.chat.ChatComposableSingletons
import app.ui.chat.HeaderItem
import app.ui.chat.MessageItemContent
import app.ui.chat.OlderSectionItem
import com.melvovel.life.data.remote.ReframeResult

/** ReportAction's kind 0 hands the CBT reframe request this class's kind 0 as its result callback. */
typealias EmergencyContact = ReframeScreenCallbacks

/**
 * What first, second and third hold depends on kind, and a mismatched construction only fails with
 * ClassCastException once invoke runs, not when the object is built.
 */
@Suppress("UNCHECKED_CAST")
class ReframeScreenCallbacks(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A null result still clears the loading flag in second but leaves the answers and
                // hint unchanged.
                val result = arg as ReframeResult?
                (second as MutableState<Boolean>).value = false
                if (result != null) {
                    (first as SnapshotStateMap<Int, List<String>>)[4] = listOf(result.reframe)
                    (third as MutableState<String>).value = result.note ?: "可以照抄，也可以改成你自己的话"
                }
            }

            1 -> {
                // Rows are emitted in display order: older-history control, initializing row,
                // empty placeholder, messages, loading row, failure button, then error row, so
                // moving a call moves its row.
                val scope = arg as LazyListScope
                val state = first as ChatUiState
                if (state.hasOlder) {
                    scope.item(
                        key = "older",
                        content = composableLambdaInstance(
                            1411560429,
                            true,
                            OlderSectionItem(second as () -> Unit, state)
                        )
                    )
                }
                if (state.initializing) {
                    scope.item(content = ChatComposableSingletons.initializingItem)
                }
                val msgs = state.messages
                // An empty list still reaches items below with count 0, so only the placeholder
                // shows.
                if (msgs.isEmpty()) {
                    scope.item(content = ChatComposableSingletons.emptyItem)
                }
                // Keying by id keeps each bubble's identity when older pages are prepended. LazyColumn
                // requires the keys to be unique.
                scope.items(
                    count = msgs.size,
                    key = ItemContentBinder(3, ValueMapper(18), msgs),
                    contentType = ComposeLambdas(msgs, 1),
                    itemContent = composableLambdaInstance(-632812321, true, MessageItemContent(msgs))
                )
                if (state.loading) {
                    scope.item(content = ChatComposableSingletons.loadingItem)
                }
                // One action row is added however many messages failed, and third is its click
                // handler.
                if (msgs.isNotEmpty() && msgs.any { it.failed }) {
                    scope.item(
                        content = composableLambdaInstance(-8878105, true, ActionButtonItem(third as () -> Unit))
                    )
                }
                // A non-null error adds a single row at the bottom, and null adds nothing.
                state.error?.let { error ->
                    scope.item(content = composableLambdaInstance(1063737650, true, HeaderItem(error)))
                }
            }

            2 -> {
                // second is cleared whatever the outcome; success runs first, while failure sets
                // third to true instead.
                val ok = arg as Boolean
                (second as MutableState<Boolean>).value = false
                if (ok) {
                    (first as () -> Unit).invoke()
                } else {
                    (third as MutableState<Boolean>).value = true
                }
            }

            else -> {
                // The check applies only when turning on and on API 33 or higher; a nonzero result
                // means not granted, since PackageManager.PERMISSION_GRANTED is 0. launch only
                // starts the request, and the callback below runs in the same call with the switch
                // value, not the permission answer.
                val enabled = arg as Boolean
                // 开启且缺少通知权限时先申请权限，再把结果交给回调。
                if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(
                        second as Context,
                        "android.permission.POST_NOTIFICATIONS"
                    ) != 0
                ) {
                    (third as ActivityResultLauncher<String>).launch("android.permission.POST_NOTIFICATIONS")
                }
                (first as (Boolean) -> Unit).invoke(enabled)
            }
        }
    }
}

/*
 * LazyListScope's item and items for the compiled composable lambdas kind 1 hands them. A
 * ComposableLambda is a function of every arity at once, so Kotlin's cast to one composable
 * function type fails its arity check at run time; the unchecked cast here passes it on as is.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> ComposableLambda.asContent(): T = this as T

/**
 * Takes a ComposableLambda, so calls passing one resolve here rather than to the library member,
 * and a null key lets Compose key the row by position.
 */
private fun LazyListScope.item(key: Any? = null, content: ComposableLambda) =
    item(key, content = content.asContent<@Composable LazyItemScope.() -> Unit>())

/**
 * key and contentType are called for each index from 0 until count.
 */
private fun LazyListScope.items(count: Int, key: (Int) -> Any, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType, itemContent.asContent<@Composable LazyItemScope.(Int) -> Unit>())
