package app.journal

/** The chat screen's state is the view model's ChatUiState. */
typealias ChatState = ChatUiState

/** One message bubble is one ChatMessage. */
typealias ChatBubble = ChatMessage
