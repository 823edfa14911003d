/*
 * Draws the light-mode home in Compose: a breathing orb whose size and glow grow with the stage, a
 * garden grid of up to 24 plants, a few stats and action card tiles with a round complete button.
 * Extension properties on LightUiState turn raw state into what the views show. featuredCards
 * keeps only ActionCard entries and marks each one completed when its id is in doneToday, and
 * highlightedId picks the first completed one. LightHomeScreen lays these pieces out in one
 * LazyColumn. LightHomeHeader, LightItemRow and the two objects hand out the same pieces to a list
 * that is assembled elsewhere, including from Java.
 */
package app.fentato

import androidx.compose.animation.core.FastOutSlowInEasing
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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.wellbeing.ActionCard

/**
 * 轻模式「首页」：一枚「小光」、今天种下的小心意、几张行动卡。
 */
@Composable
fun LightHomeScreen(
    state: LightUiState,
    onCompleteCard: (ActionCard) -> Unit,
    onEnter: () -> Unit,
    leafStage: String? = null,
    onAction: (ActionCard) -> Unit = { },
    contentPadding: PaddingValues,
) {
    // 首次进入时通知一次
    LaunchedEffect(Unit) { onEnter() }

    // Items go in a fixed order: the light, the optional leaf stage line, the planted count, the
    // garden, then one tile per featured card.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // creatureLevel is stageIndex, so the orb follows the stage reached rather than the number
        // of completions.
        item { LittleLight(state.creatureLevel) }
        // A null leafStage adds no item at all, so no empty text row or extra 12dp gap appears.
        if (leafStage != null) {
            item { Text(leafStage, style = MaterialTheme.typography.bodyMedium) }
        }
        item { LightStat("种下", state.gardenCount.toString()) }
        item { Garden(state.gardenCount, state.creatureLevel) }
        // The id is the item key, so ids in featuredCards must be unique, since Compose rejects
        // duplicate keys. Each tile compares its id with highlightedId, which rebuilds
        // featuredCards every time it is read.
        items(state.featuredCards, key = { it.id }) { card ->
            ActionCardTile(
                card = card,
                highlighted = card.id == state.highlightedId,
                onComplete = { onCompleteCard(card) },
                onLongPress = { onAction(card) },
            )
        }
    }
}

/** 一枚小光：外圈淡淡的暖晕 + 有呼吸的渐变光芯，光芯里是两只小眼睛。 */
@Composable
private fun LittleLight(level: Int) {
    // The transition keeps running for as long as LittleLight stays in composition.
    val infinite = rememberInfiniteTransition(label = "littleLight")
    // breath moves from 0.5 to 1 over 3400ms and then back, so one full breath takes 6800ms. The
    // core's alpha of 0.65 + 0.35 * breath therefore swings between 0.825 and 1.
    val breath by infinite.animateFloat(
        initialValue = 0.5f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(3400, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "breath",
    )
    // The core grows 14dp per level from 120dp. Level 3 gives 162dp, level 8 gives 232dp, and
    // level 9 would give 246dp, so it is capped at 240dp.
    val size = (120 + level * 14).coerceAtMost(240).dp
    // Level 0 gives 0.25 and level 2 gives 0.49. Level 5 reaches the 0.85 cap exactly, so the halo
    // stops brightening before the core stops growing.
    val glow = (0.25f + level * 0.12f).coerceAtMost(0.85f)
    // The outer box is 20dp wider than the size + 100dp halo, so the halo is not clipped. The
    // halo's alpha of glow * 0.4 peaks at 0.34.
    Box(
        modifier = Modifier.size(size + 120.dp),
        contentAlignment = Alignment.Center,
    ) {
        // 外圈：很淡的一圈暖色
        Box(
            modifier = Modifier
                .size(size + 100.dp)
                .alpha(glow * 0.4f)
                .background(
                    Brush.radialGradient(
                        listOf(
                            Color(0xFFFFC98A).copy(alpha = 0.5f),
                            Color.Transparent,
                        )
                    ),
                    CircleShape,
                )
        )
        // 光芯：一明一暗的呼吸
        Box(
            modifier = Modifier
                .size(size)
                .alpha(0.65f + 0.35f * breath)
                .background(
                    Brush.radialGradient(
                        listOf(
                            Color(0xFFFFF1D6),
                            Color(0xFFFFB05C),
                        )
                    ),
                    CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // 圆心：两个小点当眼睛
            Row(verticalAlignment = Alignment.Top) {
                // The two 10dp eye dots sit 16dp apart, centred in the core as one Row.
                Box(Modifier.size(10.dp).background(Color(0xFF7A4A22), CircleShape))
                Spacer(Modifier.size(16.dp))
                Box(Modifier.size(10.dp).background(Color(0xFF7A4A22), CircleShape))
            }
        }
    }
}

/** 种子们：今天落下的「好好对待自己」，最多 24 株。*/
@Composable
private fun Garden(count: Int, dots: Int) {
    // 24 is the grid's capacity of 3 rows of 8, so extra completions draw no extra plants.
    val planted = count.coerceAtMost(24)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.35f),
                androidx.compose.foundation.shape.RoundedCornerShape(22.dp),
            )
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // 三排、每排八格：种下的格子是一株小苗，其余是空位
        repeat(3) { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Cells fill row by row. With planted = 10, all of row 0 is planted, row 1 has
                // columns 0 and 1 planted, and the rest are empty slots.
                repeat(8) { col ->
                    val index = row * 8 + col
                    val isPlanted = index < planted
                    Box(
                        modifier = Modifier.weight(1f).height(44.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (isPlanted) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // The bud is 12 + dots dp, and dots is the stage passed in, so at
                                // stage 4 every bud is 16dp. The garden's plants grow along with
                                // the orb.
                                Box(
                                    Modifier
                                        .size((12 + dots).dp)
                                        .background(Color(0xFFFFC98A), CircleShape)
                                )
                                // A 2dp by 16dp green stem sits under the bud.
                                Box(
                                    Modifier
                                        .width(2.dp)
                                        .height(16.dp)
                                        .background(Color(0xFF6E9B6E))
                                )
                            }
                        } else {
                            // An empty slot is a faint 7dp dot, so the grid keeps its shape even
                            // when nothing is planted.
                            Box(
                                Modifier
                                    .size(7.dp)
                                    .background(Color(0x33000000), CircleShape)
                            )
                        }
                    }
                }
            }
        }
        // The text shows the capped number, so 30 completions read as 24.
        Text(
            text = "种下了 $planted 株 · 有空位也没关系",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** 一张行动卡。*/
@Composable
private fun ActionCardTile(
    card: ActionCard,
    highlighted: Boolean,
    onComplete: () -> Unit,
    onLongPress: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Tapping the card body calls onComplete only when the card is not highlighted. Other cards,
    // including completed ones that are not the highlighted one, still call onComplete on a tap.
    Card(
        onClick = { if (!highlighted) onComplete() },
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (highlighted) MaterialTheme.colorScheme.surfaceContainerHigh
            else MaterialTheme.colorScheme.surfaceContainerLowest,
        ),
    ) {
        // scope is just a short name for the color scheme and has nothing to do with coroutines.
        val scope = MaterialTheme.colorScheme
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = card.title,
                        style = MaterialTheme.typography.titleMedium,
                        color = scope.onSurface,
                    )
                    // The highlighted card gets a small ✦ after its title and a higher container
                    // color.
                    if (highlighted) {
                        Spacer(Modifier.width(6.dp))
                        Text("✦", style = MaterialTheme.typography.labelSmall, color = scope.primary)
                    }
                }
                Text(
                    text = card.subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = scope.onSurfaceVariant,
                )
                // reason is shown under the subtitle in the tertiary color, set off by 4dp.
                Text(
                    text = card.reason,
                    style = MaterialTheme.typography.labelSmall,
                    color = scope.tertiary,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }
            // A completed card's round button shows a tick and runs onLongPress on an ordinary
            // click, which opens the card's action instead of completing it again.
            if (card.completedToday) {
                // 已完成：显示对勾
                Box(
                    Modifier
                        .size(36.dp)
                        .background(scope.surfaceContainerHighest, CircleShape)
                        .clickable(onClick = onLongPress),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("√", color = scope.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
                }
            } else {
                // An open card's round button calls onComplete directly, whether or not the card
                // is highlighted.
                Box(
                    Modifier
                        .size(36.dp)
                        .background(scope.primaryContainer, CircleShape)
                        .clickable(onClick = onComplete),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("○", color = scope.onPrimaryContainer, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
}

/**
 * Stacks a large primary-colored value over a small label, centered, with a 2dp gap.
 */
@Composable
private fun LightStat(label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            value,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.height(2.dp))
        Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The little light grows with the stage reached. */
val LightUiState.creatureLevel: Int get() = stageIndex

/** Every completed small thing is a plant in the garden. */
val LightUiState.gardenCount: Int get() = totalCompleted

/** The day's action cards; a card whose id is in doneToday is completed today. */
val LightUiState.featuredCards: List<ActionCard> get() = cards.filterIsInstance<ActionCard>().map { it.copy(completedToday = it.id in doneToday) }

/** The card done today that the list marks; null before any. */
val LightUiState.highlightedId: String? get() = featuredCards.firstOrNull { it.completedToday }?.id

/** Java reaches the light home screen and its garden through this name. */
object LightHomeComponents {
    @JvmStatic
    @Composable
    fun LightHomeScreen(
        state: LightUiState,
        onCompleteCard: (ActionCard) -> Unit,
        onEnter: () -> Unit,
        leafStage: String? = null,
        onAction: (ActionCard) -> Unit = { },
        contentPadding: PaddingValues,
    ) = app.fentato.LightHomeScreen(state, onCompleteCard, onEnter, leafStage, onAction, contentPadding)

    /**
     * total becomes the garden's count, capped at 24 inside Garden, and stage becomes the size of
     * each bud.
     */
    @JvmStatic
    @Composable
    fun gardenDefault(total: Int, stage: Int) = Garden(total, stage)
}

/** The light's stage: the little light, the stage's name and line, and the way to the next. */
@Composable
fun LightHomeHeader(header: LightUiState) {
    // The same orb as the home screen sits above the stage name, its line, a progress bar and a
    // row of stats.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LittleLight(header.creatureLevel)
        Text(header.stageName, style = MaterialTheme.typography.titleLarge)
        Text(header.stageLine, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.height(10.dp))
        // The progress is passed as a lambda, so stageProgress is read when the bar draws.
        LinearProgressIndicator({ header.stageProgress }, Modifier.fillMaxWidth())
        Spacer(Modifier.height(10.dp))
        Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth()) {
            LightStat("光点", header.points.toString())
            LightStat("做过", header.totalCompleted.toString())
            LightStat("来过", "${header.daysVisited} 天")
            // The next-stage stat appears only while pointsToNext is above zero, so the row has
            // three stats otherwise.
            if (header.pointsToNext > 0) LightStat("离下一阶", header.pointsToNext.toString())
        }
    }
}

/** The garden under the day's cards. */
@Composable
fun LazyItemScope.LightHomeHeaderItem(header: LightUiState) {
    // This builds a LightHomeHeaderItem from the state and draws its Content inside the caller's
    // item scope.
    with(LightHomeHeaderItem(state = header)) { Content() }
}

/** A short line from the AI above the day's cards. */
@Composable
fun HintCard(text: String) {
    // The card is inset 20dp on each side to line up with the other list rows, and it uses the
    // tertiary container colors.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer),
    ) {
        Text(text, modifier = Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onTertiaryContainer)
    }
}

/** One of the day's cards, by its place in the list. */
@Composable
fun LightItemRow(state: LightUiState, index: Int, onOpen: (Int) -> Unit, onComplete: (Int) -> Unit) {
    // index points into the unfiltered cards list, not featuredCards, so the entry there must
    // exist and be an ActionCard or the cast fails. Completion is worked out again from doneToday,
    // as in featuredCards.
    val card = (state.cards[index] as ActionCard).let { it.copy(completedToday = it.id in state.doneToday) }
    Box(Modifier.padding(horizontal = 20.dp)) {
        // Both callbacks report the list index rather than the card, so the caller looks the card
        // up again in the same cards list.
        ActionCardTile(
            card = card,
            highlighted = card.id == state.highlightedId,
            onComplete = { onComplete(index) },
            onLongPress = { onOpen(index) },
        )
    }
}

/** The light home list's fixed items: the top gap, the cards' intro and the bottom gap. */
object FentaToComposables {
    /**
     * Each lambda runs the Content of the named object inside the LazyItemScope that the list
     * supplies, so the list can use them directly as item bodies.
     */
    val listHeaderLambda: @Composable LazyItemScope.() -> Unit = { with(LightHomeTopSpacer) { Content() } }
    val footerLambda: @Composable LazyItemScope.() -> Unit = { with(LightHomeSummaryItem) { Content() } }
    val trailerLambda: @Composable LazyItemScope.() -> Unit = { with(LightHomeBottomSpacer) { Content() } }
}
