/*
 * Implements a single-argument callback whose behavior is picked by kind, with the four slots
 * holding captured values that each branch casts to its own types. The expected type of each slot
 * and of the argument therefore depends on kind, and a mismatch throws ClassCastException at the
 * cast. Kinds 0 and 3 take a Boolean and change navigation or state. Kind 1, kind 2 and every
 * other value take a LazyListScope and add fixed items plus one item per list entry.
 */
package app.journal

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.breathing.BreathPattern
import app.breathing.BreathPatterns
import app.breathing.CognitiveToolkit
import app.breathing.Exercise
import app.fentato.FentaToComposables
import app.fentato.HintCard
import app.fentato.LightHomeHeader
import app.fentato.LightHomeHeaderItem
import app.fentato.LightItemRow
import app.fentato.LightUiState
import app.tts.SleepUiState
import ui.breathe.BreatheIntroItem
import ui.breathe.CardItemContent
import ui.breathe.ComposableSingletons
import ui.cbt.CbtHomeCardItem
import ui.cbt.ExerciseItemContent
import ui.cbt.ItemOrderComparator
import ui.cbt.RecordsLinkItem
import ui.cbt.StateSelectorItem
import ui.cbt.WizardComposables

/** 按 [kind] 选择行为的单参数回调；[first] 到 [fourth] 是各分支捕获的值。 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * The when has no exhaustive check on kind, so any value other than 0 to 3, including
     * negatives, falls into the else branch.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // The argument must be a Boolean or the cast throws, but its value does not change
                // which path runs.
                p as Boolean
                // Navigates only when sleep is not active and the string state is exactly
                // "silent". For example, active false with "silent" navigates to "sleep", while
                // active true or a null string calls toggleSleepAudio.
                if (!(third as State<SleepUiState>).value.active && (fourth as State<String?>).value == "silent") {
                    (first as NavHostController).navigate("sleep")
                } else {
                    (second as HomeViewModel).toggleSleepAudio()
                }
            }
            1 -> {
                // Slot order differs from the parameter order: second is the start callback and
                // third the quick-start callback, and both are passed on in that order.
                val scope = p as LazyListScope; val pattern = first as BreathPattern; val selectedChip = fourth as MutableState<String>; val onQuickStart = third as (BreathPattern) -> Unit; val onStart = second as (BreathPattern) -> Unit
                scope.item { ComposableSingletons.homeLambda(this) }
                scope.item { BreatheIntroItem(pattern, onStart, onQuickStart, selectedChip)(this) }
                scope.item { ComposableSingletons.detailLambda(this) }
                // The selected pattern is removed by id, so the card list shows only the other
                // patterns. If ids repeated, filter would drop every pattern sharing the selected
                // id.
                val other = ArrayList(BreathPatterns.patterns.filter { it.id != pattern.id })
                // Lazy list keys must be unique, so pattern ids must not repeat.
                scope.items(other.size, key = { other[it].id }) { CardItemContent(other, onStart)(this, it) }
                scope.item { ComposableSingletons.backIconLambda(this) }
            }
            2 -> {
                val scope = p as LazyListScope; val exercise = second as Exercise; val onOpen = third as (Exercise) -> Unit; val onOpenRecords = fourth as () -> Unit; val selected = first as MutableState<String>
                scope.item { WizardComposables.exerciseWizardLambda(this) }
                scope.item { StateSelectorItem(selectedState = selected) }
                scope.item { CbtHomeCardItem(step = exercise, onStart = onOpen) }
                scope.item { RecordsLinkItem(onOpenRecords = onOpenRecords) }
                scope.item { WizardComposables.stepContentLambda(this) }
                val preferred = listOf("activation", "grounding", "reframe", "selfcomp", "gratitude")
                // sortedWith returns a new list, so the shared exercise list itself is not
                // reordered. The order among exercises comes from ItemOrderComparator built with
                // the preferred ids.
                val sorted = CognitiveToolkit.exercises.sortedWith(ItemOrderComparator(preferred))
                scope.items(sorted, key = { it.id }) { ExerciseItemContent(it, onClick = onOpen) }
                scope.item { WizardComposables.stepDetailLambda(this) }
            }
            3 -> {
                val granted = p as Boolean
                (third as MutableState<Boolean>).value = false
                if (granted) {
                    // first must be a Context for the toast, and second is called only after the
                    // toast is shown.
                    Toast.makeText(first as Context, "安全计划已保存", Toast.LENGTH_SHORT).show()
                    (second as () -> Unit).invoke()
                } else {
                    (fourth as MutableState<Boolean>).value = true
                }
            }
            else -> {
                // hint may be null, unlike the other slots, which are cast to non-null types.
                val scope = p as LazyListScope; val hint = first as String?; val state = second as LightUiState
                scope.item { FentaToComposables.listHeaderLambda(this) }
                scope.item { LightHomeHeader(header = state) }
                // The hint card is added only for a non-null hint, so the item count differs by
                // one between the two cases.
                if (hint != null) scope.item { HintCard(text = hint) }
                scope.item { FentaToComposables.footerLambda(this) }
                val list = state.cards; val onOpen = third as (Int) -> Unit; val onComplete = fourth as (Int) -> Unit
                // Rows are addressed by index into state.cards with no key, so each row reads its
                // card through state and index rather than receiving the card itself.
                scope.items(list.size) { index -> LightItemRow(state = state, index = index, onOpen = onOpen, onComplete = onComplete) }
                scope.item { LightHomeHeaderItem(header = state) }
                scope.item { FentaToComposables.trailerLambda(this) }
            }
        }
    }
}

/** A compiled lambda singleton composed as one lazy item. */
@Composable
private operator fun ComposableLambda.invoke(scope: LazyItemScope) {
    // Passes the item scope together with the current composer, so the singleton lambda composes
    // inside the caller's composition.
    invoke(scope, currentComposer, 6)
}
