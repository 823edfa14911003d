package app.chat

/**
 * The merged one-argument lambdas (nav argument builders, item keys, ...) stand in
 * ProgressContentLambda; this gives one of them as the function type its caller expects.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ValueMapper(kind: Int): T = ProgressContentLambda(kind) as T
