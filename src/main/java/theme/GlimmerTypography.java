package theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class GlimmerTypography {
    public static final Typography glimmerTypography;

    static {
        // Shared by all twelve styles: text is centred in the line height with no trimming, so
        // extra leading splits evenly above and below. Example: 32sp text on 42sp lines leaves 5sp
        // on each side.
        LineHeightStyle plainStyle = new LineHeightStyle(LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(), LineHeightStyle.Trim.Companion.getNone_EVpEnUU(), null);
        GenericFontFamily serif = FontFamily.Companion.getSerif();
        FontWeight weight1 = FontWeight.Companion.getNormal();
        long fontSize1 = TextUnitKt.getSp(32);
        long lineHeight1 = TextUnitKt.getSp(42);
        long letterSpacing1 = TextUnitKt.getSp(0);
        // Styles one to four use the serif family; the rest leave the family unset.
        TextStyle textStyle = new TextStyle(0L, fontSize1, weight1, null, null, serif, null, letterSpacing1, null, null, null, 0L, null, null, null, 0, 0, lineHeight1, null, null, plainStyle, 0, 0, null, 15597401, null);
        FontWeight weight2 = FontWeight.Companion.getNormal();
        long fontSize2 = TextUnitKt.getSp(26);
        long lineHeight2 = TextUnitKt.getSp(36);
        long letterSpacing2 = TextUnitKt.getSp(0);
        TextStyle textStyle2 = new TextStyle(0L, fontSize2, weight2, null, null, serif, null, letterSpacing2, null, null, null, 0L, null, null, null, 0, 0, lineHeight2, null, null, plainStyle, 0, 0, null, 15597401, null);
        FontWeight weight3 = FontWeight.Companion.getNormal();
        long fontSize3 = TextUnitKt.getSp(22);
        long lineHeight3 = TextUnitKt.getSp(30);
        TextStyle textStyle3 = new TextStyle(0L, fontSize3, weight3, null, null, serif, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight3, null, null, plainStyle, 0, 0, null, 15597529, null);
        FontWeight weight4 = FontWeight.Companion.getMedium();
        long fontSize4 = TextUnitKt.getSp(20);
        long lineHeight4 = TextUnitKt.getSp(28);
        TextStyle textStyle4 = new TextStyle(0L, fontSize4, weight4, null, null, serif, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight4, null, null, plainStyle, 0, 0, null, 15597529, null);
        FontWeight weight5 = FontWeight.Companion.getSemiBold();
        long fontSize5 = TextUnitKt.getSp(16);
        long lineHeight5 = TextUnitKt.getSp(24);
        long letterSpacing5 = TextUnitKt.getSp(0.1d);
        TextStyle textStyle5 = new TextStyle(0L, fontSize5, weight5, null, null, null, null, letterSpacing5, null, null, null, 0L, null, null, null, 0, 0, lineHeight5, null, null, plainStyle, 0, 0, null, 15597433, null);
        FontWeight weight6 = FontWeight.Companion.getMedium();
        long fontSize6 = TextUnitKt.getSp(14);
        long lineHeight6 = TextUnitKt.getSp(20);
        long letterSpacing6 = TextUnitKt.getSp(0.1d);
        TextStyle textStyle6 = new TextStyle(0L, fontSize6, weight6, null, null, null, null, letterSpacing6, null, null, null, 0L, null, null, null, 0, 0, lineHeight6, null, null, plainStyle, 0, 0, null, 15597433, null);
        long fontSize7 = TextUnitKt.getSp(16);
        long lineHeight7 = TextUnitKt.getSp(26);
        long letterSpacing7 = TextUnitKt.getSp(0.15d);
        // Styles seven to nine leave the weight null.
        TextStyle textStyle7 = new TextStyle(0L, fontSize7, null, null, null, null, null, letterSpacing7, null, null, null, 0L, null, null, null, 0, 0, lineHeight7, null, null, plainStyle, 0, 0, null, 15597437, null);
        long fontSize8 = TextUnitKt.getSp(14);
        long lineHeight8 = TextUnitKt.getSp(22);
        long letterSpacing8 = TextUnitKt.getSp(0.2d);
        TextStyle textStyle8 = new TextStyle(0L, fontSize8, null, null, null, null, null, letterSpacing8, null, null, null, 0L, null, null, null, 0, 0, lineHeight8, null, null, plainStyle, 0, 0, null, 15597437, null);
        long fontSize9 = TextUnitKt.getSp(12);
        long lineHeight9 = TextUnitKt.getSp(18);
        long letterSpacing9 = TextUnitKt.getSp(0.3d);
        TextStyle textStyle9 = new TextStyle(0L, fontSize9, null, null, null, null, null, letterSpacing9, null, null, null, 0L, null, null, null, 0, 0, lineHeight9, null, null, plainStyle, 0, 0, null, 15597437, null);
        FontWeight weight10 = FontWeight.Companion.getMedium();
        long fontSize10 = TextUnitKt.getSp(14);
        long lineHeight10 = TextUnitKt.getSp(20);
        long letterSpacing10 = TextUnitKt.getSp(0.1d);
        // Same size, line height, spacing and weight as style six, kept as a separate object.
        TextStyle textStyle10 = new TextStyle(0L, fontSize10, weight10, null, null, null, null, letterSpacing10, null, null, null, 0L, null, null, null, 0, 0, lineHeight10, null, null, plainStyle, 0, 0, null, 15597433, null);
        FontWeight weight11 = FontWeight.Companion.getMedium();
        long fontSize11 = TextUnitKt.getSp(12);
        long lineHeight11 = TextUnitKt.getSp(16);
        long letterSpacing11 = TextUnitKt.getSp(0.4d);
        TextStyle textStyle11 = new TextStyle(0L, fontSize11, weight11, null, null, null, null, letterSpacing11, null, null, null, 0L, null, null, null, 0, 0, lineHeight11, null, null, plainStyle, 0, 0, null, 15597433, null);
        FontWeight weight12 = FontWeight.Companion.getMedium();
        long fontSize12 = TextUnitKt.getSp(11);
        long lineHeight12 = TextUnitKt.getSp(15);
        long letterSpacing12 = TextUnitKt.getSp(0.4d);
        TextStyle textStyle12 = new TextStyle(0L, fontSize12, weight12, null, null, null, null, letterSpacing12, null, null, null, 0L, null, null, null, 0, 0, lineHeight12, null, null, plainStyle, 0, 0, null, 15597433, null);
        // Arguments are positional, so moving a style changes which Typography slot it fills.
        glimmerTypography = new Typography(null, null, textStyle, null, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12, 11, null);
    }
}
