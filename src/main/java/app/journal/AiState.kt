package app.journal

/**
 * State of an AI request shown on screen: idle until asked, then loading and one of the outcomes
 * ([DoneState] carries the text).
 */
sealed interface AiState {
    data object Idle : AiState
}

data object AiLoading : AiState

data object AiOffline : AiState

data object AiInsufficientData : AiState
