package app.almanac

/**
 * A short card: [id] is its ASCII key, [group] the kind of card (实用, 轻松, 安静), [text] the card
 * body and [prompt] a gentle next step.
 */
data class StoryEntry(
    @JvmField val id: String,
    @JvmField val group: String,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val prompt: String,
)
