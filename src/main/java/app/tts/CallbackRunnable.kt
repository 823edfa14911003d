/*
 * Wraps a callback target with an int so it can be posted as a Runnable. The mode picks how run
 * casts the target: 0 calls an (Int) -> Unit, 1 dispatches to a request registry, and anything
 * else reports a font failure.
 */
package app.tts

import androidx.activity.result.ActivityResultRegistry as RequestRegistry
import androidx.core.content.res.ResourcesCompat.FontCallback as FontRetrievalCallback

class CallbackRunnable : Runnable {
    /**
     * Registry callers always get mode 1, so the int is used as the request code.
     */
    constructor(registry: RequestRegistry, flowOptionId: Int) : this(registry as Any, flowOptionId, 1)

    private val target: Any
    private val index: Int
    private val mode: Int

    constructor(source: Any, index: Int, mode: Int) {
        this.target = source
        this.index = index
        this.mode = mode
    }

    override fun run() {
        when (mode) {
            0 -> (target as (Int) -> Unit).invoke(index)
            1 -> {
                val registry = target as RequestRegistry
                // Delivers a "true" result for the request code, or keeps it until a callback is registered.
                registry.dispatchResult(index, true)
            }
            else -> (target as FontRetrievalCallback).onFontRetrievalFailed(index)
        }
    }
}
