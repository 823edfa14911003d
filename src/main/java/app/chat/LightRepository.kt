/*
 * Keeps one stored record of the daily activity cards, which of them were completed, points earned
 * and days visited, read and written through the DAO. Every method first reads that record,
 * falling back to a default entity when none is stored, so a missing record behaves like a fresh
 * start. Changes are saved as modified copies with upsert. Drawing a new day's cards empties the
 * completed set, so the duplicate check in recordCompletion only applies within one day's draw.
 */
package app.chat

import app.wellbeing.ActionCard
import app.wellbeing.ActionCategory
import app.wellbeing.ActivityCatalog
import com.melvovel.life.data.local.LightDao
import com.melvovel.life.data.local.LightStateEntity
import java.time.LocalDate
import java.util.Random

class LightRepository(val dao: LightDao) {

    suspend fun getState(): LightStateEntity = dao.get() ?: LightStateEntity()

    suspend fun getTodayDoneIds(): Set<String> {
        val state = getState()
        // Ids are stored comma-separated; a blank string means none, because splitting "" would
        // yield one empty id.
        return if (state.todayDone.isBlank()) emptySet() else state.todayDone.split(",").toSet()
    }

    suspend fun refreshCards(): List<ActionCard> {
        val state = getState()
        val today = LocalDate.now().toEpochDay()
        // On the same day the stored draw is reused; ids no longer in the catalog are dropped, so
        // fewer than three cards can come back.
        if (state.todayDrawnDay == today && state.todayCards.isNotBlank()) {
            return state.todayCards.split(",").toList().mapNotNull { id ->
                ActivityCatalog.findById(id)
            }
        }
        val sequence: List<ActionCard> = if (ActivityCatalog.ACTIVITIES.isEmpty()) {
            emptyList()
        } else {
            // Each category is shuffled with a seed fixed for the day, then cards are drawn round-robin.
            val buckets = ActivityCatalog.ACTIVITIES.groupBy { it.category }.mapValues { (_, v) -> v.toMutableList() }
            // The seed mixes day and category, so the order is the same for the whole day: day
            // 20000 and ordinal 2 give 20000*31 + 2*7919 = 635838.
            val dayShuffle = buckets.mapValues { (cat, v) -> v.apply { shuffle(Random(today * 31L + cat.ordinal * 7919)) } }.values.toMutableList()
            val selected = mutableListOf<ActionCard>()
            var rrIndex = 0
            // Caps the loop so it ends when the pools run dry before three picks; with 4
            // categories that is (4+1)*4 = 20 turns.
            val maxIters = (ActionCategory.entries.size + 1) * 4
            var iters = 0
            while (selected.size < 3 && iters < maxIters) {
                iters++
                val idx = rrIndex % dayShuffle.size
                val pool = dayShuffle[idx]
                if (pool.isNotEmpty()) {
                    selected.add(pool.removeAt(0))
                }
                rrIndex++
            }
            selected
        }
        val ids = sequence.map { it.id }
        val updated = state.copy(todayCards = ids.joinToString(","), todayDrawnDay = today, todayDone = "")
        dao.upsert(updated)
        return sequence
    }

    suspend fun recordCompletion(card: ActionCard): LightStateEntity {
        val state = getState()
        val done = if (state.todayDone.isBlank()) mutableSetOf()
            else state.todayDone.split(",").toMutableSet()
        // A repeat completion returns the stored state unchanged, adding no count or points.
        if (card.id in done) return state
        done.add(card.id)
        val updated = state.copy(
            totalCompleted = state.totalCompleted + 1,
            points = state.points + card.points,
            todayDone = done.joinToString(",")
        )
        dao.upsert(updated)
        return updated
    }

    suspend fun recordVisit(): LightStateEntity {
        val state = getState()
        val today = LocalDate.now().toEpochDay()
        // A second visit on the same day writes nothing, so daysVisited counts distinct days
        // rather than sessions.
        if (state.lastVisitDay == today) return state
        val updated = state.copy(lastVisitDay = today, daysVisited = state.daysVisited + 1)
        dao.upsert(updated)
        return updated
    }
}
