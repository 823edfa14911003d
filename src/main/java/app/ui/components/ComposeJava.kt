@file:JvmName("ComposeJava")

package app.ui.components

import androidx.compose.ui.graphics.Color

// Java cannot spell the JVM names Kotlin gives to members that take or return value classes
// (Color.box-impl, ...). The decompiled Java files call these instead, under the same names.

@JvmName("box_impl")
fun boxColor(value: Long): Color? = Color(value.toULong())

@JvmName("unbox_impl")
fun unboxColor(color: Color?): Long = color!!.value.toLong()
