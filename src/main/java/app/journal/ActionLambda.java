/*
 * Runs one of three click actions chosen by kind, reading argument, selected and destination in
 * the way that kind needs. Kind 0 moves the NavController to a bottom tab. Kind 1 and any other
 * value write into the MutableState held in destination. When selected is true they write null, so
 * a second click clears the choice.
 */
package app.journal;

import androidx.compose.runtime.MutableState;

import app.almanac.StoryEntry;
import app.wellbeing.ActionCard;
import app.chat.ProgressContentLambda;
import app.navigation.BottomNavItem;

// Click handlers: bottom tab selection, and toggling the chosen card or story label in a state.
public final class ActionLambda implements kotlin.jvm.functions.Function0 {

    /**
     * Chooses the branch in invoke: 0, 1, or any other value.
     */
    public final int kind;
    public final boolean selected;
    public final Object argument;
    public final Object destination;

    /**
     * The parameter order is kind, argument, selected, destination, which differs from the field
     * order.
     */
    public ActionLambda(int kind, Object argument, boolean selected, Object destination) {
        this.kind = kind;
        this.selected = selected;
        this.argument = argument;
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> {
                BottomNavItem item = (BottomNavItem) destination;
                boolean selected = this.selected;
                androidx.navigation.NavController navController = (androidx.navigation.NavHostController) argument;
                String route = item.route;
                if (!selected) {
                    ProgressContentLambda options = new ProgressContentLambda(10);
                    // A tab that is not selected is pushed with the options built from
                    // ProgressContentLambda(10). The other branch passes inclusive false, so the
                    // tab's own entry stays on top.
                    navController.navigate(route, androidx.navigation.NavOptionsBuilderKt.navOptions((kotlin.jvm.functions.Function1) options));
                } else {
                    // Already on this tab: pop back to it.
                    navController.popBackStack(route, false, false);
                }
                yield kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                // When selected is true, argument is never cast and may be any object. Otherwise
                // it must be an ActionCard, or invoke throws ClassCastException.
                ActionCard active = selected ? null : (ActionCard) argument;
                ((MutableState) destination).setValue(active);
                yield kotlin.Unit.INSTANCE;
            }
            default -> {
                // The same toggle as kind 1, but it stores the StoryEntry's text rather than the
                // entry itself.
                String label = selected ? null : ((StoryEntry) argument).text;
                ((MutableState) destination).setValue(label);
                yield kotlin.Unit.INSTANCE;
            }
        };

    }

}
