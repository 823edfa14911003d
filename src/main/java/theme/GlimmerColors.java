/*
 * Colour palette made of many packed Compose colour constants and two five-entry swatch lists, one
 * for light themes and one for dark. getSwatchColor picks a swatch by a 1-based level and a theme
 * flag.
 */
package theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.components.ComposeJava;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class GlimmerColors {
    /**
     * The entries are boxed Color objects because a List cannot hold the inline long value;
     * getSwatchColor unboxes them on the way out. There are five entries, so levels 1 to 5 map one
     * to one.
     */
    public static final List<Color> lightSwatches = CollectionsKt.listOf(new Color[]{ComposeJava.box_impl(ColorKt.Color(4291080902L)), ComposeJava.box_impl(ColorKt.Color(4292067286L)), ComposeJava.box_impl(ColorKt.Color(4293317554L)), ComposeJava.box_impl(ColorKt.Color(4294165402L)), ComposeJava.box_impl(ColorKt.Color(4289318824L))});
    /**
     * This list must keep at least three entries, because the fallback reads index 2
     * unconditionally. Its index positions line up with the light list.
     */
    public static final List<Color> darkSwatches = CollectionsKt.listOf(new Color[]{ComposeJava.box_impl(ColorKt.Color(4287393678L)), ComposeJava.box_impl(ColorKt.Color(4288314272L)), ComposeJava.box_impl(ColorKt.Color(4290814315L)), ComposeJava.box_impl(ColorKt.Color(4292385379L)), ComposeJava.box_impl(ColorKt.Color(4285438830L))});
    /**
     * Unlike the swatches, these are stored as raw long values, the unboxed form Compose uses for
     * Color. The declarations follow the string order of the names, so color2 appears after
     * color19.
     */
    public static final long color1 = ColorKt.Color(4290799162L);
    /**
     * Several constants share a literal, for example color2, color6, color10 and color14, or
     * color3, color7, color33 and color37. Each is a separate field, so changing one leaves the
     * others unchanged.
     */
    public static final long color10 = ColorKt.Color(4294967295L);
    public static final long color11 = ColorKt.Color(4292078283L);
    public static final long color12 = ColorKt.Color(4279115788L);
    public static final long color13 = ColorKt.Color(4289930782L);
    public static final long color14 = ColorKt.Color(4294967295L);
    public static final long color15 = ColorKt.Color(4294565596L);
    public static final long color16 = ColorKt.Color(4282453515L);
    public static final long color17 = ColorKt.Color(4294965492L);
    public static final long color18 = ColorKt.Color(4280359445L);
    public static final long color19 = ColorKt.Color(4294965492L);
    public static final long color2 = ColorKt.Color(4294967295L);
    public static final long color20 = ColorKt.Color(4280359445L);
    public static final long color21 = ColorKt.Color(4294239190L);
    public static final long color22 = ColorKt.Color(4283581499L);
    public static final long color23 = ColorKt.Color(4286935914L);
    public static final long color24 = ColorKt.Color(4292330165L);
    public static final long color25 = ColorKt.Color(4294966264L);
    public static final long color26 = ColorKt.Color(4294832874L);
    public static final long color27 = ColorKt.Color(4294503393L);
    public static final long color28 = ColorKt.Color(4294108635L);
    public static final long color29 = ColorKt.Color(4293713877L);
    public static final long color3 = ColorKt.Color(4294958024L);
    public static final long color30 = ColorKt.Color(4294948492L);
    public static final long color31 = ColorKt.Color(4283769088L);
    public static final long color32 = ColorKt.Color(4286001933L);
    public static final long color33 = ColorKt.Color(4294958024L);
    public static final long color34 = ColorKt.Color(4293377706L);
    public static final long color35 = ColorKt.Color(4282657310L);
    public static final long color36 = ColorKt.Color(4284301363L);
    public static final long color37 = ColorKt.Color(4294958024L);
    public static final long color38 = ColorKt.Color(4290301616L);
    public static final long color39 = ColorKt.Color(4280497951L);
    public static final long color4 = ColorKt.Color(4281667584L);
    public static final long color40 = ColorKt.Color(4281945908L);
    public static final long color41 = ColorKt.Color(4292078283L);
    public static final long color42 = ColorKt.Color(4294097077L);
    public static final long color43 = ColorKt.Color(4284486672L);
    public static final long color44 = ColorKt.Color(4287372568L);
    public static final long color45 = ColorKt.Color(4294565596L);
    public static final long color46 = ColorKt.Color(4279833101L);
    public static final long color47 = ColorKt.Color(4294041558L);
    public static final long color48 = ColorKt.Color(4279833101L);
    public static final long color49 = ColorKt.Color(4294041558L);
    public static final long color5 = ColorKt.Color(4286011722L);
    /**
     * color50 and color53 repeat color22's value, and color51 repeats color24's.
     */
    public static final long color50 = ColorKt.Color(4283581499L);
    public static final long color51 = ColorKt.Color(4292330165L);
    public static final long color52 = ColorKt.Color(4288646530L);
    public static final long color53 = ColorKt.Color(4283581499L);
    public static final long color6 = ColorKt.Color(4294967295L);
    public static final long color7 = ColorKt.Color(4294958024L);
    public static final long color8 = ColorKt.Color(4281079308L);
    public static final long color9 = ColorKt.Color(4283459658L);

    // level is 1-based; out-of-range levels fall back to the third swatch
    public static final long getSwatchColor(int level, boolean light) {
        // The chosen list holds colours, not indices, despite the local variable's name.
        List swatchIndices = light ? lightSwatches : darkSwatches;
        // Example: level 1 gives index 0, the first swatch, and level 5 gives index 4. Level 0 or
        // level 6 falls outside 0..4.
        int index = level - 1;
        // On the fallback path the third entry is unboxed and reboxed before the outer unbox, so
        // the net result is simply that entry's long value.
        return ComposeJava.unbox_impl((Color)(index >= 0 && index < swatchIndices.size() ? swatchIndices.get(index) : ComposeJava.box_impl(ComposeJava.unbox_impl((Color)swatchIndices.get(2)))));
    }
}
