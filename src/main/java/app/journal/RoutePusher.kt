/*
 * A one-argument callback that navigates to a route chosen by kind. Kind 0 goes to exercise/{id},
 * kind 1 to guided/{id}, kind 2 to breathe/{id}, and any other kind to breathe/{id}/run. The
 * argument is cast to the type each kind expects, and a mismatched type throws ClassCastException.
 */
package app.journal

import androidx.navigation.NavHostController
import app.wellbeing.ActionCard

class RoutePusher(
    private val navController: NavHostController,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(`p`: Any?): Unit {
        when (this.kind) {
            0 -> {
                val effectId: Any? = `p`
                this.navController.navigate("exercise/${(effectId as app.breathing.Exercise).id}")
            }

            1 -> {
                val card: ActionCard = `p` as ActionCard
                this.navController.navigate("guided/${card.id}")
            }

            2 -> {
                val minutes: Any? = `p`
                this.navController.navigate("breathe/${(minutes as app.breathing.BreathPattern).id}")
            }

            else -> {
                val effectId: Any? = `p`
                this.navController.navigate("breathe/${(effectId as app.breathing.BreathPattern).id}/run")
            }
        }
    }
}
