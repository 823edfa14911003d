package app.queue

// The marker a removed node's next slot holds (kotlinx.coroutines keeps its own one private).
object ChangesSectionsLambda {
    @JvmField
    val REMOVED = Any()
}
