/*
 * Turns one raw input value into a copy of the captured state with a single field changed, then
 * hands it to onUpdate; StepsTextField uses it as an onValueChange callback.
 */
package ui.mood

/**
 * 把单个输入值写回 [CheckInUiState] 的回调；[action] 决定更新的字段：
 * 0 = note，1 = 步数文本，2 = energy，3 = stress，其余 = social。
 */
class CheckInInputHandler(
    private val onUpdate: (CheckInUiState) -> Unit,
    private val state: CheckInUiState,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> onUpdate(state.copy(note = value as String))
            1 -> {
                val v = value as String
                // An empty string clears steps. Anything else is accepted only if it is at most
                // six digits: '12a' or '1234567' triggers no update, so steps keeps its old value.
                if (v.isEmpty()) onUpdate(state.copy(steps = null))
                else if (v.all { it.isDigit() } && v.length <= 6) {
                    // Six digits stay below Int overflow, so '999999' becomes 999999.
                    onUpdate(state.copy(steps = v.toIntOrNull()))
                }
            }
            2 -> onUpdate(state.copy(energy = value as Int))
            3 -> onUpdate(state.copy(stress = value as Int))
            else -> onUpdate(state.copy(social = value as Int))
        }
    }
}
