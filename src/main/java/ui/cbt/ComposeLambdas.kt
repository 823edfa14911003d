package ui.cbt

/**
 * A lazy list's content type for the row at an index. Kind 1, the chat messages, gives none, so
 * every message row shares one type.
 */
class ComposeLambdas(
    val list: List<*>,
    val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
