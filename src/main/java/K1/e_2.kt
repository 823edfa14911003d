/*
 * Function reference object that builds a new SemaphoreSegment from an id and the previous
 * segment, passing 0 as the third argument; INSTANCE names createSegment on h_2.
 */
package K1

import kotlin.jvm.internal.FunctionReferenceImpl

class e_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    (Long, SemaphoreSegment?) -> SemaphoreSegment {

    /**
     * Each call constructs a fresh segment; nothing is cached or reused.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)

    companion object {
        // @JvmField exposes INSTANCE as a plain static field, so Java callers share one reference.
        @JvmField
        val INSTANCE = e_2(
            2, h_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1,
        )
    }
}
