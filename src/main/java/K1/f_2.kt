/*
 * Same function reference as e_2: it takes an id and an optional previous segment and returns a
 * new SemaphoreSegment whose third argument is 0.
 */
package K1

import kotlin.jvm.internal.FunctionReferenceImpl

class f_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    (Long, SemaphoreSegment?) -> SemaphoreSegment {

    /**
     * The previous segment may be null, for example for the first segment.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)

    companion object {
        // INSTANCE is built once with arity 2, matching the two invoke parameters.
        @JvmField
        val INSTANCE = f_2(
            2, h_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1,
        )
    }
}
