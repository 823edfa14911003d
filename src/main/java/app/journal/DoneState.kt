/*
 * Final AI state that carries a summary and prints as Done(summary=…).
 */
package app.journal

data class DoneState(val summary: String) : AiState {
    override fun toString(): String = "Done(summary=$summary)"
}
