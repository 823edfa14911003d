/*
 * Renders the home list's greeting block. The headline joins an optional nickname to a time-of-day
 * greeting from MathUtils, and a text button beside it shows content from GreetingActionContent. A
 * short supportive line below is chosen by hour. The hour, click handler, UI state and action flag
 * are fixed when the item is built, and invoke composes them inside a lazy list item.
 */
package ui.home

import app.util.MathUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

 class HomeGreetingItem(
     private val hour: Int,
     private val onClick: () -> Unit,
     private val info: HomeUiState,
     private val showAction: Boolean
 ) {
     @Composable
     operator fun invoke(item: LazyItemScope) {
         // Optional name prefix followed by a greeting for the time of day
         val timeGreeting = buildString {
             // A blank or whitespace-only nickname is left out entirely, so no leading separator
             // appears; a nickname X gives "X，" followed by the greeting.
             if (info.nickname.isNotBlank()) {
                 append(info.nickname + "，")
             }
             append(MathUtils.timeOfDayGreeting(hour))
         }
         // Wraps the action content so the RowScope receiver supplied by TextButton is passed on
         // to GreetingActionContent.
         val onClickAction: @Composable RowScope.() -> Unit = { GreetingActionContent(showAction)(this) }

         Column(
             modifier = Modifier.padding(horizontal = 20.dp),
             verticalArrangement = Arrangement.Top,
             horizontalAlignment = Alignment.Start,
         ) {
             Gap(4)
             Row(
                 verticalAlignment = Alignment.CenterVertically,
                 horizontalArrangement = Arrangement.Start,
             ) {
                 // Weight 1f lets the greeting take all the width left after the button, wrapping
                 // onto at most two lines.
                 Text(
                     modifier = Modifier.weight(1f),
                     text = timeGreeting,
                     maxLines = 2,
                     style = MaterialTheme.typography.headlineMedium,
                 )
                 TextButton(onClick = onClick, content = onClickAction)
             }
             Gap(4)
             // The ranges cover hours 0 to 22 without gaps, so only values outside them, such as
             // 23, reach the else message; hour 14, for example, selects the afternoon line.
             Text(
                 text = when (hour) {
                     in 0..4 -> "如果睡不着，也不用勉强。躺着就已经在休息了。"
                     in 5..9 -> "刚醒来的这一刻最难熬。慢慢来。"
                     in 10..13 -> "午间这会儿，不用急着安排下一件事。"
                     in 14..18 -> "如果下午很难熬，可以先喝口水。"
                     in 19..22 -> "今天快结束了。剩下的时间可以随便浪费。"
                     else -> "睡不着的话，起来喝杯温水也可以。"
                 },
                 style = MaterialTheme.typography.bodyMedium,
                 color = MaterialTheme.colorScheme.onSurfaceVariant,
             )
         }
     }
 }
