package app.wellbeing

/**
 * The six kinds of small action, in the order the catalog groups them; the guide for a card asks
 * for its [label].
 */
enum class ActionCategory(val label: String) {
    BODY("身体位移类"),
    SENSORY("感官唤醒类"),
    BOND("关系连接类"),
    MASTER("掌控感类"),
    MEANING("意义重建类"),
    FUN("趣味类"),
}

/**
 * One small action from [ActivityCatalog]. layer is the effort it asks for; it is also the
 * card's level and the points a completion earns.
 */
data class ActionCard(
    val id: String,
    val category: ActionCategory,
    val title: String,
    val description: String,
    val durationSec: Int,
    val layer: Int,
    val completedToday: Boolean = false,
) {
    val kind: ActionCategory get() = category
    val level: Int get() = layer
    val points: Int get() = layer
    val text: String get() = title
    val subtitle: String get() = description
    val reason: String get() = category.label
    val detail: Int get() = durationSec
}
