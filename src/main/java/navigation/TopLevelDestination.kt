package navigation

/** The routes that show the top and bottom bars: the bottom bar's tabs. */
enum class TopLevelDestination(val route: String) {
    HOME("home"),
    BREATHE("breathe"),
    CBT("cbt"),
    RECORDS("records"),
}
