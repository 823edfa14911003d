package app.almanac

import java.time.LocalDate
import java.time.MonthDay
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.sin

/** The lunar side of a day: [ganZhi] holds the stem-branch year with the lunar month and day. */
data class LunarDate(
    val ganZhi: String,
    val year: String,
    val solarTerm: String?,
    val festival: String?,
)

/**
 * What the almanac shows for one day. [stemBranch] is the day's place in the sixty-day
 * stem-branch cycle, [scene] picks the day's nature scene, and the headline, text and soft label
 * come from the day's card.
 */
data class AlmanacEntry(
    val date: LocalDate,
    val lunar: LunarDate,
    val stemBranch: Long,
    val scene: Int,
    val headline: String,
    val text: String,
    val softLabel: String,
    val thenAndNow: ThenAndNow?,
)

/** Builds the almanac entry of a date once and keeps it in [CalendarTables.dateCache]. */
object Almanac {
    private const val STEMS = "甲乙丙丁戊己庚辛壬癸"
    private const val BRANCHES = "子丑寅卯辰巳午未申酉戌亥"
    private const val SCENES = 6
    /** China's calendar is reckoned in UTC+8. */
    private const val TZ = 8.0

    fun forDate(date: LocalDate): AlmanacEntry =
        CalendarTables.dateCache.getOrPut(date) { build(date) } as AlmanacEntry

    private fun build(date: LocalDate): AlmanacEntry {
        val epochDay = date.toEpochDay()
        val (lunarYear, month, day, leap) = toLunar(date)
        val yearIndex = Math.floorMod(lunarYear - 4, 60)
        val monthName = (if (leap) "闰" else "") + CalendarTables.lunarMonthNames[month - 1]
        val lunar = LunarDate(
            ganZhi = "${STEMS[yearIndex % 10]}${BRANCHES[yearIndex % 12]}年$monthName${dayName(day)}",
            year = CalendarTables.zodiacNames[yearIndex % 12] as String,
            solarTerm = solarTermOn(date),
            festival = (if (leap) null else lunarFestivals[Pair(month, day)])
                ?: solarFestivals[Pair(date.monthValue, date.dayOfMonth)],
        )
        val card = ReminderCards.cards[Math.floorMod(epochDay, ReminderCards.cards.size)] as StoryEntry
        return AlmanacEntry(
            date = date,
            lunar = lunar,
            stemBranch = Math.floorMod(epochDay + 17, 60L),
            scene = Math.floorMod(epochDay, SCENES.toLong()).toInt(),
            headline = card.title,
            text = card.text,
            softLabel = card.prompt,
            thenAndNow = HistoryEvents.events.firstOrNull { it.day == MonthDay.from(date) },
        )
    }

    @Suppress("UNCHECKED_CAST")
    private val lunarFestivals get() = CalendarTables.lunarFestivals as Map<Pair<Int, Int>, String>
    @Suppress("UNCHECKED_CAST")
    private val solarFestivals get() = CalendarTables.solarFestivals as Map<Pair<Int, Int>, String>

    /** 初一 … 初十, 十一 … 十九, 二十, 廿一 … 廿九, 三十. */
    private fun dayName(day: Int): String {
        val n = CalendarTables.chineseNumerals
        return when {
            day <= 10 -> "初" + n[day]
            day < 20 -> "十" + n[day - 10]
            day == 20 -> "二十"
            day < 30 -> "廿" + n[day - 20]
            else -> "三十"
        }
    }

    /** The term whose solar longitude (a multiple of 15°) is crossed during this day. */
    private fun solarTermOn(date: LocalDate): String? {
        val start = julianDay(date) - 0.5 - TZ / 24
        val a = floor(CalendarTables.solarLongitude(start) / 15).toInt()
        val b = floor(CalendarTables.solarLongitude(start + 1) / 15).toInt()
        return if (a != b) CalendarTables.solarTerms[b % 24] as String else null
    }

    private data class Lunar(val year: Int, val month: Int, val day: Int, val leap: Boolean)

    /** Julian day number at noon of the date. */
    private fun julianDay(date: LocalDate): Long = date.toEpochDay() + 2440588

    /**
     * Lunar date by the astronomical rule: months start on the day of the new moon, the month
     * holding the winter solstice is the eleventh, and in a year of thirteen months the first
     * month without a major solar term is the leap month.
     */
    private fun toLunar(date: LocalDate): Lunar {
        val dayNumber = julianDay(date)
        val k = floor((dayNumber - 2415021.076998695) / 29.530588853).toLong()
        var monthStart = newMoonDay(k + 1)
        if (monthStart > dayNumber) monthStart = newMoonDay(k)
        var a11 = lunarMonth11(date.year)
        var b11 = a11
        var lunarYear: Int
        if (a11 >= monthStart) {
            lunarYear = date.year
            a11 = lunarMonth11(date.year - 1)
        } else {
            lunarYear = date.year + 1
            b11 = lunarMonth11(date.year + 1)
        }
        val day = (dayNumber - monthStart + 1).toInt()
        val diff = ((monthStart - a11) / 29).toInt()
        var leap = false
        var month = diff + 11
        if (b11 - a11 > 365) {
            val leapDiff = leapMonthOffset(a11)
            if (diff >= leapDiff) {
                month = diff + 10
                leap = diff == leapDiff
            }
        }
        if (month > 12) month -= 12
        if (month >= 11 && diff < 4) lunarYear -= 1
        return Lunar(lunarYear, month, day, leap)
    }

    /** Major-term index (0 = from the spring equinox, 30° each) at the start of a day. */
    private fun majorTerm(dayNumber: Long): Int =
        floor(CalendarTables.solarLongitude(dayNumber - 0.5 - TZ / 24) / 30).toInt()

    /** The first day of the lunar month holding the winter solstice of [year]. */
    private fun lunarMonth11(year: Int): Long {
        val off = julianDay(LocalDate.of(year, 12, 31)) - 2415021
        val k = floor(off / 29.530588853).toLong()
        val nm = newMoonDay(k)
        return if (majorTerm(nm) >= 9) newMoonDay(k - 1) else nm
    }

    private fun leapMonthOffset(a11: Long): Int {
        val k = floor((a11 - 2415021.076998695) / 29.530588853 + 0.5).toLong()
        var i = 1
        var arc = majorTerm(newMoonDay(k + i))
        var last: Int
        do {
            last = arc
            i++
            arc = majorTerm(newMoonDay(k + i))
        } while (arc != last && i < 14)
        return i - 1
    }

    private fun newMoonDay(k: Long): Long = floor(newMoon(k) + 0.5 + TZ / 24).toLong()

    /** Julian day of the k-th new moon after 1900-01-01 (Meeus's mean phase with corrections). */
    private fun newMoon(k: Long): Double {
        val t = k / 1236.85
        val t2 = t * t
        val t3 = t2 * t
        val dr = PI / 180
        var jd1 = 2415020.75933 + 29.53058868 * k + 0.0001178 * t2 - 0.000000155 * t3
        jd1 += 0.00033 * sin((166.56 + 132.87 * t - 0.009173 * t2) * dr)
        val m = 359.2242 + 29.10535608 * k - 0.0000333 * t2 - 0.00000347 * t3
        val mpr = 306.0253 + 385.81691806 * k + 0.0107306 * t2 + 0.00001236 * t3
        val f = 21.2964 + 390.67050646 * k - 0.0016528 * t2 - 0.00000239 * t3
        var c1 = (0.1734 - 0.000393 * t) * sin(m * dr) + 0.0021 * sin(2 * dr * m)
        c1 = c1 - 0.4068 * sin(mpr * dr) + 0.0161 * sin(dr * 2 * mpr)
        c1 -= 0.0004 * sin(dr * 3 * mpr)
        c1 = c1 + 0.0104 * sin(dr * 2 * f) - 0.0051 * sin(dr * (m + mpr))
        c1 = c1 - 0.0074 * sin(dr * (m - mpr)) + 0.0004 * sin(dr * (2 * f + m))
        c1 = c1 - 0.0004 * sin(dr * (2 * f - m)) - 0.0006 * sin(dr * (2 * f + mpr))
        c1 = c1 + 0.0010 * sin(dr * (2 * f - mpr)) + 0.0005 * sin(dr * (2 * mpr + m))
        val deltaT = if (t < -11) {
            0.001 + 0.000839 * t + 0.0002261 * t2 - 0.00000845 * t3 - 0.000000081 * t * t3
        } else {
            -0.000278 + 0.000265 * t + 0.000262 * t2
        }
        return jd1 + c1 - deltaT
    }
}
