/*
 * Checks the chart helpers with worked values: mood to vertical position with clamping, and index
 * to horizontal position.
 */
package app.ui.components

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChartRulesTest {
    @Test
    fun moodMapsIntoTheChartAndIsClamped() {
        // On a chart 100 high, mood 3.0 lands at 50 and mood 0 at the bottom (100), while mood 9
        // is clamped to the top (0).
        assertEquals(50f, moodToY(100f, 3.0f), 0.001f)
        assertEquals(100f, moodToY(100f, 0f), 0.001f)
        assertEquals(0f, moodToY(100f, 9f), 0.001f)
    }

    @Test
    fun pointsSpreadEdgeToEdgeAndALoneOneIsCentred() {
        // Five points across 200 wide put index 2 at 100 and index 4 at the right edge, 200; a
        // single point sits at 100, the middle.
        assertEquals(100f, xForIndex(listOf(1, 2, 3, 4, 5), 200f, 2), 0.001f)
        assertEquals(200f, xForIndex(listOf(1, 2, 3, 4, 5), 200f, 4), 0.001f)
        assertEquals(100f, xForIndex(listOf(1), 200f, 0), 0.001f)
    }
}
