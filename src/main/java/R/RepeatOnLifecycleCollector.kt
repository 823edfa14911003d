/*
 * Collects a flow into a produce-state scope only while the lifecycle is at least minState,
 * starting a fresh collection each time it re-enters that state. Each run delegates to
 * StateAwareCollector, which applies the given coroutine context.
 */
package R

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

 class RepeatOnLifecycleCollector(
     private val lifecycle: Lifecycle,
     private val minState: Lifecycle.State,
     private val state: CoroutineContext,
     private val flow: Flow<Any?>
 ) {
     suspend fun collect(scope: ProduceStateScope<Any?>) {
         // Checked before the destroyed test, so an INITIALIZED minState fails even on a destroyed
         // lifecycle.
         require(minState != Lifecycle.State.INITIALIZED) {
             "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
         }

         // A destroyed lifecycle returns at once without collecting.
         if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
             lifecycle.repeatOnLifecycle(minState) {
                 StateAwareCollector(
                     state = state,
                     flow = flow,
                     scope = scope
                 ).collect()
             }
         }
     }
 }
