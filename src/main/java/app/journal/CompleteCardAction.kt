package app.journal

import app.wellbeing.ActionCard
import wellbeing.WellbeingUiState

class CompleteCardAction(
    private val viewModel: HomeViewModel,
    private val card: ActionCard,
    private val note: String,
) {

    suspend operator fun invoke() {
        // The source id is built from the card id, and every completed card is saved with rating
        // 3.
        viewModel.journalStore.saveJournalEntry(
            editingId = 0L,
            sourceId = "wellbeing-action:${card.id}",
            title = card.text,
            body = note,
            moodTag = 3,
        )
        // 完成“舒服一点”卡片时，若卡片文本尚未出现在列表中，则放进舒适清单
        if (note == "舒服一点") {
            val wellbeing = viewModel.recentJournals.value
            val comforts = wellbeing.comforts
            // The match is on exact text, so an existing comfort with identical text suppresses
            // the addition.
            if (comforts.none { it.text == card.text }) {
                viewModel.addComfort(card.text)
            }
        }
    }
}
