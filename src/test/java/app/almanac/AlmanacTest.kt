/*
 * Checks that Almanac.forDate turns Gregorian dates into lunar data: the ganzhi year, month and
 * day text, the zodiac animal, festivals, leap months and solar terms.
 */
package app.almanac

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class AlmanacTest {
    @Test
    fun lunarNewYearAndMidAutumnFallOnTheirDays() {
        val spring = Almanac.forDate(LocalDate.of(2025, 1, 29)).lunar
        assertEquals("乙巳年正月初一", spring.ganZhi)
        assertEquals("蛇", spring.year)
        assertEquals("春节", spring.festival)
        assertEquals("中秋", Almanac.forDate(LocalDate.of(2025, 10, 6)).lunar.festival)
    }

    @Test
    fun leapMonthAndSolarTerm() {
        // The date 2023-03-22 falls in a leap second month, so the month text carries the 闰
        // prefix.
        assertEquals("癸卯年闰二月初一", Almanac.forDate(LocalDate.of(2023, 3, 22)).lunar.ganZhi)
        assertEquals("冬至", Almanac.forDate(LocalDate.of(2024, 12, 21)).lunar.solarTerm)
        // A solar term is set only on its own day, so the day after gives null.
        assertEquals(null, Almanac.forDate(LocalDate.of(2024, 12, 22)).lunar.solarTerm)
    }
}
