/*
 * Builds one Material 3 Typography at class load and exposes it as a static constant. The static
 * block creates twelve custom text styles that all share a single line-height style. They are
 * passed to the constructor by position, with three slots taken from a default Typography.
 */
package theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.components.ComposeJava;

public abstract class GlimmerTypography {
    public static final Typography glimmerTypography;

    static {
        // Shared by every custom style; built from the helper's center alignment and none trim
        // values.
        LineHeightStyle plainStyle = ComposeJava.LineHeightStyle(ComposeJava.getCenter_PIaL0Z0(), ComposeJava.getNone_EVpEnUU());
        // Only the first four styles use the serif family. The later styles pass null in that
        // position.
        GenericFontFamily serif = FontFamily.Companion.getSerif();
        FontWeight weight1 = FontWeight.Companion.getNormal();
        long fontSize1 = TextUnitKt.getSp(32);
        long lineHeight1 = TextUnitKt.getSp(42);
        long letterSpacing1 = TextUnitKt.getSp(0);
        // Passed third to the Typography constructor, so it becomes displaySmall: 32 sp text on a
        // 42 sp line.
        TextStyle textStyle = ComposeJava.TextStyle(fontSize1, weight1, serif, letterSpacing1, lineHeight1, plainStyle);
        FontWeight weight2 = FontWeight.Companion.getNormal();
        long fontSize2 = TextUnitKt.getSp(26);
        long lineHeight2 = TextUnitKt.getSp(36);
        long letterSpacing2 = TextUnitKt.getSp(0);
        // Becomes headlineMedium, 26 sp on 36 sp. The next two styles fill headlineSmall and
        // titleLarge.
        TextStyle textStyle2 = ComposeJava.TextStyle(fontSize2, weight2, serif, letterSpacing2, lineHeight2, plainStyle);
        FontWeight weight3 = FontWeight.Companion.getNormal();
        long fontSize3 = TextUnitKt.getSp(22);
        long lineHeight3 = TextUnitKt.getSp(30);
        // Unlike the two larger styles, styles three and four use an unspecified letter spacing
        // rather than 0 sp. This one is 22 sp on 30 sp.
        TextStyle textStyle3 = ComposeJava.TextStyle(fontSize3, weight3, serif, ComposeJava.getUnspecified_XSAIIZE(), lineHeight3, plainStyle);
        FontWeight weight4 = FontWeight.Companion.getMedium();
        long fontSize4 = TextUnitKt.getSp(20);
        long lineHeight4 = TextUnitKt.getSp(28);
        // titleLarge is the first style with medium weight: 20 sp on 28 sp.
        TextStyle textStyle4 = ComposeJava.TextStyle(fontSize4, weight4, serif, ComposeJava.getUnspecified_XSAIIZE(), lineHeight4, plainStyle);
        FontWeight weight5 = FontWeight.Companion.getSemiBold();
        long fontSize5 = TextUnitKt.getSp(16);
        long lineHeight5 = TextUnitKt.getSp(24);
        long letterSpacing5 = TextUnitKt.getSp(0.1d);
        // titleMedium and titleSmall: semi-bold 16 sp on 24 sp and medium 14 sp on 20 sp, both
        // with 0.1 sp spacing.
        TextStyle textStyle5 = ComposeJava.TextStyle(fontSize5, weight5, null, letterSpacing5, lineHeight5, plainStyle);
        FontWeight weight6 = FontWeight.Companion.getMedium();
        long fontSize6 = TextUnitKt.getSp(14);
        long lineHeight6 = TextUnitKt.getSp(20);
        long letterSpacing6 = TextUnitKt.getSp(0.1d);
        TextStyle textStyle6 = ComposeJava.TextStyle(fontSize6, weight6, null, letterSpacing6, lineHeight6, plainStyle);
        long fontSize7 = TextUnitKt.getSp(16);
        long lineHeight7 = TextUnitKt.getSp(26);
        long letterSpacing7 = TextUnitKt.getSp(0.15d);
        // The three body styles pass null for weight. Their spacing grows as size shrinks, from
        // 0.15 sp at 16 sp to 0.3 sp at 12 sp.
        TextStyle textStyle7 = ComposeJava.TextStyle(fontSize7, null, null, letterSpacing7, lineHeight7, plainStyle);
        long fontSize8 = TextUnitKt.getSp(14);
        long lineHeight8 = TextUnitKt.getSp(22);
        long letterSpacing8 = TextUnitKt.getSp(0.2d);
        TextStyle textStyle8 = ComposeJava.TextStyle(fontSize8, null, null, letterSpacing8, lineHeight8, plainStyle);
        long fontSize9 = TextUnitKt.getSp(12);
        long lineHeight9 = TextUnitKt.getSp(18);
        long letterSpacing9 = TextUnitKt.getSp(0.3d);
        TextStyle textStyle9 = ComposeJava.TextStyle(fontSize9, null, null, letterSpacing9, lineHeight9, plainStyle);
        FontWeight weight10 = FontWeight.Companion.getMedium();
        long fontSize10 = TextUnitKt.getSp(14);
        long lineHeight10 = TextUnitKt.getSp(20);
        long letterSpacing10 = TextUnitKt.getSp(0.1d);
        // Label styles: labelLarge is 14 sp on 20 sp at 0.1 sp spacing, followed by labelMedium
        // and labelSmall at 12 sp and 11 sp, both with 0.4 sp spacing.
        TextStyle textStyle10 = ComposeJava.TextStyle(fontSize10, weight10, null, letterSpacing10, lineHeight10, plainStyle);
        FontWeight weight11 = FontWeight.Companion.getMedium();
        long fontSize11 = TextUnitKt.getSp(12);
        long lineHeight11 = TextUnitKt.getSp(16);
        long letterSpacing11 = TextUnitKt.getSp(0.4d);
        TextStyle textStyle11 = ComposeJava.TextStyle(fontSize11, weight11, null, letterSpacing11, lineHeight11, plainStyle);
        FontWeight weight12 = FontWeight.Companion.getMedium();
        long fontSize12 = TextUnitKt.getSp(11);
        long lineHeight12 = TextUnitKt.getSp(15);
        long letterSpacing12 = TextUnitKt.getSp(0.4d);
        TextStyle textStyle12 = ComposeJava.TextStyle(fontSize12, weight12, null, letterSpacing12, lineHeight12, plainStyle);
        // The three styles left unset keep Material's defaults.
        Typography defaults = new Typography();
        // The constructor order is display, headline, title, body, label, each as large, medium,
        // small. Here displayLarge, displayMedium and headlineLarge come from the defaults, and a
        // misplaced argument would silently swap roles.
        glimmerTypography = new Typography(defaults.getDisplayLarge(), defaults.getDisplayMedium(), textStyle, defaults.getHeadlineLarge(), textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12);
    }
}
