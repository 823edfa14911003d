/*
 * Immutable value bundle that LightHomeHeaderItem reads; stageName and stageLine are exposed as
 * plain Java fields.
 */
package app.fentato

data class LightUiState(
    val points: Int,
    val totalCompleted: Int,
    val daysVisited: Int,
    val stageIndex: Int,
    @JvmField val stageName: String,
    @JvmField val stageLine: String,
    val stageProgress: Float,
    val pointsToNext: Int,
    val cards: List<Any>,
    val doneToday: Set<Any>
)
