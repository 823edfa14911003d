/*
 * Puts plain Kotlin functions under a JVM class named ComposeJava, each given the exact JVM name
 * of the Compose member it stands for, so Java code can call them as ordinary statics. Colours
 * cross between Java and Kotlin as a packed long, turned back into an object by box_impl and read
 * out by unbox_impl. The remaining members either return Compose constants, build styles and
 * modifiers from them, or pass every argument of Text, Icon and the indeterminate progress
 * indicator straight on in order.
 */
@file:JvmName("ComposeJava")

package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit

// Java cannot spell the JVM names Kotlin gives to members that take or return value classes
// (Color.box-impl, ...). The decompiled Java files call these instead, under the same names.

@JvmName("box_impl")
fun boxColor(value: Long): Color? = Color(value.toULong())

/**
 * The !! makes a null colour throw NullPointerException; the long carries the same 64 bits as the
 * Color's ULong, so unbox_impl(box_impl(x)) returns x, and box_impl never actually returns null.
 */
@JvmName("unbox_impl")
fun unboxColor(color: Color?): Long = color!!.value.toLong()

/**
 * These three return the Compose constants unchanged, so each call yields the same value and a
 * Java caller may read them once and reuse them.
 */
@JvmName("getCenter_PIaL0Z0")
fun lineHeightCenter(): LineHeightStyle.Alignment = LineHeightStyle.Alignment.Center

@JvmName("getNone_EVpEnUU")
fun lineHeightTrimNone(): LineHeightStyle.Trim = LineHeightStyle.Trim.None

@JvmName("getUnspecified_XSAIIZE")
fun unspecifiedTextUnit(): TextUnit = TextUnit.Unspecified

/**
 * Combines two values from the getters above: LineHeightStyle(getCenter_PIaL0Z0(),
 * getNone_EVpEnUU()) centres text within its line height and trims nothing.
 */
@JvmName("LineHeightStyle")
fun lineHeightStyle(alignment: LineHeightStyle.Alignment, trim: LineHeightStyle.Trim): LineHeightStyle =
    LineHeightStyle(alignment, trim)

/** The TextStyle constructor with only the fields the theme's styles set; the rest keep their defaults. */
@JvmName("TextStyle")
fun textStyle(
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
    lineHeightStyle: LineHeightStyle,
): TextStyle = TextStyle(
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    letterSpacing = letterSpacing,
    lineHeight = lineHeight,
    lineHeightStyle = lineHeightStyle,
)

/**
 * Takes the dp count as a Float; Dp_constructor_impl(16f) is the same value as 16.dp in Kotlin.
 */
@JvmName("Dp_constructor_impl")
fun dp(value: Float): Dp = Dp(value)

/**
 * Horizontal goes to start and end, vertical to top and bottom; the padding is appended after the
 * given modifier, so it sits inside whatever that modifier already sets.
 */
@JvmName("padding_VpY3zN4")
fun paddingHV(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
    modifier.padding(horizontal = horizontal, vertical = vertical)

/**
 * Pads all four sides by the same amount, appended after the given modifier.
 */
@JvmName("padding_3ABfNKs")
fun paddingAll(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * Returning Color means a Java caller receives the packed long, which can go straight to another
 * call taking a colour or through box_impl when an object is needed.
 */
@JvmName("getOnPrimary_0d7_KjU")
fun onPrimary(scheme: ColorScheme): Color = scheme.onPrimary

@JvmName("getOnSurfaceVariant_0d7_KjU")
fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant

/** material3 Text with the same parameters, defaults and compiled layout. */
@JvmName("Text__4IGK_g")
@Composable
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** material3 Icon (the ImageVector form) with the same parameters, defaults and compiled layout. */
@JvmName("Icon_ww6aTOc")
@Composable
fun icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

/** material3 CircularProgressIndicator (the indeterminate form) with the same parameters and defaults. */
@JvmName("CircularProgressIndicator_LxG7B9w")
@Composable
fun circularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * Reads the primary role the same way as the onPrimary and onSurfaceVariant getters.
 */
@JvmName("getPrimary_0d7_KjU")
fun primary(scheme: ColorScheme): Color = scheme.primary
