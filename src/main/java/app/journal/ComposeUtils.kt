/*
 * Small stateless helpers that each perform one Compose runtime or UI step: folding values into a
 * running hash, building strings, emitting spacers, recording inspector properties, and opening,
 * closing or updating composer groups and layout nodes. The hash helpers share one formula, (hash
 * + value.hashCode()) * prime, so successive calls chain into a single hash. The composer helpers
 * assume the caller has already opened the matching groups and nodes. updateMeasurePolicyAndLocals
 * returns the key-hash setter that rememberAndApply takes. The file-level suppressions let the
 * code reach Compose members that are not public, such as selection state and the node Updater.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "OPT_IN_USAGE_ERROR")

package app.journal

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

object ComposeUtils {

    fun hashDp(hash: Int, prime: Int, value: Float): Int = (hash + Dp(value).hashCode()) * prime

    @Composable
    fun addSpacerHeight(dp: Float, modifier: Modifier.Companion) {
        Spacer(modifier = modifier.height(Dp(dp)))
    }

    /**
     * Example: offset 2, scale 3, x 1 and y 4 give (2 * 3 + 1) * 4 = 28.
     */
    fun scaleOffset(offset: Float, scale: Float, x: Float, y: Float): Float = (offset * scale + x) * y

    @JvmStatic
    fun hashFloat(hash: Int, prime: Int, value: Float): Int = (hash + value.hashCode()) * prime

    @JvmStatic
    fun hashInt(value: Int, hash: Int, prime: Int): Int = (hash + value.hashCode()) * prime

    fun concatIntChar(prefix: String, int: Int, char: Char): String = StringBuilder(prefix).append(int).append(char).toString()

    /**
     * The int is appended before name, despite the parameter order, so prefix "a", name "b" and
     * int 1 yield "a1b".
     */
    fun concatStringInt(prefix: String, name: String, int: Int): String = StringBuilder(prefix).append(int).append(name).toString()

    fun hashColor(color: Long, hash: Int, prime: Int): Int = (hash + Color(color.toULong()).hashCode()) * prime

    /**
     * The output order is prefix, int1, name, int2, so "x", "-", 1 and 2 yield "x1-2".
     */
    fun concatStringIntInt(prefix: String, name: String, int1: Int, int2: Int): String = StringBuilder(prefix).append(int1).append(name).append(int2).toString()

    /**
     * Clears the cached horizontal caret position on the first selection, then returns the text
     * length of the second.
     */
    fun resetSelection(prepSel: TextFieldPreparedSelection, prepSelection: TextFieldPreparedSelection): Int {
        prepSel.textPreparedSelectionState.resetCachedX()
        return prepSelection.text.length
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not just the two pieces
     * appended here.
     */
    fun appendFloatChar(builder: StringBuilder, float: Float, char: Char): String {
        builder.append(float)
        builder.append(char)
        return builder.toString()
    }

    fun hashList(list: List<*>, hash: Int, prime: Int): Int = (hash + list.hashCode()) * prime

    fun appendStringChar(builder: StringBuilder, string: String, char: Char): String {
        builder.append(string)
        builder.append(char)
        return builder.toString()
    }

    @Composable
    fun addSpacerSize(dp: Float, modifier: Modifier.Companion) {
        Spacer(modifier = modifier.size(Dp(dp)))
    }

    fun appendDp(dp: Float, builder: StringBuilder, string: String) {
        builder.append(Dp(dp).toString())
        builder.append(string)
    }

    fun appendColor(color: Long, builder: StringBuilder, string: String) {
        builder.append(Color(color.toULong()).toString())
        builder.append(string)
    }

    /**
     * Canvas.restore pops a state saved earlier, so a matching save must already have happened
     * before the size is reset.
     */
    fun restoreCanvas(context: DrawContext, size: Size) {
        context.canvas.restore()
        context.size = size
    }

    /**
     * Only name3 is used as the lookup key, so key, name1 and name2 never change the result, which
     * is null when name3 is absent.
     */
    fun getBundleValue(bundle: Bundle, key: String, name2: String, name1: String, name3: String): Any? {
        return bundle.get(name3)
    }

    /**
     * Writes the value into properties, then returns info.properties rather than the sequence just
     * written.
     */
    fun addBooleanProperty(value: Boolean, properties: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence =
        properties.set(name, value)
            .let { info.properties }

    fun addDpProperty(value: Float, properties: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence =
        properties.set(name, Dp(value))
            .let { info.properties }

    fun hashBoolean(value: Boolean, hash: Int, prime: Int): Int = (hash + value.hashCode()) * prime

    /**
     * The current replace group is closed before a new one opens under key, so the remembered
     * value that is read belongs to the new group.
     */
    fun restartReplaceGroupRemembered(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /**
     * Each Updater writes into the node of its own composer, and the returned setter can be passed
     * to rememberAndApply as its block.
     */
    fun updateMeasurePolicyAndLocals(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        policy: MeasurePolicy,
        localsComposer: Composer,
        map: CompositionLocalMap
    ): ComposeUiNode.(Int) -> Unit {
        Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
        Updater<ComposeUiNode>(localsComposer).set(map, companion.SetResolvedCompositionLocals)
        return companion.SetCompositeKeyHash
    }

    fun rememberAndApply(value: Int, composer: Composer, applyValue: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(value)
        composer.apply(applyValue, block)
    }

    /**
     * All four arguments are ignored, and the result only reports whether a composition trace is
     * running.
     */
    fun traceForEntry(scope: AnimatedContentScope, scopeName: String, entry: NavBackStackEntry, entryName: String): Boolean =
        isTraceInProgress()

    /**
     * The replace group is closed before the node, so the group must have been opened inside that
     * node.
     */
    fun endGroupAndNode(composer: Composer): Boolean {
        composer.endReplaceGroup()
        composer.endNode()
        return isTraceInProgress()
    }

    /**
     * Returns true when navController is a different instance from the one recorded at this slot
     * in the newly opened group.
     */
    fun restartReplaceGroupChanged(composer: Composer, key: Int, navController: NavHostController): Boolean {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(navController)
    }

    /**
     * The content runs while the node is still open, so whatever it emits becomes children of that
     * node.
     */
    fun invokeAndEndNode(composer: Composer, changed: Int, content: (Composer, Int) -> Unit): Boolean {
        content(composer, changed)
        composer.endNode()
        return isTraceInProgress()
    }
}
