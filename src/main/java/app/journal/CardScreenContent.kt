/*
 * Shows the guided card screen for one navigation entry. The card id is read from the route
 * arguments and looked up in ActivityCatalog, and the card is then drawn by FentaToScreen in a
 * full-size column. HomeViewModel supplies the guide lookup and handles completion, and
 * BackNavigator handles every way out of the screen.
 */
package app.journal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.BackNavigator
import app.wellbeing.ActivityCatalog
import app.fentato.FentaToScreen

/**
 * As a fun interface, it can also be implemented with a lambda that takes the animated scope and
 * the back-stack entry.
 */
fun interface CardScreenContent {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    )
}

class DefaultCardScreenContent(
    private val backNavigator: BackNavigator,
    private val viewModel: HomeViewModel,
) : CardScreenContent {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // 从路由参数读取卡片 id；找不到对应卡片时返回上一页
        val cardId = entry.arguments?.getString("cardId").orEmpty()
        val card = ActivityCatalog.findById(cardId)
        if (card == null) {
            backNavigator.navigateBack()
            // The early return stops the column from being composed when there is no card.
            return
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Returning to the journal calls the same back navigation as the not-found case.
            FentaToScreen(
                card = card,
                guideProvider = viewModel::getGuide,
                onComplete = viewModel::completeLightCard,
                onReturnToJournal = backNavigator::navigateBack,
            )
        }
    }
}

/** "guided/{cardId}": the guided card screen. */
@Composable
internal fun AnimatedContentScope.CardScreenContent(navController: NavHostController, viewModel: HomeViewModel, entry: NavBackStackEntry) {
    // Creates a new BackNavigator and content object on each composition, then invokes it with
    // this AnimatedContentScope as the scope.
    DefaultCardScreenContent(BackNavigator(navController), viewModel)(this, entry)
}
