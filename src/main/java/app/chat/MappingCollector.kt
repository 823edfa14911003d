/*
 * Implements a FlowCollector whose emit is picked by an integer kind, with first and second cast
 * per kind. Kinds 0 and 1 map entry or mood-record lists through LifeDataStore to the collector in
 * first; kinds 2 to 4 skip the first value, forward while a predicate holds, or capture the first
 * match, the last two stopping with an AbortFlowException owned by this collector. Kinds 5 and 6
 * react to scroll and back-gesture events, and any other kind passes constraint states to a
 * listener.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chat

import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import app.journal.ChatUiState
import com.melvovel.life.data.local.JournalEntry
import com.melvovel.life.data.local.MoodRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * 按 kind 分派行为的 FlowCollector，first / second 的含义随 kind 而定。
 */
class MappingCollector(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : FlowCollector<Any?> {

    /** 跳过第一个值，之后的值转发给 downstream。 */
    constructor(skipped: Ref.IntRef, downstream: FlowCollector<*>) : this(2, downstream, skipped)

    /** 遇到第一个满足条件的值时记下它并中止收集。 */
    constructor(result: Ref.ObjectRef<*>, predicate: suspend (Any?) -> Boolean) : this(4, predicate, result)

    /** 条件满足时转发，否则中止收集。 */
    constructor(predicate: suspend (Any?) -> Boolean, downstream: FlowCollector<*>) : this(3, downstream, predicate)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val items = (value as List<JournalEntry>).map { entry ->
                    LifeDataStore.mapEntry(entry)
                }
                (first as FlowCollector<Any?>).emit(items)
            }
            1 -> {
                val items = (value as List<MoodRecord>).map { record ->
                    LifeDataStore.toMoodEntry(record)
                }
                (first as FlowCollector<Any?>).emit(items)
            }
            2 -> {
                val skipped = second as Ref.IntRef
                // Starting from 0, the first value only raises the shared counter to 1, and each
                // later value is forwarded.
                if (skipped.element >= 1) {
                    (first as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element++
                }
            }
            3 -> {
                val predicate = second as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (first as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception carries this collector as owner, which the kind 3 FlowWrapper
                    // checks to tell its own stop from others.
                    throw AbortFlowException(this)
                }
            }
            4 -> {
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // Aborting after storing the match stops the upstream and leaves the first
                    // matching value in the ObjectRef.
                    throw AbortFlowException(this)
                }
            }
            5 -> {
                val pair = value as Pair<*, *>
                // The pair holds an index and a flag; index 1 with true calls the callback if
                // older items exist and none are loading, while index 2 does nothing.
                val index = (pair.first as Number).toInt()
                // 滚动到顶部附近时尝试加载更多
                if (pair.second as Boolean && index <= 1) {
                    val state = first as ChatUiState
                    if (state.hasOlder && !state.loadingOlder) {
                        (second as () -> Any?).invoke()
                    }
                }
            }
            6 -> {
                // Marks the back gesture as active and copies its progress into the float state.
                val event = value as BackEventCompat
                (first as MutableState<Boolean>).value = true
                (second as MutableFloatState).floatValue = event.progress
            }
            else -> {
                val state = value as ConstraintsState
                val workSpec = second as WorkSpec
                (first as OnConstraintsStateChangedListener).onConstraintsStateChanged(workSpec, state)
            }
        }
    }
}
