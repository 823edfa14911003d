/*
 * Maps an integer range to a name, action and note.
 */
package app.breathing

data class Level(val range: IntRange, val name: String, val action: String, val note: String) {
    /** The PHQ-9 screen reads the name as title and the note as guidance. */
    val title: String get() = name
    val guidance: String get() = note
}
