package app.journal

// The first of GlimmerAppRoot's cached lambdas (ComposableLambdas.firstRootContent); nothing
// shows its content and nothing invokes it.
internal object FirstRootContent
