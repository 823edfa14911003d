/*
 * One step; defaults are zero inputs, empty placeholder, no options.
 */
package app.breathing

data class ExerciseStep(
    val title: String,
    val prompt: String,
    val hint: String,
    val inputCount: Int = 0,
    val placeholder: String = "",
    val options: List<String> = emptyList(),
)
