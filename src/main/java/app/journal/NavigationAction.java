package app.journal;

/**
 * One callback type serves many buttons. The kind, fixed at construction, picks the action.
 */
public final class NavigationAction implements q1.a_2 {
    public final int destinationKind;
    public final V.K_2 navigator;
    public NavigationAction(V.K_2 navController, int kind) {
        this.destinationKind = kind;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        // Only kinds 3, 10 and 11 navigate to a named route. Every other kind, including an
        // unknown one, makes the same navigator call as the default, so no kind throws. Changing a
        // number changes the action for every caller that uses it.
        switch (destinationKind) {
            case 0:
                navigator.n();
                return support.core.A_2.a;
            case 1:
                navigator.n();
                return support.core.A_2.a;
            case 2:
                navigator.n();
                return support.core.A_2.a;
            case 3:
                V.v_2.m(navigator, "crisis", null, 6);
                return support.core.A_2.a;
            case 4:
                navigator.n();
                return support.core.A_2.a;
            case 5:
                navigator.n();
                return support.core.A_2.a;
            case 6:
                navigator.n();
                return support.core.A_2.a;
            case 7:
                navigator.n();
                return support.core.A_2.a;
            case 8:
                navigator.n();
                return support.core.A_2.a;
            case 9:
                navigator.n();
                return support.core.A_2.a;
            case 10:
                V.v_2.m(navigator, "crisis/safety-plan", null, 6);
                return support.core.A_2.a;
            case 11:
                V.v_2.m(navigator, "records", null, 6);
                return support.core.A_2.a;
            default:
                navigator.n();
                return support.core.A_2.a;
        }
    }
}
