/*
 * Records a visit, then reloads the action cards and today's completed card ids.
 */
package app.journal

suspend fun HomeViewModel.stateCollect() {
        cardRepository.recordVisit()
        actionCardsState.value = lightRepository.refreshCards()
        dismissedCardIds.value = lightRepository.getTodayDoneIds()
    }
