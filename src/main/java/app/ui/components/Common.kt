/*
 * Builds the app's shared Compose pieces as @JvmStatic members of one object, several under fixed
 * JVM names so they can be called as plain statics. The top-level functions at the end pass their
 * arguments on unchanged, so drawing logic lives only in the object and a change there reaches
 * both kinds of caller. Members share no state; the only remembered state is the infinite
 * transition GentlePulse creates while enabled. Selection in SegmentedScale is not stored here:
 * the caller owns it and passes it back in.
 */
package app.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.GlimmerColors

/**
 * The shared UI kit. Java callers and the restart lambdas beside this file (SoftCardContent,
 * SpacerContent, ...) call the statics of CommonComponents; Kotlin callers use either
 * `CommonComponents.X` or the top-level functions at the end of this file, which hand on to it.
 */
object CommonComponents {

    /** A rounded card; its content is padded 16 dp and clickable when onClick is given. */
    @JvmStatic
    @JvmName("SoftCard_PLTXtOE")
    @Composable
    fun SoftCard(
        modifier: Modifier = Modifier,
        color: Color = MaterialTheme.colorScheme.surfaceContainerLow,
        border: Color? = null,
        shape: RoundedCornerShape = RoundedCornerShape(20.dp),
        onClick: (() -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        // A border is drawn only when a colour is given; null leaves the Surface with no stroke,
        // and the width is fixed at 1 dp.
        val stroke = border?.let { BorderStroke(1.dp, it) }
        // The padded Column is built once so both Surface branches give the same 16 dp inset; the
        // caller's modifier goes on the Surface, outside that padding.
        val body: @Composable () -> Unit = { Column(Modifier.padding(16.dp)) { content() } }
        // Two Surface overloads are needed because only the one taking onClick gives the card a
        // click handler; with null the card gets none.
        if (onClick != null) {
            Surface(onClick = onClick, modifier = modifier, shape = shape, color = color, border = stroke, content = body)
        } else {
            Surface(modifier = modifier, shape = shape, color = color, border = stroke, content = body)
        }
    }

    /** The same card for callers that name the colour `containerColor`. */
    @JvmStatic
    @Composable
    fun SoftCard(containerColor: Color, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, content: @Composable () -> Unit) {
        // Keeps the main form's null border and 20 dp rounded shape; only the colour's name and
        // position differ.
        SoftCard(modifier, containerColor, onClick = onClick, content = content)
    }

    /** Vertical space of [size] dp. */
    @JvmStatic
    @Composable
    fun Gap(size: Int = 8) {
        // The Int is read as dp, so Gap(8) is an 8 dp tall Spacer with no width of its own.
        Spacer(Modifier.height(size.dp))
    }

    /**
     * Same as the Int form but takes a Dp as it is, for callers that already hold one such as
     * 12.dp.
     */
    @JvmStatic
    @Composable
    fun Gap(size: Dp) {
        Spacer(Modifier.height(size))
    }

    /** Horizontal space of [size] dp. */
    @JvmStatic
    @Composable
    fun HGap(size: Int = 8) {
        Spacer(Modifier.width(size.dp))
    }

    /** As tall as the status bar, for screens drawn edge to edge. */
    @JvmStatic
    @Composable
    fun TopSpacer() {
        // The height tracks the status-bar inset, so it is zero where no such inset is reported
        // and follows changes to the window insets.
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
    }

    /**
     * A full-width row with the title at the start and, only when action is given, that composable
     * at the far end.
     */
    @JvmStatic
    @Composable
    fun SectionHeader(title: String, modifier: Modifier = Modifier, action: (@Composable () -> Unit)? = null) {
        // SpaceBetween pushes the optional action to the end edge; the caller's modifier comes
        // first, so any padding it holds lies outside the 8 dp vertical padding.
        Row(
            modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            action?.invoke()
        }
    }

    /** A small note in a tinted bar: bodySmall text, 14/10 dp padding. */
    @JvmStatic
    @Composable
    fun DisclaimerBar(text: String, modifier: Modifier = Modifier) {
        // The tint is surfaceVariant at half alpha, so it follows the theme and lets what lies
        // behind show through.
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
        ) {
            Text(
                text,
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /**
     * A centred block: title, a 6 dp gap, the body in the muted onSurfaceVariant colour and, only
     * if action is given, a 16 dp gap then the action.
     */
    @JvmStatic
    @Composable
    fun EmptyState(title: String, body: String, modifier: Modifier = Modifier, action: (@Composable () -> Unit)? = null) {
        Column(
            modifier = modifier.fillMaxWidth().padding(vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            Gap(6)
            Text(
                body,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            // With no action the block ends at the body, so no trailing 16 dp gap is left.
            if (action != null) {
                Gap(16)
                action()
            }
        }
    }

    /** The same empty state for callers that name the body `detail`. */
    @JvmStatic
    @Composable
    fun EmptyState(detail: String, title: String, modifier: Modifier = Modifier) {
        // The parameter order is detail then title, the reverse of the main form; passing by name
        // keeps the two strings from swapping, and this form offers no action.
        EmptyState(title = title, body = detail, modifier = modifier)
    }

    /** A dot in the mood swatch of [score] (1..5). */
    @JvmStatic
    @Composable
    fun MoodDot(score: Int, size: Int = 10, modifier: Modifier = Modifier) {
        // Luminance above 0.5 marks a light surface: a white surface near 1.0 picks the light
        // swatch, a dark one near 0.05 the dark swatch.
        val light = MaterialTheme.colorScheme.surface.luminance() > 0.5f
        // The swatch result is turned into a ULong and used as the Color's packed value directly,
        // so it must already be in Compose's packed colour form; the default size gives a 10 dp
        // circle.
        Box(modifier.size(size.dp).clip(CircleShape).background(Color(GlimmerColors.getSwatchColor(score, light).toULong())))
    }

    /** A small label on a gradient from [from] to [to]. */
    @JvmStatic
    @JvmName("Pill_eaDK9VM")
    @Composable
    fun Pill(
        text: String,
        modifier: Modifier = Modifier,
        from: Color = MaterialTheme.colorScheme.primaryContainer,
        to: Color = MaterialTheme.colorScheme.secondaryContainer,
    ) {
        // RoundedCornerShape(50) rounds each corner by 50 percent, so the ends stay fully round
        // whatever the text width; the gradient runs left to right from from to to.
        Box(modifier.clip(RoundedCornerShape(50)).background(Brush.horizontalGradient(listOf(from, to)))) {
            // The text colour stays onPrimaryContainer even when from and to are replaced.
            Text(
                text,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }

    /** A box whose background runs top to bottom through [colors]. */
    @JvmStatic
    @Composable
    fun WarmGradient(modifier: Modifier = Modifier, colors: List<Color>, content: @Composable () -> Unit) {
        // The gradient is spread over the box's height, and the box takes its size from content
        // unless the modifier sets one.
        Box(modifier.background(Brush.verticalGradient(colors))) { content() }
    }

    /** [count] soft rings breathing behind [content] while [enabled]. */
    @JvmStatic
    @JvmName("GentlePulse_8V94_ZQ")
    @Composable
    fun GentlePulse(
        modifier: Modifier = Modifier,
        color: Color = MaterialTheme.colorScheme.primary,
        enabled: Boolean = true,
        count: Int = 2,
        content: @Composable () -> Unit,
    ) {
        // Rings are drawn before content in the same centred Box, so they sit behind it.
        Box(modifier, contentAlignment = Alignment.Center) {
            // When disabled no transition is created and only content is drawn; enabling again
            // creates a new transition whose phase starts from 0.
            if (enabled) {
                val transition = rememberInfiniteTransition(label = "pulse")
                // The phase climbs linearly from 0 to 1 over 2400 ms, then jumps back to 0 rather
                // than reversing.
                val phase by transition.animateFloat(
                    initialValue = 0f,
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(tween(2400, easing = LinearEasing), RepeatMode.Restart),
                    label = "phase",
                )
                // Rings are spaced evenly over one cycle: with count 2, ring 1 is offset by 0.5,
                // so at phase 0.7 the two rings have p 0.7 and 0.2. A count of 0 draws no rings
                // and never divides.
                repeat(count) { i ->
                    val p = (phase + i.toFloat() / count) % 1f
                    // Each ring grows from 1.0 to 1.3 times the box while its alpha falls from
                    // 0.35 to 0; at p 0.2 that is scale 1.06 and alpha 0.28. matchParentSize makes
                    // rings follow the size content gives the box instead of adding to it.
                    Box(Modifier.matchParentSize().scale(1f + 0.3f * p).alpha(0.35f * (1f - p)).clip(CircleShape).background(color))
                }
            }
            content()
        }
    }

    /** A row of [labels]; the one at [selected] is filled with [color], a tap selects its index. */
    @JvmStatic
    @JvmName("SegmentedScale_yrwZFoE")
    @Composable
    fun SegmentedScale(
        selected: Int,
        onSelect: (Int) -> Unit,
        labels: List<String>,
        modifier: Modifier = Modifier,
        color: Color = MaterialTheme.colorScheme.primaryContainer,
    ) {
        // Each segment takes an equal share of the full width through weight(1f), over a
        // surfaceContainer track.
        Row(modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surfaceContainer)) {
            // Each tap reaches onSelect through IntStateSetter built with that segment's index,
            // and nothing changes colour until the caller passes the new selected back; a selected
            // index outside the labels' range leaves every segment unfilled, and an empty list
            // draws only the track.
            labels.forEachIndexed { index, label ->
                Box(
                    Modifier.weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (index == selected) color else Color.Transparent)
                        .clickable { IntStateSetter(index, 0, onSelect).invoke() }
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    SegmentedLabel(label, index == selected)
                }
            }
        }
    }
}

// Top-level forms of the kit for callers that import app.ui.components.X.

@Composable
fun SoftCard(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.surfaceContainerLow,
    border: Color? = null,
    shape: RoundedCornerShape = RoundedCornerShape(20.dp),
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The defaults here are separate copies of the object's, so a default changed there must be
    // changed here too, or top-level callers keep the old value.
    CommonComponents.SoftCard(modifier, color, border, shape, onClick, content)
}

@Composable
fun SoftCard(containerColor: Color, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, content: @Composable () -> Unit) {
    CommonComponents.SoftCard(modifier, containerColor, onClick = onClick, content = content)
}

/**
 * A third form with the colour named container and no onClick, so the card it gives never has a
 * click handler.
 */
@Composable
fun SoftCard(container: Color, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    CommonComponents.SoftCard(modifier, container, content = content)
}

/**
 * Only the Int form of Gap is offered at top level; the Dp form, HGap, the detail form of
 * EmptyState, GentlePulse and SegmentedScale are reached through CommonComponents.
 */
@Composable
fun Gap(size: Int = 8) {
    CommonComponents.Gap(size)
}

@Composable
fun TopSpacer() {
    CommonComponents.TopSpacer()
}

@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier, action: (@Composable () -> Unit)? = null) {
    CommonComponents.SectionHeader(title, modifier, action)
}

@Composable
fun DisclaimerBar(text: String, modifier: Modifier = Modifier) {
    CommonComponents.DisclaimerBar(text, modifier)
}

@Composable
fun EmptyState(title: String, body: String, modifier: Modifier = Modifier, action: (@Composable () -> Unit)? = null) {
    CommonComponents.EmptyState(title, body, modifier, action)
}

@Composable
fun MoodDot(score: Int, size: Int = 10, modifier: Modifier = Modifier) {
    CommonComponents.MoodDot(score, size, modifier)
}

/**
 * The gradient defaults are read from the current theme here, before the call, so both forms give
 * the same pill.
 */
@Composable
fun Pill(
    text: String,
    modifier: Modifier = Modifier,
    from: Color = MaterialTheme.colorScheme.primaryContainer,
    to: Color = MaterialTheme.colorScheme.secondaryContainer,
) {
    CommonComponents.Pill(text, modifier, from, to)
}

@Composable
fun WarmGradient(modifier: Modifier = Modifier, colors: List<Color>, content: @Composable () -> Unit) {
    CommonComponents.WarmGradient(modifier, colors, content)
}
