/*
 * Immutable state with comfort items, optional feedback text and muted stories.
 */
package wellbeing

data class WellbeingUiState(
  val comforts: List<ComfortItem> = emptyList(),
  val recentFeedback: String? = null,
  val mutedStories: List<ComfortItem> = emptyList(),
)
