/*
 * Doubly linked node whose next and prev references live in volatile fields that are changed
 * through atomic field updaters. Subclasses define isRemoved. remove() splices out removed
 * neighbours by linking the nearest live predecessor to the nearest live successor, retrying its
 * compare-and-set steps.
 */
package app.queue

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class LinkedNode(head: LinkedNode?) {
    abstract val isRemoved: Boolean

    val next: LinkedNode?
        get() {
            val n = `_next$volatile`
            // A next slot that holds the REMOVED marker reads as null, so callers see it as the
            // end of the chain.
            return if (n === ChangesSectionsLambda.REMOVED) null else n as LinkedNode?
        }

    // 把 prev 置为 null
    fun clearPrev() {
        PREV_UPDATER.set(this, null)
    }

    // 把本节点从链中摘除：后继的 prev 指向最近的未删除前驱，前驱的 next 指向该后继
    fun remove() {
        // There is nothing to splice when there is no successor, and that includes a next slot
        // holding the marker.
        if (next == null) return
        outer@ while (true) {
            // 找前驱
            var prev = PREV_UPDATER[this] as LinkedNode?
            while (prev != null && prev.isRemoved) prev = PREV_UPDATER[prev] as LinkedNode?
            // 找链上第一个没删的节点
            var curr = next!!
            while (curr.isRemoved) {
                val next = curr.next
                if (next == null) break
                curr = next
            }
            // 循环 CAS：确保 curr.prev 最终 CAS 为 prev
            while (true) {
                val oldPrev = PREV_UPDATER[curr]
                // A null prev stays null, so the CAS never gives a predecessor to a node that had
                // none.
                val newPrev = if (oldPrev == null) null else prev
                do {
                    if ((PREV_UPDATER as AtomicReferenceFieldUpdater<LinkedNode, Any?>).compareAndSet(
                            curr,
                            oldPrev,
                            newPrev
                        )
                    ) {
                        if (prev != null) NEXT_UPDATER[prev] = curr
                        // If curr, while it still has a successor, or prev got removed during
                        // linking, the loop starts over to pick fresh live ends.
                        if (curr.isRemoved && curr.next != null || (prev != null && prev.isRemoved)) continue@outer
                        return
                    }
                } while (PREV_UPDATER[curr] === oldPrev)
            }
        }
    }

    @Volatile
    private var `_next$volatile`: Any? = null
    @Volatile
    private var `_prev$volatile`: Any? = head

    companion object {
        @JvmField
        val NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LinkedNode::class.java, Any::class.java, "_next\$volatile"
        )
        @JvmField
        val PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LinkedNode::class.java, Any::class.java, "_prev\$volatile"
        )
    }
}
