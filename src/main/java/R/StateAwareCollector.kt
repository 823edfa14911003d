/*
 * Collects a flow into a produce-state scope, switching to the given coroutine context first
 * unless that context is empty.
 */
package R

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

 class StateAwareCollector(
     private val state: CoroutineContext,
     private val flow: Flow<Any?>,
     private val scope: ProduceStateScope<Any?>
 ) {
     suspend fun collect() {
         // An empty context collects in the caller's own context, skipping the withContext switch.
         if (state == EmptyCoroutineContext) {
             flow.collect { scope.value = it }
         } else {
             // Collection runs in the merged context and this call suspends until the flow
             // completes.
             withContext(state) {
                 ProduceStateCollector(
                     flow = flow,
                     scope = scope
                 ).collect()
             }
         }
     }
 }
