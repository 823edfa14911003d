package app.chat

import app.journal.ChatMessage
import app.breathing.BreathPattern
import app.breathing.Exercise
import app.wellbeing.ActionCard
import com.melvovel.life.data.remote.AiClient
import com.melvovel.life.data.remote.ChatSource
import e1.K_2
import ui.breathe.DisposableResult
import V.O_2
import V.X_2
import V.b0_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Several small lambdas compiled into one class; `kind` selects which body runs.
class ProgressContentLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each kind runs a separate body; any kind outside 0 to 28 falls through to
     * AiClient.parseJson.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Kinds 0, 12, 16, 18 and 26 return the item's id as an untyped key.
            p1 as app.wellbeing.ActionCard
            p1.id as Any?
        }
        1 -> (p1 as h1.g_2) as? C1.v_2
        2 -> p1 
        3 -> run {
            p1 as Pair<*, *>
            val n = p1.first as String
            val c = (p1.second as String).lines()
            val count = c.count { !it.isBlank() }
            // Blank lines are not counted, so ("a", "x\n\ny") gives "a 2 条".
            n + " " + count + " 条"
        }
        // Kinds 4 to 7 share one body and all set the same value.
        4, 5, 6, 7 -> {
            p1 as V.i_2
            p1.a.a = X_2.n
            Unit 
        }
        8 -> {
            p1 as V.i_2
            p1.a.a = X_2.e
            p1.a.c = 0L
            p1.a.d = true
            Unit 
        }
        9 -> {
            p1 as O_2
            if ("home".isBlank()) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            }
            p1.e = "home"
            p1.d = -1
            p1.f = b0_2().a
            p1.b = true
            Unit 
        }
        10 -> {
            p1 as O_2
            if ("home".isBlank()) {
                throw java.lang.IllegalArgumentException("Cannot pop up to an empty route")
            }
            p1.e = "home"
            p1.d = -1
            p1.f = b0_2().also { it.a = true }.a
            p1.b = true
            Unit 
        }
        11 -> {
            p1 as ChatSource
            val title = p1.title.ifBlank { "查看网页" }
            // Line breaks and the full-width bar become spaces so "｜" only separates title from
            // url. The title is cut to 60 characters before the url is appended.
            title.replace("[\r\n｜]".toRegex(), " ").take(60) + "｜" + p1.url
        }
        12 -> {
            p1 as app.breathing.BreathPattern
            p1.id as Any?
        }
        13 -> {
            p1 as String
            Unit 
        }
        14 -> {
            val c = p1 as x1.c_2
            a.a_2.g0(c) ?: if (P1.b0_2.g(c)) L1.d_2(c) else null
        }
        15 -> {
            val c = p1 as x1.c_2
            // This is the same lookup as kind 14. A null result stays null and is not passed to
            // K_2.u.
            val obj = a.a_2.g0(c) ?: if (P1.b0_2.g(c)) L1.d_2(c) else null
            obj?.let { K_2.u(it) }
        }
        16 -> {
            p1 as app.breathing.Exercise
            p1.id as Any? 
        }
        17 -> {
            p1 as DrawScope
            Unit 
        }
        18 -> {
            p1 as ChatMessage
            p1.id as Any? 
        }
        19 -> {
            p1 as N1.a_2
            Unit 
        }
        20 -> {
            p1 as N1.a_2
            N1.a_2.a(p1, "JsonPrimitive", Q1.o(P0.e_2(7)))
            N1.a_2.a(p1, "JsonNull", Q1.o(P0.e_2(8)))
            N1.a_2.a(p1, "JsonLiteral", Q1.o(P0.e_2(9)))
            N1.a_2.a(p1, "JsonObject", Q1.o(P0.e_2(10)))
            N1.a_2.a(p1, "JsonArray", Q1.o(P0.e_2(11)))
            Unit 
        }
        21 -> {
            p1 as Map.Entry<*, *>
            val key = p1.key as String
            val value = p1.value as Q1.l_2?
            StringBuilder().apply {
                R1.w_2.a(this, key)
                append(':')
                append(value)
            }.toString()
        }
        22 -> {
            p1 as Boolean
            Unit
        }
        23 -> {
            p1 as DisposableEffectScope
            DisposableResult(1)
        }
        24 -> {
            p1 as app.wellbeing.ActionCard
            Unit 
        }
        25 -> {
            p1 as DrawScope
            Unit 
        }
        26 -> {
            p1 as KeyedItem
            p1.id as Any? 
        }
        27 -> {
            p1 as MoodEntry
            // The epoch day is used as the key, so entries on the same date share one key.
            p1.date.toEpochDay() 
        }
        28 -> {
            p1 as KeyedItem
            p1.id
        }
        else -> AiClient.parseJson(p1 as Q1.h_2)
    }
}
