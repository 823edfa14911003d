package app.reminder2

import kotlinx.serialization.Serializable

/**
 * A PHQ assessment: the total [score] together with the raw [answers].
 */
@Serializable
data class Phq(
    val created: Long,
    val score: Int,
    val answers: String,
)
