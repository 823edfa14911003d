package support.core

/** The list helpers callers reach under this name (kotlin.collections' take). */
object ListUtils {
    fun <T> take(list: Iterable<T>, n: Int): List<T> = list.take(n)
}
