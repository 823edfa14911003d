package app.journal;

// Navigation callbacks: each navigates to a fixed route or goes back.
public final class NavigateLambda implements q1.a_2 {

    public final int routeIndex;
    public final V.K_2 navController;

    public NavigateLambda(V.K_2 navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        return switch (routeIndex) {
            case 0 -> {
                V.v_2.m(navController, "profile", null, 6);
                yield support.core.A_2.a;
            }
            case 1 -> {
                V.v_2.m(navController, "daily-light", null, 6);
                yield support.core.A_2.a;
            }
            case 2 -> {
                V.v_2.m(navController, "sleep", null, 6);
                yield support.core.A_2.a;
            }
            case 3 -> {
                V.v_2.m(navController, "wellbeing", null, 6);
                yield support.core.A_2.a;
            }
            case 4 -> {
                V.v_2.m(navController, "changes", null, 6);
                yield support.core.A_2.a;
            }
            case 5 -> {
                V.v_2.m(navController, "chat", null, 6);
                yield support.core.A_2.a;
            }
            case 6 -> {
                V.v_2.m(navController, "breathe", null, 6);
                yield support.core.A_2.a;
            }
            case 7 -> {
                V.v_2.m(navController, "cbt", null, 6);
                yield support.core.A_2.a;
            }
            case 8 -> {
                V.v_2.m(navController, "records", null, 6);
                yield support.core.A_2.a;
            }
            case 9 -> {
                V.v_2.m(navController, "crisis", null, 6);
                yield support.core.A_2.a;
            }
            case 10 -> {
                V.v_2.m(navController, "crisis/phq9", null, 6);
                yield support.core.A_2.a;
            }
            case 11 -> {
                V.v_2.m(navController, "light", null, 6);
                yield support.core.A_2.a;
            }
            case 12 -> {
                V.v_2.m(navController, "crisis/safety-plan", null, 6);
                yield support.core.A_2.a;
            }
            case 13 -> {
                V.v_2.m(navController, "about", null, 6);
                yield support.core.A_2.a;
            }
            case 14 -> {
                V.v_2.m(navController, "release-notes", null, 6);
                yield support.core.A_2.a;
            }
            case 15 -> {
                V.v_2.m(navController, "reminders", null, 6);
                yield support.core.A_2.a;
            }
            case 16 -> {
                navController.n();
                yield support.core.A_2.a;
            }
            case 17 -> {
                navController.n();
                yield support.core.A_2.a;
            }
            case 18 -> {
                V.v_2 navigator = navController;
                // Nothing to go back to: open the breathe screen instead.
                if (!navigator.n()) {
                    V.v_2.m(navigator, "breathe", null, 6);
                }
                yield support.core.A_2.a;
            }
            case 19 -> {
                navController.n();
                yield support.core.A_2.a;
            }
            case 20 -> {
                navController.n();
                yield support.core.A_2.a;
            }
            case 21 -> {
                navController.n();
                yield support.core.A_2.a;
            }
            case 22 -> {
                V.v_2.m(navController, "crisis", null, 6);
                yield support.core.A_2.a;
            }
            case 23 -> {
                navController.n();
                yield support.core.A_2.a;
            }
            case 24 -> {
                V.v_2.m(navController, "crisis/safety-plan", null, 6);
                yield support.core.A_2.a;
            }
            case 25 -> {
                V.v_2.m(navController, "crisis/self-check", null, 6);
                yield support.core.A_2.a;
            }
            case 26 -> {
                V.v_2.m(navController, "crisis/phq9", null, 6);
                yield support.core.A_2.a;
            }
            case 27 -> {
                V.v_2 navigator = navController;
                // Nothing to go back to: open home instead.
                if (!navigator.n()) {
                    V.v_2.m(navigator, "home", null, 6);
                }
                yield support.core.A_2.a;
            }
            case 28 -> {
                navController.n();
                yield support.core.A_2.a;
            }
            default -> {
                navController.n();
                yield support.core.A_2.a;
            }
        };

    }

}
