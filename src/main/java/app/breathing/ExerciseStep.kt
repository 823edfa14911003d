/*
 * One step; defaults are zero inputs, empty placeholder, no options.
 */
package app.breathing

data class ExerciseStep(
    val title: String,
    val prompt: String,
    @JvmField val hint: String,
    @JvmField val inputCount: Int = 0,
    @JvmField val placeholder: String = "",
    val options: List<String> = emptyList(),
) {
    /** The Java tables pass a default mask: bits 8, 16 and 32 take the defaults of inputCount, placeholder and options. */
    constructor(
        title: String, prompt: String, hint: String, inputCount: Int, placeholder: String?, options: List<String>?, mask: Int,
    ) : this(
        title, prompt, hint,
        if (mask and 8 != 0) 0 else inputCount,
        if (mask and 16 != 0) "" else placeholder!!,
        if (mask and 32 != 0) emptyList() else options!!,
    )
}
