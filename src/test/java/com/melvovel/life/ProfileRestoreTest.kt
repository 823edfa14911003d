/*
 * Drives a restore through the profile screen. A backup is first written with RunBackupJob to an
 * in-memory output URI, then served back from a separate input URI. Tapping restore starts a
 * picker for result, which the test answers with RESULT_OK and the input URI. The test then types
 * the password and waits for the restored-count message.
 */
package com.melvovel.life

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.RunBackupJob

@RunWith(RobolectricTestRunner::class)
class ProfileRestoreTest : StartedApp() {
    @Test
    fun backupPickedOnTheProfileComesBackWithItsPassword() {
        onboard("小林")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val resolver = shadowOf(context.contentResolver)
        val out = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("content://backups/out"), out)
        // RunBackupJob suspends, so it runs under runBlocking; the busy and message states passed
        // in are not read afterwards.
        runBlocking { RunBackupJob(context, Uri.parse("content://backups/out"), "correct horse".toCharArray(), mutableStateOf(true), mutableStateOf(null)) }
        val file = Uri.parse("content://backups/in")
        // The supplier reads the output stream's bytes each time it is opened, so it serves the
        // finished backup.
        resolver.registerInputStreamSupplier(file) { ByteArrayInputStream(out.toByteArray()) }
        rule.onNodeWithContentDescription("我的").performClick()
        tap("从备份恢复")
        // No picker UI runs; the started intent is answered directly with the chosen file URI.
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        waitForText("从备份恢复")
        type("correct horse")
        tap("恢复记录")
        waitForText("已找回", substring = true)
    }
}
