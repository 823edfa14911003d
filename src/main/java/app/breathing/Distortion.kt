/*
 * Pairs a name string with a plain string, compared by value.
 */
package app.breathing

data class Distortion(@JvmField val name: String, val plain: String)
