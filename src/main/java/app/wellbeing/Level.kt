package app.wellbeing

/** A stage of the little light, reached at [minPoints]; [line] is its one-line description. */
data class Level(@JvmField val minPoints: Int, @JvmField val name: String, @JvmField val line: String)
