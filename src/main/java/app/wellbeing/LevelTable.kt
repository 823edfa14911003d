package app.wellbeing

/** The stages of the little light in ascending order of the points they need. */
object LevelTable {
    @JvmField
    val levels: List<Level> = listOf(
        Level(0, "星火", "一点点光，已经在这里了。"),
        Level(10, "烛光", "每一件小事，都让它亮一点。"),
        Level(30, "灯火", "它开始能照亮身边的一小块地方。"),
        Level(60, "暖阳", "光稳稳地在，低落的日子也有它。"),
        Level(100, "星河", "回头看，一路都是你点亮的光。"),
    )

    /** The highest stage whose minimum the points reach; below every minimum, the first. */
    @JvmStatic
    fun levelFor(points: Int): Level = levels.lastOrNull { points >= it.minPoints } ?: levels.first()
}
