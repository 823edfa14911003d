/*
 * Holds fixed almanac lookup tables as static finals and converts a Julian day to the sun's
 * apparent longitude in degrees. Three string lists are set by field initializers. Both festival
 * maps, the cache and the numeral list are assigned in the static block, which runs after those
 * initializers in declaration order. The festival maps are keyed by Kotlin Pair values of boxed
 * integers (month, day), so a lookup must build an equal Pair of Integers.
 */
package app.almanac;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.collections.ArraysKt;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class CalendarTables {
    public static final List chineseNumerals;
    /**
     * Twelve entries in the order given, indexed from 0.
     */
    public static final List lunarMonthNames = ArraysKt.asList(new String[]{"\u6b63\u6708", "\u4e8c\u6708", "\u4e09\u6708", "\u56db\u6708", "\u4e94\u6708", "\u516d\u6708", "\u4e03\u6708", "\u516b\u6708", "\u4e5d\u6708", "\u5341\u6708", "\u51ac\u6708", "\u814a\u6708"});
    public static final List zodiacNames = ArraysKt.asList(new String[]{"\u9f20", "\u725b", "\u864e", "\u5154", "\u9f99", "\u86c7", "\u9a6c", "\u7f8a", "\u7334", "\u9e21", "\u72d7", "\u732a"});
    /**
     * Twenty-four entries, indexed from 0.
     */
    public static final List solarTerms = ArraysKt.asList(new String[]{"\u6625\u5206", "\u6e05\u660e", "\u8c37\u96e8", "\u7acb\u590f", "\u5c0f\u6ee1", "\u8292\u79cd", "\u590f\u81f3", "\u5c0f\u6691", "\u5927\u6691", "\u7acb\u79cb", "\u5904\u6691", "\u767d\u9732", "\u79cb\u5206", "\u5bd2\u9732", "\u971c\u964d", "\u7acb\u51ac", "\u5c0f\u96ea", "\u5927\u96ea", "\u51ac\u81f3", "\u5c0f\u5bd2", "\u5927\u5bd2", "\u7acb\u6625", "\u96e8\u6c34", "\u60ca\u86f0"});
    /**
     * Typed Object, so readers must cast to a Map keyed by Pair before looking anything up.
     */
    public static final Object lunarFestivals;
    public static final Object solarFestivals;
    public static final LinkedHashMap dateCache;

    static {
        Pair[] pairs = new Pair[]{new Pair(new Pair(1, 1), "春节"), new Pair(new Pair(1, 15), "元宵"), new Pair(new Pair(2, 2), "龙抬头"), new Pair(new Pair(5, 5), "端午"), new Pair(new Pair(7, 7), "七夕"), new Pair(new Pair(7, 15), "中元"), new Pair(new Pair(8, 15), "中秋"), new Pair(new Pair(9, 9), "重阳"), new Pair(new Pair(12, 8), "腊八")};
        // mapOf keeps insertion order, and a repeated key would keep the later value.
        lunarFestivals = MapsKt.mapOf(pairs);
        solarFestivals = MapsKt.mapOf(new Pair[]{new Pair(new Pair(1, 1), "元旦"), new Pair(new Pair(5, 1), "劳动节"), new Pair(new Pair(5, 4), "青年节"), new Pair(new Pair(6, 1), "儿童节"), new Pair(new Pair(7, 1), "建党节"), new Pair(new Pair(8, 1), "建军节"), new Pair(new Pair(9, 10), "教师节"), new Pair(new Pair(10, 1), "国庆节"), new Pair(new Pair(12, 25), "圣诞节")});
        // Created empty; a LinkedHashMap iterates in insertion order.
        dateCache = new LinkedHashMap();
        // Eleven entries, indices 0 to 10.
        chineseNumerals = ArraysKt.asList(new String[]{"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"});
    }

    // Apparent solar longitude in degrees [0, 360) for the given Julian day.
    public static final double solarLongitude(double julianDay) {
        // Julian centuries of 36525 days counted from Julian day 2451545.0; at that day this is 0.
        double centuries = (julianDay - 2451545.0) / 36525.0;
        // Mean anomaly in degrees, left unreduced because the sine calls accept any angle.
        double meanAnomaly = 357.52911 + (35999.05029 * centuries) - (0.0001537 * centuries * centuries);
        double center1 = (1.914602 - (0.004817 * centuries) - (1.4E-5 * centuries * centuries)) * Math.sin(Math.toRadians(meanAnomaly));
        double center2 = Math.sin(Math.toRadians(meanAnomaly) * 2) * (0.019993 - (0.000101 * centuries));
        double center3 = Math.sin(Math.toRadians(meanAnomaly) * 3) * 0.000289;
        // Sum of three sine terms of the mean anomaly; at centuries 0 they total about -0.0843
        // degrees.
        double center = center3 + (center2 + center1);
        // Mean longitude plus that correction, minus a constant and a term in 125.04 -
        // 1934.136*centuries. At centuries 0: 280.46646 - 0.0843 - 0.00569 - 0.0039 gives about
        // 280.37 degrees.
        double longitude = (280.46646 + (36000.76983 * centuries) + (0.0003032 * centuries * centuries)) + center - 0.00569 - (0.00478 * Math.sin(Math.toRadians(125.04 - (1934.136 * centuries))));
        // Java's % keeps the dividend's sign, so adding 360 and reducing again maps negatives into
        // range: -10 gives -10, then 350, then 350.
        return (longitude % 360.0 + 360.0) % 360.0;
    }
}
