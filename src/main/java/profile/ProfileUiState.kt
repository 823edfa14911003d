/*
 * Immutable snapshot of profile screen data: activity counts, a safety-plan flag, an integer theme
 * mode and on/off preferences.
 */
package profile

data class ProfileUiState(
    val nickname: String,
    val totalCheckins: Int,
    val totalExercises: Int,
    val journalCount: Int,
    val safetyPlanFilled: Boolean,
    val themeMode: Int,
    val sound: Boolean,
    val ambientEnabled: Boolean,
    val aiEnhanced: Boolean,
    val welcomeVoice: Boolean,
)
