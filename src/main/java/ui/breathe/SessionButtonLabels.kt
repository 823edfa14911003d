package ui.breathe

// Blocks ComposableLambdas caches for the session screens; nothing shows their content and
// nothing invokes them.
internal object ReplayButtonLabel { @JvmField val instance = this }

internal object ArriveButtonLabel

internal object StartButtonLabel
