package host

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performTextInput
import com.melvovel.life.StartedApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.InputStreamReader

/**
 * The app's host: MainActivity under Robolectric, with the AI backend stand-in on a loopback port
 * and the keystore stand-in installed.
 * Prints the texts on screen and takes commands (click <text>, type <text>, scroll [up], back,
 * screen, shot <file.png>, quit) from stdin, or from the file or FIFO named by -Dhost.commands.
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
                    "type" -> typeText(arg)
                    "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                    "shot" -> shot(arg)
                    "scroll" -> rule.onAllNodes(hasScrollAction())[0].performTouchInput { if (arg == "up") swipeDown() else swipeUp() }
                    else -> println("commands: click <text> | type <text> | scroll [up] | back | screen | shot <file.png> | quit")
                }
            } catch (e: Throwable) {
                println("! ${e.message?.lineSequence()?.firstOrNull() ?: e}")
            }
            settle()
            printScreen()
        }
    }

    /** Lets the main looper and the app's background work (DataStore, Room, HTTP) come to rest. */
    private fun settle() {
        repeat(5) {
            rule.waitForIdle()
            Thread.sleep(60)
        }
        rule.waitForIdle()
    }

    private fun roots(): List<SemanticsNode> = rule.onAllNodes(isRoot()).fetchSemanticsNodes()

    private fun printScreen() {
        println("---- screen ----")
        roots().forEach { printNode(it, "") }
        println("----------------")
    }

    private fun printNode(node: SemanticsNode, indent: String) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val edit = node.config.getOrNull(SemanticsProperties.EditableText)?.text
        val desc = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val focused = node.config.getOrNull(SemanticsProperties.Focused) == true
        val parts = listOfNotNull(
            texts?.takeIf { it.isNotBlank() },
            edit?.let { "[field: $it]${if (focused) " *focused*" else ""}" },
            desc?.takeIf { it.isNotBlank() }?.let { "($it)" },
        )
        val next = if (parts.isEmpty()) indent else indent + "  "
        if (parts.isNotEmpty()) println(indent + parts.joinToString(" "))
        node.children.forEach { printNode(it, next) }
    }

    private fun clickText(text: String) {
        // An icon button is found by its content description.
        val exact = rule.onAllNodes(hasText(text) or hasContentDescription(text)).fetchSemanticsNodes()
        val matcher = if (exact.isNotEmpty()) hasText(text) or hasContentDescription(text) else hasText(text, substring = true)
        // A list item below the fold is scrolled into view first.
        if (rule.onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
            rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(text, substring = true))
        }
        // A control's own click action runs, so a bar drawn over the list cannot take the tap.
        val node = rule.onAllNodes(matcher)[0]
        if (SemanticsActions.OnClick in node.fetchSemanticsNode().config) node.performSemanticsAction(SemanticsActions.OnClick) else node.performClick()
    }

    private fun typeText(text: String) {
        val focused = rule.onAllNodes(isFocused() and hasSetTextAction()).fetchSemanticsNodes()
        val target = if (focused.isNotEmpty()) isFocused() and hasSetTextAction() else hasSetTextAction()
        rule.onAllNodes(target)[0].performTextInput(text)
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
