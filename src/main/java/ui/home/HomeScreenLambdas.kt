package ui.home

import androidx.compose.runtime.Composable

/** Card bodies shared by the home list's card items. */
internal object HomeScreenLambdas {
    val cardContent: @Composable () -> Unit = { ChatInviteRow() }
    val tintedCardContent: @Composable () -> Unit = { StatusCheckRow() }
}

/** Body of the PHQ-9 entry card. */
internal val placeholderContent: @Composable () -> Unit = { SelfAssessmentSection() }
