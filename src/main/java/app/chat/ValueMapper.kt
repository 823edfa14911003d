package app.chat

/** The merged one-argument lambdas (nav argument builders, item keys, ...) stand in ProgressContentLambda. */
typealias ValueMapper = ProgressContentLambda
