@file:JvmName("FentaToComponents")

package app.fentato

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A breathing emblem under the name its restart lambda (ui.cbt.ComposableText kind 1) calls: its words, in the primary colour. */
@Composable
fun BreathingEmblemWithFlags(text: String) {
    Text(text, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium)
}
