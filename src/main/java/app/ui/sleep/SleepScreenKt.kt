/*
 * Renders a night-time companion screen where the user picks a length of 15, 30 or 45 minutes and
 * then a sound or a silent mode, which starts at once. Audio is handed to SleepAudioService
 * through start, pause, resume and stop calls, and that service's sleepState flow drives what is
 * shown; the silent mode is instead a countdown held in local composition state. The saved sound
 * and minutes come in from the caller and changes go back out through onSoundChange and
 * onMinutesChange, so the caller owns persistence. SleepChoice draws each option tile, and the
 * colour values below are shared by both composables.
 */
@file:JvmName("SleepScreenKt")

package app.ui.sleep

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Bedtime
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovel.life.ui.audio.SleepAudioService
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Stops of the vertical background gradient. accentColor is the dark content colour drawn on
 * highlighted surfaces, such as the selected duration chip's text and the pause button's content.
 */
private val nightGradient = listOf(Color(0xFF10192E), Color(0xFF1A2744), Color(0xFF11192B))
private val accentColor = Color(0xFF111A32)
/**
 * Sets the JVM getter name explicitly, so Java callers reach this public value as
 * getPrimaryTextColor.
 */
@get:JvmName("getPrimaryTextColor")
val primaryTextColor = Color(0xFFF4F0E9)
val secondaryTextColor = Color(0xFFB9C5D7)
/**
 * Used for the glow, the tip title, the status line, the selected duration chip and the pause
 * button's container.
 */
val highlightColor = Color(0xFFF6D7A6)

/**
 * savedSound and selectedMinutes are checked against fixed lists with fallbacks, so an unknown
 * stored value still selects a valid duration and sound.
 */
@Composable
fun SleepScreen(
    savedSound: String,
    selectedMinutes: Int,
    onSoundChange: (String) -> Unit,
    onMinutesChange: (Int) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current
    // Keyed on the view, so the window is changed once on entry and put back on dispose. The old
    // colour and icon appearance are read before being overwritten. If the view's context is not
    // an Activity, window is null and nothing is touched.
    DisposableEffect(view) {
        val window = (view.context as? android.app.Activity)?.window
        val originalStatusBarColor = window?.statusBarColor
        window?.statusBarColor = Color.Transparent.toArgb()
        val controller = if (window == null) null else WindowCompat.getInsetsController(window, view)
        val oldAppearance = controller?.isAppearanceLightStatusBars
        // Icons stay light whatever the app theme, because the night gradient behind them is
        // always dark.
        controller?.isAppearanceLightStatusBars = false
        onDispose {
            // Restores only when the old colour was captured; the icon appearance also needs its
            // own saved value.
            if (window != null && originalStatusBarColor != null) {
                window.statusBarColor = originalStatusBarColor
                if (oldAppearance != null) controller?.isAppearanceLightStatusBars = oldAppearance
            }
        }
    }
    // The service's state is the source of truth for whether audio plays, is paused, which sound
    // it is and how long remains. With the default lifecycle state, collection pauses while the
    // screen is below STARTED.
    val sleepState by SleepAudioService.sleepState.collectAsStateWithLifecycle()
    // These are held with remember only, so silent mode, its countdown and the tip card's progress
    // are lost when the screen leaves composition or the activity is recreated.
    var doNotDisturb by remember { mutableStateOf(false) }
    var countdownSeconds by remember { mutableIntStateOf(0) }
    // Indexes the three-item tip list, so it must stay within 0..2; reminderWasShown hides the
    // card once set.
    var reminderIndex by remember { mutableIntStateOf(0) }
    var reminderWasShown by remember { mutableStateOf(false) }
    // For example, a stored 60 becomes 30. The duration chips highlight this value, and both
    // playback and the countdown use it.
    val currentDurationMinutes = if (selectedMinutes in listOf(15, 30, 45)) {
        selectedMinutes
    } else 30
    // This restarts whenever silent mode or the chosen minutes change. Changing minutes
    // mid-countdown resets it to the full new length. The same 15/30/45 fallback as the chips is
    // used: 30 gives 1800 one-second ticks.
    LaunchedEffect(doNotDisturb, selectedMinutes) {
        if (doNotDisturb) {
            countdownSeconds = currentDurationMinutes * 60
            // Cancelling the effect interrupts the pending delay, so the End button or a sound
            // tile stops the loop at once. Only a natural run down to zero reaches the line that
            // turns silent mode off.
            while (countdownSeconds > 0) {
                delay(1_000)
                countdownSeconds -= 1
            }
            doNotDisturb = false
        }
    }
    // Either a sound is playing or the silent companion mode is running.
    val isActive = sleepState.isPlaying || doNotDisturb
    // The glow's scale swings between 0.94 and 1.06 over 4200 ms each way, reversing, so one full
    // breath takes 8.4 seconds.
    val floatingTransition = rememberInfiniteTransition(label = "moon")
    val moonScale by floatingTransition.animateFloat(
        initialValue = 0.94f,
        targetValue = 1.06f,
        animationSpec = infiniteRepeatable(tween(4200), RepeatMode.Reverse),
        label = "glow",
    )
    // An unknown saved id falls back to "piano".
    val currentSound = if (savedSound in listOf("piano", "lullaby", "waves", "rain", "stream", "silent")) {
        savedSound
    } else "piano"
    // Priority is the sound the service is actually playing, then silent mode, then the saved
    // choice. This picks the marked tile and the subtitle wording.
    val displaySound = when {
        sleepState.isPlaying -> sleepState.soundId
        doNotDisturb -> "silent"
        else -> currentSound
    }
    val infiniteBackground = Brush.verticalGradient(nightGradient)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(infiniteBackground)
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "返回")
            }
            Spacer(Modifier.width(8.dp))
            Text(
                "睡前陪伴",
                color = primaryTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        Spacer(Modifier.height(24.dp))
        // The scaled glow sits behind a fixed 116dp disc. Its largest size, 180 × 1.06 ≈ 191dp,
        // stays within this 194dp-high box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(194.dp),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(180.dp)
                    .scale(moonScale)
                    .background(
                        Brush.radialGradient(listOf(highlightColor.copy(alpha = 0.18f), Color.Transparent)),
                        CircleShape,
                    ),
            )
            Box(
                modifier = Modifier
                    .size(116.dp)
                    .background(
                        Brush.radialGradient(listOf(Color(0xFFFFF5DD), Color(0xFFE7D6B8))),
                        CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Rounded.Bedtime,
                    contentDescription = null,
                    modifier = Modifier.size(42.dp),
                    tint = Color(0xFF6A6074),
                )
            }
        }

        // The heading wording depends only on whether audio or silent mode is running.
        Text(
            text = if (isActive) "慢慢来，休息就好" else "今晚先歇一会儿",
            modifier = Modifier.fillMaxWidth(),
            color = primaryTextColor,
            fontSize = 27.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = if (displaySound == "silent") "不需要努力睡着，安静待一会儿也可以。" else "不需要努力睡着，听一会儿也可以。",
            modifier = Modifier.fillMaxWidth(),
            color = secondaryTextColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(18.dp))
        // The tip card pages through three tips: "next" advances the index up to 2, and the last
        // tap hides the card.
        if (!reminderWasShown) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color.White.copy(alpha = 0.08f))
                    .padding(16.dp),
            ) {
                Text(
                    "睡前慢慢来 · ${reminderIndex + 1}/3",
                    color = highlightColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    listOf(
                        "把明天的事留给明天。现在可以先放下手机里的待办。",
                        "让肩膀慢慢放松，呼气时不用数拍子。",
                        "选一个愿意听的声音；不想听，安静待一会儿也可以。",
                    )[reminderIndex],
                    color = primaryTextColor,
                )
                Row {
                    TextButton(onClick = {
                        if (reminderIndex < 2) reminderIndex += 1 else reminderWasShown = true
                    }) { Text(if (reminderIndex < 2) "下一条" else "知道了") }
                    // The card is composed only while reminderWasShown is false, so this toggle
                    // always hides it.
                    TextButton(onClick = { reminderWasShown = !reminderWasShown }, content = SkipButtonContent.instance)
                }
            }
        }

        // The gap is smaller when the status block follows.
        Spacer(Modifier.height(if (isActive) 18.dp else 30.dp))
        if (isActive) {
            val remainingSeconds = sleepState.remainingSeconds
            val statusText = when {
                // Silent mode formats the local countdown as mm:ss, so 1799 seconds shows "29:59".
                // The paused line shows whole minutes by integer division, so 119 seconds shows 1.
                // The playing line formats the service's remainingSeconds as mm:ss.
                doNotDisturb -> "安静陪伴中 · 还剩 ${String.format(Locale.getDefault(), "%02d:%02d", countdownSeconds / 60, countdownSeconds % 60)}"
                sleepState.isPaused -> "已暂停 · 还剩 ${remainingSeconds / 60} 分钟"
                else -> "正在播放 · 还剩 ${String.format(Locale.getDefault(), "%02d:%02d", remainingSeconds / 60, remainingSeconds % 60)}"
            }
            Text(
                statusText,
                modifier = Modifier.fillMaxWidth(),
                color = highlightColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Pause and resume apply only to audio, so the button is left out in silent mode.
                // The End button, weighted 1f, then fills the row alone.
                if (!doNotDisturb) {
                    Button(
                        onClick = {
                            if (sleepState.isPaused) {
                                SleepAudioService.resumePlayback(context)
                            } else {
                                SleepAudioService.pausePlayback(context)
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = highlightColor, contentColor = accentColor),
                    ) { Text(if (sleepState.isPaused) "继续播放" else "暂停播放") }
                }
                // Either audio or silent mode may be the active one, so End stops the service and
                // clears silent mode together.
                OutlinedButton(
                    onClick = {
                        SleepAudioService.stopPlayback(context)
                        doNotDisturb = false
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp),
                    content = EndButtonContent.instance,
                )
            }
            Spacer(Modifier.height(22.dp))
        }

        Text("先选时长", color = primaryTextColor, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Each chip reports its minutes to the caller. If audio is playing, the same sound
            // restarts with the new length. Silent mode restarts its countdown through the effect
            // keyed on selectedMinutes once the caller passes the new value back.
            listOf(15, 30, 45).forEach { minutes ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            if (currentDurationMinutes == minutes) highlightColor else Color.White.copy(alpha = 0.08f),
                        )
                        .clickable {
                            onMinutesChange(minutes)
                            if (sleepState.isPlaying) {
                                SleepAudioService.startPlayback(context, sleepState.soundId, minutes)
                            }
                        }
                        .padding(vertical = 15.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        "${minutes}分钟",
                        color = if (currentDurationMinutes == minutes) accentColor else primaryTextColor,
                        fontWeight = if (currentDurationMinutes == minutes) FontWeight.SemiBold else FontWeight.Normal,
                    )
                }
            }
        }

        Spacer(Modifier.height(22.dp))
        Text("再选声音或安静陪伴，立即开始", color = primaryTextColor, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(12.dp))
        // Each triple holds the id sent to the caller and the service, a title and a subtitle. The
        // ids match the fallback list used for currentSound.
        val options = listOf(
            Triple("piano", "轻柔钢琴", "独奏钢琴 · 轻缓不催促"),
            Triple("lullaby", "睡前旋律", "像摇篮曲一样缓慢"),
            Triple("waves", "湖边水声", "自然实录 · 有起伏的水声"),
            Triple("rain", "庭院细雨", "自然实录 · 柔和雨声"),
            Triple("stream", "细细溪流", "自然实录 · 流动水声"),
            Triple("silent", "安静陪伴", "没有声音，只留一点微光"),
        )
        // chunked(2) turns the six options into three rows of two equally weighted tiles.
        options.chunked(2).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // A tile is marked only while something is running and it matches displaySound.
                // When idle, no tile is highlighted, even though currentSound always has a value.
                row.forEach { (id, title, subtitle) ->
                    SleepChoice(
                        title = title,
                        subtitle = subtitle,
                        selected = isActive && displaySound == id,
                        modifier = Modifier.weight(1f),
                        onClick = {
                            onSoundChange(id)
                            if (id == "silent") {
                                // Any playing audio is stopped first, so sound and silent mode
                                // never run at once. Setting doNotDisturb then starts the
                                // countdown effect.
                                if (sleepState.isPlaying) SleepAudioService.stopPlayback(context)
                                doNotDisturb = true
                            } else {
                                // Clearing silent mode first cancels any running countdown before
                                // playback starts with the checked duration.
                                doNotDisturb = false
                                SleepAudioService.startPlayback(context, id, currentDurationMinutes)
                            }
                        },
                    )
                }
            }
            Spacer(Modifier.height(10.dp))
        }

        Spacer(Modifier.height(22.dp))
        Text("如果入睡困难持续影响白天生活，可以和医生讨论失眠的专业帮助。", color = secondaryTextColor, fontSize = 12.sp)
        // The footer hint switches between reassurance while running and a how-to line while idle.
        if (isActive) {
            Text(
                "如果暂时还没睡着，也没关系。可以再听一会儿。",
                modifier = Modifier.fillMaxWidth(),
                color = secondaryTextColor,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
        } else {
            Text(
                "选好声音后立即开始；到时会慢慢变轻。熄屏后也能继续听。",
                modifier = Modifier.fillMaxWidth(),
                color = secondaryTextColor,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(Modifier.height(38.dp))
    }
}

/**
 * The caller's modifier is applied first, so the Modifier.weight(1f) passed in from the row sizes
 * the tile before the fixed 96dp height, the clip and the click area are added.
 */
@Composable
internal fun SleepChoice(
    title: String,
    subtitle: String,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .height(96.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(
                if (selected) highlightColor.copy(alpha = 0.17f)
                else Color.White.copy(alpha = 0.07f),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                title,
                modifier = Modifier.weight(1f),
                color = primaryTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
            // The dot is solid highlightColor when selected. Otherwise it is translucent white,
            // further dimmed by the 0.5 alpha.
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .alpha(if (selected) 1f else 0.5f)
                    .background(
                        if (selected) highlightColor else Color.White.copy(alpha = 0.45f),
                        CircleShape,
                    ),
            )
        }
        Text(
            subtitle,
            color = secondaryTextColor,
            fontSize = 11.sp,
            lineHeight = 14.sp,
        )
    }
}

