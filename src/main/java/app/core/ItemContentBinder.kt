package app.core

/** A lazy list's key for the row at an index: keyFn of list's item there (kind 3: the chat messages). */
class ItemContentBinder<T>(
    val kind: Int,
    val keyFn: (T) -> Any,
    val list: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyFn(list[index])
}
