@file:JvmName("FentaToComponents")

package app.fentato

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A breathing emblem as ComposableText's kind 1 calls it: the composer and its changed word first. */
@Suppress("UNCHECKED_CAST")
fun BreathingEmblemWithFlags(composer: Composer, changed: Int, text: String) =
    (breathingEmblem as (String, Composer, Int) -> Unit)(text, composer, changed)

/** The emblem's words, in the primary colour. */
private val breathingEmblem: @Composable (String) -> Unit = {
    Text(it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium)
}
