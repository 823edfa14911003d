package app.ui.records

/** The three views of the records screen, in chip order; [label] is the chip text. */
enum class RecordsTab(val label: String) {
    TREND("趋势"),
    CHECKIN("打卡"),
    JOURNAL("练习·日记"),
}
