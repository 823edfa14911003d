/*
 * Shows an option's label, with a check mark in front when it equals the selected value held in
 * the shared state.
 */
package app.ui.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun RowScope.OptionTextButtonContent(option: String, selected: MutableState<String>) = Text(if (selected.value == option) "✓ $option" else option)
