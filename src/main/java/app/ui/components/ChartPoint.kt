/*
 * One chart day: a date plus mood and sleep hours, either of which may be null.
 */
package app.ui.components

import java.time.LocalDate

data class ChartPoint(val date: LocalDate, val value: Float?, val sleepHours: Float?)
