/*
 * Renders RemindersScreen in a bare activity with a fixed RemindersUiState and records what
 * reaches its callbacks. One test adds, deletes and sets the hour, collecting every callback value
 * into one list so that their order and types are checked together. The other flips the toggle of
 * a state whose check-in reminder is off, then checks both the callback and the permission
 * request.
 */
package profile

import android.Manifest.permission.POST_NOTIFICATIONS
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.journal.ReminderItem
import app.journal.RemindersUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.GlimmerTheme

@RunWith(RobolectricTestRunner::class)
class RemindersScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun addAndDeleteReachTheCallbacksWithWholeNumbers() {
        val calls = mutableListOf<Any>()
        // The one listed reminder, id 7, supplies the delete button; 21 is the hour that shows as
        // 21:00 further down.
        val state = RemindersUiState(true, 21, listOf(ReminderItem(7L, "浇花", 8, 30, true)))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            GlimmerTheme(darkTheme = false) {
                RemindersScreen(state, {}, { calls += it }, { t, h, m -> calls += Triple(t, h, m) }, { _, _ -> }, { calls += it }, {}, PaddingValues())
            }
        }
        compose.onNodeWithText("+新建").performClick()
        // Saving stays off until a title is typed.
        compose.onNodeWithText("添加").performClick()
        assertEquals(emptyList<Any>(), calls)
        // The padded text reaches the add callback trimmed, and with no time picked the new
        // reminder goes out as 10:00.
        compose.onNodeWithText("例如：听一段 10 分钟音乐").performTextInput("  出门走走 ")
        compose.onNodeWithText("添加").performClick()
        compose.onNodeWithContentDescription("删除").performClick()
        assertEquals(listOf(Triple("出门走走", 10, 0), 7L), calls)
        compose.onNodeWithText("21:00").performClick()
        // The picker is driven through its SetProgress action; the float 8 has to reach the
        // callback as the Int 8, or assertEquals fails against a Float.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(8f) }
        compose.onNodeWithText("确定").performClick()
        assertEquals(8, calls.last())
    }

    @Test
    fun checkinReminderAsksForNotificationsBeforeTurningOn() {
        val turnedOn = mutableListOf<Boolean>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            GlimmerTheme(darkTheme = false) {
                RemindersScreen(RemindersUiState(false, 21, emptyList()), { turnedOn += it }, {}, { _, _, _ -> }, { _, _ -> }, {}, {}, PaddingValues())
            }
        }
        compose.onNode(isToggleable()).performClick()
        assertEquals(listOf(true), turnedOn)
        // Robolectric's activity shadow keeps the last permission request, so this shows the
        // toggle asked for POST_NOTIFICATIONS while still reporting true.
        assertEquals(listOf(POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
