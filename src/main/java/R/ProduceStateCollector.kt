/*
 * Suspends while collecting the flow, writing each emitted value into the produce-state scope's
 * value.
 */
package R

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

 class ProduceStateCollector(
     private val flow: Flow<Any?>,
     private val scope: ProduceStateScope<Any?>
 ) {
     suspend fun collect() {
         flow.collect { scope.value = it }
     }
 }
