/*
 * Draws a scrollable page for one date from the entry returned by Almanac.forDate. At the top is a
 * header scene showing the date and lunar labels. Below it come three card sections, an optional
 * "then and now" block, a headline, and a soft action button with a skip toggle. The tab, the
 * selection and the done flag are saved per date through rememberSaveable keyed on the date
 * string, while the dismissed flag is only remembered. Taps go back to the caller through the
 * onSoftAction, onSurfaceClick and onWriteClick callbacks. The private SoftAction helper turns its
 * button off once it is completed.
 */
package app.syrilor

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.almanac.Almanac
import java.time.LocalDate

@Composable
fun SyriLorScreen(
  date: LocalDate = LocalDate.now(),
  completed: Boolean = false,
  onSoftAction: () -> Unit = {},
  onSurfaceClick: (() -> Unit)? = null,
  onWriteClick: () -> Unit = {},
  headline: String? = null,
  softLabelOverride: String? = null,
) {
  // Keyed on date, so the Almanac lookup runs again only when a different date is passed in;
  // recompositions for the same date reuse the entry.
  val entry = remember(date) { Almanac.forDate(date) }
  // Keyed by plain remember rather than rememberSaveable, so a skip is lost when the activity is
  // recreated, and it resets whenever the date changes.
  var dismissed by remember(date) { mutableStateOf(false) }
  // Keying on the date string means a new date starts fresh with tab 1, selection 2 and done
  // false, while the values still survive configuration changes for the same date.
  var tabIndex by rememberSaveable(date.toString()) { mutableIntStateOf(1) }
  var selectedIndex by rememberSaveable(date.toString()) { mutableIntStateOf(2) }
  var done by rememberSaveable(date.toString()) { mutableStateOf(false) }

  val view = LocalView.current
  // Edit mode has no real Activity window, so the status bar call is skipped there.
  if (!view.isInEditMode) {
    // The header image is dark, so status bar icons stay light.
    SideEffect {
      // If the view's context is not an Activity, the cast gives null and the effect returns
      // without touching the bars.
      val window = (view.context as? Activity)?.window ?: return@SideEffect
      WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
    }
  }

  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(MaterialTheme.colorScheme.background)
      .verticalScroll(rememberScrollState())
      .navigationBarsPadding(),
    verticalArrangement = Arrangement.Top,
  ) {
    // Height follows from width divided by 1.22, so a 366 dp wide screen gets a header about 300
    // dp tall.
    Box(
      modifier = Modifier.fillMaxWidth().aspectRatio(1.22f),
    ) {
      NatureScene(
        entry.stemBranch,
        entry.scene,
        Modifier.fillMaxSize(),
      )
      // Adds a top scrim that fades from 28% black to clear, behind the white labels and the light
      // status icons.
      Box(
        Modifier
          .fillMaxWidth()
          .height(90.dp)
          .background(
            Brush.verticalGradient(
              listOf(Color.Black.copy(alpha = 0.28f), Color.Transparent)
            )
          )
      )

      // The row is pushed down by the status bar height plus 8 dp so its labels sit below the bar.
      val statusTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 8.dp + statusTop)
          .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Column(modifier = Modifier.weight(1f)) {
          val dayLabel = buildString {
            append(entry.date.monthValue); append(" 月 "); append(entry.date.dayOfMonth); append(" 日")
            append(" · ")
            append(
              when (entry.date.dayOfWeek.value) {
                1 -> "周一"; 2 -> "周二"; 3 -> "周三"; 4 -> "周四"
                5 -> "周五"; 6 -> "周六"; else -> "周日"
              }
            )
          }
          Text(dayLabel, color = Color.White, style = MaterialTheme.typography.titleMedium)
          val lunarLabel = buildString {
            append(entry.lunar.ganZhi); append(" · "); append(entry.lunar.year); append("年")
            entry.lunar.solarTerm?.let { append(" · "); append(it) }
            // A festival is appended only when there is no solar term; when both are null the
            // label ends after the year.
            entry.lunar.festival?.takeIf { entry.lunar.solarTerm == null }?.let { append(" · "); append(it) }
          }
          Text(
            lunarLabel, color = Color.White.copy(alpha = 0.7f),
            style = MaterialTheme.typography.labelSmall,
          )
        }
        // The pill is left out entirely when no onSurfaceClick is given.
        if (onSurfaceClick != null) {
          Surface(
            onClick = onSurfaceClick,
            shape = RoundedCornerShape(50),
            color = Color.White.copy(alpha = 0.18f),
          ) {
            // This flag is local to the pill and is neither keyed to the date nor saveable, so it
            // resets after recreation.
            var plain by remember { mutableStateOf(true) }
            Row(
              modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Text(
                text = if (plain) "旧迹" else "言密",
                color = Color.White, style = MaterialTheme.typography.labelLarge,
              )
              Spacer(Modifier.width(6.dp))
              androidx.compose.material3.Switch(
                checked = !plain, onCheckedChange = { plain = !it },
                modifier = Modifier.height(20.dp).width(36.dp),
              )
            }
          }
        }
      }
    }

    Column(
      modifier = Modifier.padding(horizontal = 24.dp),
    ) {
      Spacer(Modifier.height(24.dp))
      Text("想在这里停一会儿", style = MaterialTheme.typography.titleLarge)
      Spacer(Modifier.height(8.dp))
      Text(
        text = "不用完成什么。选一种此刻愿意做的事就好。",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
      )
      Spacer(Modifier.height(16.dp))

      // The tab, selection and note sections share one card style, and their state is hoisted into
      // the variables above.
      Surface(
        shape = RoundedCornerShape(22.dp),
        color = MaterialTheme.colorScheme.surfaceContainerLow,
      ) {
        TabSection(
          tab = tabIndex,
          onTabChange = { tabIndex = it },
        )
      }

      Spacer(Modifier.height(12.dp))
      Surface(
        shape = RoundedCornerShape(22.dp),
        color = MaterialTheme.colorScheme.surfaceContainerLow,
      ) {
        SelectionSection(
          selectedIndex = selectedIndex,
          onSelect = { selectedIndex = it },
        )
      }

      Spacer(Modifier.height(12.dp))
      Surface(
        shape = RoundedCornerShape(22.dp),
        color = MaterialTheme.colorScheme.surfaceContainerLow,
      ) {
        SelfNoteSection(onWriteClick = onWriteClick)
      }

      Spacer(Modifier.height(28.dp))
      // Copied to a local so the null check lets tan be used as non-null inside the block.
      val tan = entry.thenAndNow
      if (tan != null) {
        Column {
          Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(3.dp, 16.dp).background(
              MaterialTheme.colorScheme.primary, RoundedCornerShape(2.dp),
            ))
            Spacer(Modifier.size(8.dp))
            Text("那年此时", color = MaterialTheme.colorScheme.primary,
              style = MaterialTheme.typography.labelLarge)
            Spacer(Modifier.width(8.dp))
            Text(tan.year.toString(), color = MaterialTheme.colorScheme.onSurfaceVariant,
              style = MaterialTheme.typography.labelMedium)
          }
          Spacer(Modifier.height(10.dp))
          Text(tan.headline, style = MaterialTheme.typography.titleLarge)
          Spacer(Modifier.height(6.dp))
          Text(
            tan.body, color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
          )
        }
        Spacer(Modifier.height(28.dp))
      }

      // A caller-supplied headline replaces the entry's headline, and only in that case does the
      // attribution note appear below it.
      Text(
        text = headline ?: entry.headline,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.headlineSmall,
      )
      if (headline != null) {
        Spacer(Modifier.height(6.dp))
        Text(
          "这句话是微光 AI 想对你说的",
          color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
          style = MaterialTheme.typography.labelSmall,
        )
      }

      Spacer(Modifier.height(24.dp))
      // When dismissed, the action button and its spacer disappear, but the TextButton stays so
      // the skip can be undone.
      if (!dismissed) {
        // The button counts as completed if either the saved done flag or the caller's completed
        // flag is true; softLabelOverride takes priority over the entry's label.
        SoftAction(softLabelOverride ?: entry.softLabel, done || completed) {
          // done is set before the callback, so the button turns off for this date even if the
          // caller never passes completed = true.
          if (!dismissed) {
            done = true; onSoftAction()
          }
        }
        Spacer(Modifier.height(16.dp))
      }
      // Each tap flips dismissed, and the label switches between the undo text and the skip text.
      TextButton(
        onClick = { dismissed = !dismissed },
        modifier = Modifier.fillMaxWidth(),
      ) {
        Text(if (dismissed) "撤销跳过" else "先跳过，写写也可以")
      }
      Spacer(Modifier.height(32.dp))
    }
  }
}

/**
 * A dot before the label uses the primary colour when completed and the outline colour otherwise;
 * once completed, the button is disabled and the click guard also ignores taps.
 */
@Composable
private fun SoftAction(label: String, completed: Boolean, onClick: () -> Unit) {
  Button(
    onClick = { if (!completed) onClick() },
    enabled = !completed,
    shape = RoundedCornerShape(18.dp),
    colors = ButtonDefaults.buttonColors(
      containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
      contentColor = MaterialTheme.colorScheme.onSurface,
    ),
    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Box(Modifier.size(6.dp).background(
        if (completed) MaterialTheme.colorScheme.primary
        else MaterialTheme.colorScheme.outline,
        CircleShape,
      ))
      Spacer(Modifier.width(10.dp))
      Text(label)
    }
  }
}
