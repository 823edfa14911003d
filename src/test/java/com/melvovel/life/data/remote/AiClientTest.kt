/*
 * Exercises the AiClient from ServiceLocator against AiBackendStub on a loopback port: chat,
 * guide, reframe and speech replies, recovery from a refused token, and the AI-off switch. The
 * backend starts once per class, and its address is passed through a system property. The client
 * getter asks ServiceLocator on each use.
 */
package com.melvovel.life.data.remote

import aibackend.AiBackendStub
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.ServiceLocator
import app.preferences.setAiEnhanced
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AiClient against the backend stand-in (stubs/aibackend) on a loopback port. */
@RunWith(RobolectricTestRunner::class)
class AiClientTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Fetched on each access instead of held, so every test uses whatever client ServiceLocator
     * keeps.
     */
    private val client get() = ServiceLocator.aiClient(context)

    @Test
    fun answersAreWorkedOutFromTheRequest() = runBlocking {
        val reply = client.chat(listOf(ChatTurn("user", "I slept badly"), ChatTurn("assistant", "Sorry")), "Still tired")
        // The reply must quote both the new message and the earlier user turn, so the history was
        // sent along.
        assertTrue(reply!!, reply.contains("Still tired") && reply.contains("I slept badly"))
        val steps = client.guide("Walk", "move", 10)!!
        // The guide answer must have six steps, each naming the activity.
        assertEquals(6, steps.size)
        assertTrue(steps.all { "Walk" in it })
        val reframe = client.cbtReframe("I always fail", "overgeneralising", "I missed a deadline", "I passed the exam")!!
        assertTrue(reframe.reframe.contains("I always fail") && reframe.reframe.contains("I passed the exam"))
        assertTrue(reframe.note!!.contains("overgeneralising"))
        // The audio result must be longer than 512, so an empty or near-empty body fails.
        assertTrue(client.ttsAudio("Breathe in")!!.length() > 512)
    }

    @Test
    fun staleTokenIsDroppedAndTheCallSucceedsAfterReLogin() = runBlocking {
        // Plants a token the backend will refuse; the call must still succeed and leave a
        // different token stored.
        context.aiDataStore.edit { it[AiKeys.TOKEN] = "stale" }
        assertTrue(client.chat(emptyList(), "hello")!!.contains("hello"))
        assertNotEquals("stale", context.aiDataStore.data.first()[AiKeys.TOKEN])
    }

    @Test
    fun withAiSwitchedOffNothingIsSent() = runBlocking {
        // Identity is cleared first so the device-id check below sees only what this call does.
        client.resetIdentity()
        ServiceLocator.settings(context).setAiEnhanced(false)
        try {
            assertNull(client.chat(emptyList(), "hello"))
            // no device id minted, so no login was made
            assertNull(context.aiDataStore.data.first()[AiKeys.DEVICE_ID])
        } finally {
            // The switch is turned back on in finally, so later tests in the same process still
            // get replies.
            ServiceLocator.settings(context).setAiEnhanced(true)
        }
    }

    companion object {
        // Left running: the one AiClient keeps the address it was first built with, also for
        // test classes that run after this one.
        @BeforeClass @JvmStatic
        fun startBackend() {
            val server = AiBackendStub.start(0)
            System.setProperty("glimmer.ai.baseUrl", "http://127.0.0.1:${server.address.port}/")
        }
    }
}
