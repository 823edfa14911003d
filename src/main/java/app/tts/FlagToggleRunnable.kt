package app.tts

/** Runs the spoken queue's finish action on the handler's thread; [kind] is the caller's tag. */
class FlagToggleRunnable(private val action: () -> Any?, private val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}
