package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.view.children
import com.melvovel.life.StartedApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.InputStreamReader

/**
 * The app's host: MainActivity under Robolectric, with the AI backend stand-in on a loopback port
 * and the keystore stand-in installed.
 * Prints the texts on screen and takes commands (click <text> [#n], toggle <text>, slide <n> <value>, type <text>,
 * clear, pick <file>, scroll [up], back, screen, shot <file.png>, quit) from stdin, or from the file or FIFO named by -Dhost.commands.
 * Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppHost : StartedApp() {
    @Test
    fun run() {
        val path = System.getProperty("host.commands")
        val input = BufferedReader(if (path.isNullOrEmpty()) InputStreamReader(System.`in`) else FileReader(File(path)))
        // Frames run when settle() moves the clock, as in the screen tests, so an endless animation (a
        // spinner) cannot keep the host from coming to rest.
        rule.mainClock.autoAdvance = false
        settle()
        printScreen()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val cmd = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            try {
                when (cmd) {
                    "" -> continue
                    "quit" -> break
                    "screen" -> {}
                    "click" -> clickText(arg)
                    "toggle" -> toggle(arg)
                    "pick" -> pick(arg)
                    "slide" -> slide(arg)
                    "type" -> typeText(arg)
                    "clear" -> field().performTextClearance()
                    "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                    "shot" -> shot(arg)
                    "scroll" -> scroll(arg == "up")
                    else -> println("commands: click <text> [#n] | toggle <text> | slide <n> <value> | type <text> | clear | pick <file> | scroll [up] | back | screen | shot <file.png> | quit")
                }
            } catch (e: Throwable) {
                println("! ${e.message?.lineSequence()?.firstOrNull() ?: e}")
            }
            settle()
            printScreen()
        }
    }

    /**
     * Lets the main looper and the app's background work (DataStore, Room, HTTP) come to rest: the clock
     * moves on until the screen has not changed for 1.6 s (longer than a screen's transition), at most 8 s.
     */
    private fun settle() {
        var last = ""
        var still = 0
        repeat(40) {
            rule.mainClock.advanceTimeBy(200)
            layOut()
            rule.waitForIdle()
            Thread.sleep(100)
            val now = screen()
            still = if (now == last) still + 1 else 0
            if (still == 8) return
            last = now
        }
    }

    /**
     * Robolectric never draws a dialog's window, and Compose lays a window out when it draws, so a
     * dialog whose content changes (a text field) would keep Compose from coming to rest: lay it out here.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut() = rule.runOnUiThread {
        fun composeViews(view: View): List<ViewRootForTest> =
            if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.children?.flatMap { composeViews(it) }?.toList().orEmpty()
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            WindowManagerGlobal.getInstance().windowViews.flatMap { composeViews(it) }
                .filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
        }
    }

    private fun roots(): List<SemanticsNode> = rule.onAllNodes(isRoot()).fetchSemanticsNodes()

    private fun screen(): String = buildString { roots().forEach { printNode(it, "", this) } }

    private fun printScreen() {
        println("---- screen ----")
        print(screen())
        println("----------------")
    }

    private fun printNode(node: SemanticsNode, indent: String, out: StringBuilder) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val edit = node.config.getOrNull(SemanticsProperties.EditableText)?.text
        val desc = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val focused = node.config.getOrNull(SemanticsProperties.Focused) == true
        val parts = listOfNotNull(
            texts?.takeIf { it.isNotBlank() },
            edit?.let { "[field: $it]${if (focused) " *focused*" else ""}" },
            desc?.takeIf { it.isNotBlank() }?.let { "($it)" },
            node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { "[switch: $it]" },
            node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.takeIf { SemanticsActions.SetProgress in node.config }?.let { "[slider: ${it.current}]" },
        )
        val next = if (parts.isEmpty()) indent else indent + "  "
        if (parts.isNotEmpty()) out.appendLine(indent + parts.joinToString(" "))
        node.children.forEach { printNode(it, next, out) }
    }

    private fun clickText(command: String) {
        // "#n" after the text takes the n-th of several equal matches, top to bottom.
        val nth = Regex(" #(\\d+)$").find(command)
        val text = nth?.let { command.substring(0, it.range.first) } ?: command
        // An icon button is found by its content description.
        val exact = rule.onAllNodes(hasText(text) or hasContentDescription(text)).fetchSemanticsNodes()
        val matcher = if (exact.isNotEmpty()) hasText(text) or hasContentDescription(text) else hasText(text, substring = true)
        // A list item below the fold is scrolled into view first; the list lays it out in frames, so the
        // clock runs by itself meanwhile.
        if (rule.onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
            rule.mainClock.autoAdvance = true
            try {
                rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(text, substring = true))
            } finally {
                rule.mainClock.autoAdvance = false
            }
        }
        // A control's own click action runs, so a bar drawn over the list cannot take the tap.
        press(rule.onAllNodes(topmost(matcher))[nth?.groupValues?.get(1)?.toInt()?.minus(1) ?: 0], text)
    }

    /** A disabled control takes no tap. */
    private fun press(node: SemanticsNodeInteraction, text: String) {
        val config = node.fetchSemanticsNode().config
        check(SemanticsProperties.Disabled !in config) { "$text is disabled" }
        if (SemanticsActions.OnClick in config) node.performSemanticsAction(SemanticsActions.OnClick) else node.performClick()
    }

    /** The matches in an open dialog or popup, when there are any: a tap lands on the window on top. */
    private fun topmost(matcher: SemanticsMatcher): SemanticsMatcher {
        val onTop = matcher and hasAnyAncestor(isDialog() or isPopup())
        return if (rule.onAllNodes(onTop).fetchSemanticsNodes().isNotEmpty()) onTop else matcher
    }

    /** Flips the switch in the row that shows [text]: the one level with it. */
    private fun toggle(text: String) {
        val label = rule.onAllNodes(topmost(hasText(text, substring = true)))[0].fetchSemanticsNode().boundsInWindow
        val switches = rule.onAllNodes(topmost(isToggleable()))
        val row = switches.fetchSemanticsNodes().map { it.boundsInWindow }
            .withIndex().filter { it.value.top < label.bottom && it.value.bottom > label.top }
            .minByOrNull { Math.abs(it.value.center.y - label.center.y) } ?: error("no switch beside $text")
        press(switches[row.index], text)
    }

    /** Answers the open document picker (export or restore) with [file] on this machine. */
    private fun pick(file: String) {
        val activity = shadowOf(rule.activity)
        val request = generateSequence { activity.nextStartedActivityForResult }
            .lastOrNull { it.intent.action == Intent.ACTION_CREATE_DOCUMENT || it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
            ?: error("no file picker is open")
        val target = File(file).absoluteFile
        val uri = Uri.fromFile(target)
        val resolver = shadowOf(rule.activity.contentResolver)
        resolver.registerOutputStreamSupplier(uri) { target.outputStream() }
        resolver.registerInputStreamSupplier(uri) { target.inputStream() }
        rule.runOnUiThread { activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri)) }
    }

    /** Sets the n-th slider on screen (an open dialog's first) to [arg]'s value, in the slider's own units. */
    private fun slide(arg: String) {
        val (n, value) = arg.split(' ').filter { it.isNotEmpty() }
        rule.onAllNodes(topmost(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)))[n.toInt() - 1]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(value.toFloat()) }
    }

    /** The focused text field, an open dialog's first (each window keeps its own focus); else the first field. */
    private fun field(): SemanticsNodeInteraction {
        val fields = topmost(hasSetTextAction())
        val focused = fields and isFocused()
        return rule.onAllNodes(if (rule.onAllNodes(focused).fetchSemanticsNodes().isNotEmpty()) focused else fields)[0]
    }

    /** Types at the end of the field's text, where a person's tap puts the cursor. */
    private fun typeText(text: String) {
        val node = field()
        val end = node.fetchSemanticsNode().config.getOrNull(SemanticsProperties.EditableText)?.length ?: 0
        node.performSemanticsAction(SemanticsActions.RequestFocus)
        node.performSemanticsAction(SemanticsActions.SetSelection) { it(end, end, true) }
        // The field's editing session takes the new cursor when the frame recomposes; the clock is still.
        rule.mainClock.advanceTimeBy(16)
        layOut()
        node.performTextInput(text)
    }

    /**
     * Moves the tallest list on screen (an open dialog's first) by most of its height, through its own
     * scroll action: a swipe that starts on a bar drawn over the list (home's) never reaches it.
     */
    private fun scroll(up: Boolean) {
        val lists = rule.onAllNodes(topmost(hasScrollAction()))
        val list = lists.fetchSemanticsNodes().withIndex().filter { VerticalScrollAxisRange in it.value.config }.maxBy { it.value.size.height }
        lists[list.index].performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, (if (up) -0.8f else 0.8f) * list.value.size.height) }
    }

    private fun shot(file: String) {
        val name = file.ifBlank { "screen.png" }
        rule.runOnUiThread {
            val view = rule.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("saved $name")
    }
}
