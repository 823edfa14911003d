package app.tts

import app.breathing.RequestRegistry
import fonts.FontRetrievalCallback
import ui.cbt.StepIndexCallback

class CallbackRunnable : Runnable {
    /**
     * Fixes mode 1, so this registry and request code go to the result branch.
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
        // Mode picks the cast of target: 0 step index, 1 registry result, anything else font
        // failure; a mismatched target throws.
        when (mode) {
            0 -> (target as StepIndexCallback).invoke(index)
            1 -> {
                val registry = target as RequestRegistry
                // Delivers a "true" result for the request code, or keeps it until a callback is registered.
                val key = registry.rcToKey[index] ?: return
                val callback = registry.keyToCallback[key]?.callback
                if (callback == null) {
                    registry.pendingResults.remove(key)
                    registry.parsedPendingResults[key] = true
                } else if (registry.launchedKeys.remove(key)) {
                    callback.currentOnResult.value.invoke(true)
                }
            }
            else -> (target as FontRetrievalCallback).onFontRetrievalFailed(index)
        }
    }
}
