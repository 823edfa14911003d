package app.ui.chat

// Blocks of ChatComposableSingletons' lambdas that nothing composes; what they show is not known.
object FilterChipContent
object InputHintLabel
object SendingLabel
object SendIconLabel
