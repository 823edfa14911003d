/*
 * Maps an integer index to one fixed NavController action: pushing a string route, popping the
 * back stack, or popping with a fallback route. Several indices share an action. 9 and 22 both
 * push crisis, 10 and 26 crisis/phq9, and 12 and 24 crisis/safety-plan. Indices 16, 17, 19, 20,
 * 21, 23 and 28 and the default all just pop.
 */
package app.journal;

// Navigation callbacks: each navigates to a fixed route or goes back.
public final class NavigateLambda implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 28 have their own branches. Any other value, negatives included, takes the
     * default popBackStack.
     */
    public final int routeIndex;
    public final androidx.navigation.NavHostController navController;

    public NavigateLambda(androidx.navigation.NavHostController navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        return switch (routeIndex) {
            case 0 -> {
                // navigate pushes the route above the current entry. A route the navigation graph
                // does not contain makes navigate throw IllegalArgumentException.
                navController.navigate("profile");
                yield kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                navController.navigate("daily-light");
                yield kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                navController.navigate("sleep");
                yield kotlin.Unit.INSTANCE;
            }
            case 3 -> {
                navController.navigate("wellbeing");
                yield kotlin.Unit.INSTANCE;
            }
            case 4 -> {
                navController.navigate("changes");
                yield kotlin.Unit.INSTANCE;
            }
            case 5 -> {
                navController.navigate("chat");
                yield kotlin.Unit.INSTANCE;
            }
            case 6 -> {
                navController.navigate("breathe");
                yield kotlin.Unit.INSTANCE;
            }
            case 7 -> {
                navController.navigate("cbt");
                yield kotlin.Unit.INSTANCE;
            }
            case 8 -> {
                navController.navigate("records");
                yield kotlin.Unit.INSTANCE;
            }
            case 9 -> {
                navController.navigate("crisis");
                yield kotlin.Unit.INSTANCE;
            }
            case 10 -> {
                navController.navigate("crisis/phq9");
                yield kotlin.Unit.INSTANCE;
            }
            case 11 -> {
                navController.navigate("light");
                yield kotlin.Unit.INSTANCE;
            }
            case 12 -> {
                navController.navigate("crisis/safety-plan");
                yield kotlin.Unit.INSTANCE;
            }
            case 13 -> {
                navController.navigate("about");
                yield kotlin.Unit.INSTANCE;
            }
            case 14 -> {
                navController.navigate("release-notes");
                yield kotlin.Unit.INSTANCE;
            }
            case 15 -> {
                navController.navigate("reminders");
                yield kotlin.Unit.INSTANCE;
            }
            case 16 -> {
                // These plain pops ignore the boolean popBackStack returns, so nothing is pushed
                // whatever the stack held.
                navController.popBackStack();
                yield kotlin.Unit.INSTANCE;
            }
            case 17 -> {
                navController.popBackStack();
                yield kotlin.Unit.INSTANCE;
            }
            case 18 -> {
                androidx.navigation.NavController navigator = navController;
                // Nothing to go back to: open the breathe screen instead.
                if (!navigator.popBackStack()) {
                    // This runs only when the pop returned false. After a pop that succeeds, no
                    // route is pushed, so an index of 18 either goes back one entry or lands on
                    // breathe.
                    navigator.navigate("breathe");
                }
                yield kotlin.Unit.INSTANCE;
            }
            case 19 -> {
                navController.popBackStack();
                yield kotlin.Unit.INSTANCE;
            }
            case 20 -> {
                navController.popBackStack();
                yield kotlin.Unit.INSTANCE;
            }
            case 21 -> {
                navController.popBackStack();
                yield kotlin.Unit.INSTANCE;
            }
            case 22 -> {
                navController.navigate("crisis");
                yield kotlin.Unit.INSTANCE;
            }
            case 23 -> {
                navController.popBackStack();
                yield kotlin.Unit.INSTANCE;
            }
            case 24 -> {
                navController.navigate("crisis/safety-plan");
                yield kotlin.Unit.INSTANCE;
            }
            case 25 -> {
                navController.navigate("crisis/self-check");
                yield kotlin.Unit.INSTANCE;
            }
            case 26 -> {
                navController.navigate("crisis/phq9");
                yield kotlin.Unit.INSTANCE;
            }
            case 27 -> {
                androidx.navigation.NavController navigator = navController;
                // Nothing to go back to: open home instead.
                if (!navigator.popBackStack()) {
                    // Same fallback pattern as index 18. An index of 27 goes back one entry, or,
                    // when popBackStack returns false, pushes home.
                    navigator.navigate("home");
                }
                yield kotlin.Unit.INSTANCE;
            }
            case 28 -> {
                navController.popBackStack();
                yield kotlin.Unit.INSTANCE;
            }
            default -> {
                // Reached by 29 and above or by a negative index.
                navController.popBackStack();
                yield kotlin.Unit.INSTANCE;
            }
        };

    }

}
