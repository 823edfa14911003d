/*
 * Builds a scrollable home screen where the user picks a mood, sees one recommended exercise for
 * it, browses a card for every exercise in CognitiveToolkit, and finds a link to records at the
 * end. The selected mood is remembered state inside CbtHomeScreen. MoodPicker writes it, and each
 * recomposition maps it to an exercise key and looks that key up. Taps on the hero or on any card
 * pass the Exercise to onOpenExercise, so navigation stays with the caller. The private
 * ExerciseCard is exposed through two public wrappers.
 */
@file:JvmName("CbtHomeScreenKt")

package ui.cbt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.CognitiveToolkit
import app.breathing.Exercise
import app.ui.components.Gap
import app.ui.components.Pill
import app.ui.components.SoftCard

@Composable
fun CbtHomeScreen(
    onOpenExercise: (Exercise) -> Unit,
    onOpenRecords: () -> Unit,
    contentPadding: PaddingValues,
) {
    // Plain remember keeps the mood across recompositions but not across configuration changes.
    // The initial label maps to the "activation" key, and any label not listed below falls to
    // "gratitude". If findByKey returns null, the first exercise is shown instead, and first()
    // throws when the list is empty.
    var selected by remember { mutableStateOf("没力气") }
    // Map the selected mood to the key of the recommended exercise.
    val exercise =
        CognitiveToolkit.findByKey(
            when (selected) {
                "有点慌" -> "grounding"
                "对自己太苛刻" -> "selfcomp"
                "没力气" -> "activation"
                "脑子停不下" -> "reframe"
                else -> "gratitude"
            },
        ) ?: CognitiveToolkit.exercises.first()

    // Items are spaced 12dp apart, so each Gap or extra padding below adds to that spacing rather
    // than replacing it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { Eyebrow("今天的状态", Modifier.padding(horizontal = 20.dp)) }

        item {
            // Writing selected here triggers recomposition, which recomputes exercise and swaps
            // the recommended hero.
            MoodPicker(selected = selected, onSelect = { selected = it }, modifier = Modifier.padding(horizontal = 20.dp))
        }

        item {
            // The chained top padding puts 28dp in all above this heading: 12dp of spacing plus
            // 16dp of padding.
            Eyebrow(
                "推荐给你",
                Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 16.dp),
            )
        }

        // The lambda captures the exercise from the current composition, so a tap opens whatever
        // is recommended at that moment.
        item { RecommendedHero(exercise, onClick = { onOpenExercise(exercise) }, modifier = Modifier.padding(horizontal = 20.dp)) }

        // As its own item, this gap sits between two 12dp spacings, giving 40dp between the hero
        // and the next heading.
        item { Gap(16) }

        item {
            Eyebrow(
                "全部练习",
                Modifier
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 6.dp),
            )
        }

        val exerciseItems = CognitiveToolkit.exercises
        // No key is given, so items are identified by position and follow the order of
        // CognitiveToolkit.exercises.
        items(exerciseItems) { ex ->
            ExerciseCard(
                exercise = ex,
                onClick = { onOpenExercise(ex) },
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }

        // This item comes after every exercise card, so it is the last row of the list.
        item { RecordsLinkItem(onOpenRecords) }
    }
}

@Composable
private fun ExerciseCard(
    exercise: Exercise,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole card is the tap target. fillMaxWidth comes after the caller's modifier, so the
    // caller's padding is applied first.
    SoftCard(modifier = modifier.fillMaxWidth(), onClick = onClick) {
        Column(Modifier.padding(20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Pill(text = exercise.category)
                // The weighted spacer takes the leftover width, which pushes the minutes label to
                // the right edge.
                Spacer(Modifier.weight(1f))
                Text(
                    "${exercise.minutes} 分钟",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Gap(10)
            Text(exercise.name, style = MaterialTheme.typography.titleLarge)
            Gap(6)
            Text(
                exercise.tagline,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            Gap(14)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "${exercise.steps.size} 步",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.weight(1f))
                // The null content description marks the arrow as decorative for accessibility
                // services.
                Icon(
                    Icons.Rounded.ArrowForward,
                    null,
                    Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}

/** One exercise of the list as a lazy item; a tap passes the exercise to [onClick]. */
@Composable
fun ExerciseItemContent(exercise: Exercise, onClick: (Exercise) -> Unit) {
    // Uses the same 20dp horizontal padding as the cards inside CbtHomeScreen.
    ExerciseCard(exercise = exercise, onClick = { onClick(exercise) }, modifier = Modifier.padding(horizontal = 20.dp))
}

/** ExerciseCard under the name its restart lambda (SectionContent kind 0) calls. */
@Composable
fun ExerciseCardRestart(exercise: Exercise, onClick: () -> Unit, modifier: Modifier = Modifier) =
    ExerciseCard(exercise, onClick, modifier)
