package app.journal;

import androidx.compose.runtime.MutableState;

import app.almanac.StoryEntry;
import app.wellbeing.ActionCard;
import ui.navigation.BottomNavItem;
import ui.tabs.TabNavOptions;

// Click handlers: bottom tab selection, and toggling the chosen card or story label in a state.
public final class ActionLambda implements q1.a_2 {

    public final int kind;
    public final boolean selected;
    public final Object argument;
    public final Object destination;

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
                V.v_2 navController = (V.K_2) argument;
                String route = item.route;
                if (!selected) {
                    TabNavOptions options = new TabNavOptions(10);
                    V.v_2.m(navController, route, b2.d_2.R(options), 4);
                } else if (navController.p(route, false, false)) {
                    // Already on this tab: pop back to it.
                    navController.b();
                }
                yield support.core.A_2.a;
            }
            case 1 -> {
                ActionCard active = selected ? null : (ActionCard) argument;
                ((MutableState) destination).setValue(active);
                yield support.core.A_2.a;
            }
            default -> {
                String label = selected ? null : ((StoryEntry) argument).text;
                ((MutableState) destination).setValue(label);
                yield support.core.A_2.a;
            }
        };

    }

}
