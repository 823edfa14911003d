/*
 * A zero-argument navigation callback whose effect is picked by an int kind fixed at construction.
 * Kinds 3, 10 and 11 push the routes "crisis", "crisis/safety-plan" and "records". Every other
 * value, including any outside 0 to 11, pops the back stack. AboutDestination and ChatDestination
 * cache instances of it in the composer.
 */
package app.journal;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int destinationKind;
    public final androidx.navigation.NavHostController navigator;
    public NavigationAction(androidx.navigation.NavHostController navController, int kind) {
        this.destinationKind = kind;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        // navigate pushes the route on top of the current one, so back from it returns to the
        // caller. The boolean result of popBackStack is dropped.
        switch (destinationKind) {
            case 0:
                navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 1:
                navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 2:
                navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 3:
                navigator.navigate("crisis");
                return kotlin.Unit.INSTANCE;
            case 4:
                navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 5:
                navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 6:
                navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 7:
                navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 8:
                navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 9:
                navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 10:
                navigator.navigate("crisis/safety-plan");
                return kotlin.Unit.INSTANCE;
            case 11:
                navigator.navigate("records");
                return kotlin.Unit.INSTANCE;
            default:
                navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
        }
    }
}
