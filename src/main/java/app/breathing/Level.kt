/*
 * Maps an integer range to a name, action and note.
 */
package app.breathing

data class Level(val range: IntRange, val name: String, val action: String, val note: String)
