/*
 * Wraps xForIndex for a fixed point list and width as a function object.
 */
package app.ui.components

class StepXFunction(
    private val points: List<ChartPoint>, private val width: Float
) : Function1<Int, Float> {
    override fun invoke(index: Int): Float {
        return xForIndex(points, width, index)
    }
}
