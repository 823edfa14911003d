@file:JvmName("ComposeJava")

package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit

// Java cannot spell the JVM names Kotlin gives to members that take or return value classes
// (Color.box-impl, ...). The decompiled Java files call these instead, under the same names.

@JvmName("box_impl")
fun boxColor(value: Long): Color? = Color(value.toULong())

@JvmName("unbox_impl")
fun unboxColor(color: Color?): Long = color!!.value.toLong()

@JvmName("getCenter_PIaL0Z0")
fun lineHeightCenter(): LineHeightStyle.Alignment = LineHeightStyle.Alignment.Center

@JvmName("getNone_EVpEnUU")
fun lineHeightTrimNone(): LineHeightStyle.Trim = LineHeightStyle.Trim.None

@JvmName("getUnspecified_XSAIIZE")
fun unspecifiedTextUnit(): TextUnit = TextUnit.Unspecified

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
