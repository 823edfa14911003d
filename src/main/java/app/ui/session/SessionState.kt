package app.ui.session

import ui.mood.CheckInUiState

/** The check-in session's state, as CheckInUiState. */
typealias SessionState = CheckInUiState
