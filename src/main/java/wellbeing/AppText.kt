package wellbeing

import app.almanac.StoryEntry

/** Fixed texts of the wellbeing screen. */
object AppText {
    val wellbeingIntro = "今天，只挑一件就好\n不需要变开心。按现在的力气，找一件做得了的小事。"
}

/** Comforts and muted stories are removed by their row id. */
internal operator fun ((Long) -> Unit).invoke(item: ComfortItem) = this(item.id)

/** A story is muted by its id, the text its muted row keeps. */
internal operator fun ((String) -> Unit).invoke(story: StoryEntry) = this(story.id)
