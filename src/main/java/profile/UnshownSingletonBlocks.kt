package profile

// The other blocks that ComposableSingletons and RemindersSingletons register. No source shows
// what they drew and nothing invokes them, so each is only the singleton its registration names.
object ButtonLambdas
object ContentLambda
object SectionTitleLambda
object DividerLambda
object ComposeLambdas
object GuideStateEffect
object BoxContentLambda
object ButtonClickHandler
object ChipLabelContent
object CategoryContentLambda
object ActionCallback
object FilterChipContent
object SaveLabelLambda
object ResetLabelLambda
object DismissLabelLambda
