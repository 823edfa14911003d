/*
 * Always throws IllegalStateException when invoked, reporting that LocalLifecycleOwner is absent.
 */
package R

 object NoLifecycleOwnerLocal : Function0<Nothing> {
     override fun invoke(): Nothing {
         throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
     }
 }
