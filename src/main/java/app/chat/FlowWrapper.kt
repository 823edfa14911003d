/*
 * Implements a Flow whose collection behavior is picked by an integer kind, with first and second
 * cast differently for each kind. Kinds 2 and 3 act as drop-while and take-while, kind 1 runs a
 * start action before the upstream, kind 0 maps list emissions through MappingCollector, and any
 * other kind combines an array of flows. A kind paired with mismatched first or second values
 * throws ClassCastException only when collected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chat

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * 按 kind 分派行为的 Flow，first / second 的含义随 kind 而定。
 */
class FlowWrapper(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Flow<Any?> {

    /** 条件满足时转发上游的值，第一次不满足时停止。 */
    constructor(upstream: Flow<*>, predicate: suspend (Any?) -> Boolean) : this(3, upstream, predicate)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val mapping = MappingCollector(0, collector, second as LifeDataStore)
                (first as Flow<Any?>).collect(mapping)
            }
            1 -> {
                // 先执行起始动作，再收集上游
                val action = first as suspend FlowCollector<Any?>.() -> Unit
                // The start action emits through a SafeCollector bound to the current context, and
                // releaseIntercepted runs even if the action throws; the upstream is then
                // collected with the plain collector.
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    safeCollector.action()
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (second as Flow<Any?>).collect(collector)
            }
            2 -> {
                // 丢弃开头满足条件的值，之后全部转发
                var matched = false
                val predicate = second as suspend (Any?) -> Boolean
                (first as Flow<Any?>).collect { value ->
                    if (matched) {
                        collector.emit(value)
                    } else if (!predicate(value)) {
                        // Once one value fails the predicate the flag stays set, so every later
                        // value is forwarded without testing it.
                        matched = true
                        collector.emit(value)
                    }
                }
            }
            3 -> {
                val inner = MappingCollector(second as suspend (Any?) -> Boolean, collector)
                try {
                    (first as Flow<Any?>).collect(inner)
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this wrapper's own collector ends collection
                    // quietly; aborts from other collectors keep propagating.
                    if (e.owner !== inner) {
                        throw e
                    }
                }
            }
            else -> {
                val transform = second as suspend (Array<Any?>) -> Any?
                collector.emitAll(combine(*(first as Array<Flow<Any?>>)) { values -> transform(values) })
            }
        }
    }
}
