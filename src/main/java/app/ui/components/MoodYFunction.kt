/*
 * Wraps moodToY for a fixed chart height as a reusable function object.
 */
package app.ui.components

class MoodYFunction(
    private val height: Float) : Function1<Float, Float> {
    override fun invoke(value: Float): Float {
        return moodToY(height, value)
    }
}
