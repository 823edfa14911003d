/*
 * Reads the element at the given position for every kind and then returns null.
 */
package ui.breathe

internal class ListIndexLambda(private val items: ArrayList<*>, private val kind: Int) : kotlin.jvm.functions.Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        when (kind) {
            0 -> items[p1]
            1 -> items[p1]
            else -> items[p1]
        }
        return null
    }
}
