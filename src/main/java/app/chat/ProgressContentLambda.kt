/*
 * Implements one Function1 in which an integer kind picks the conversion. The conversions read ids
 * or dates from app models, format labels and link lines, configure navigation arguments and
 * options, look up serializers, and build a JSON object entry. Some kinds do nothing beyond a type
 * check. Each branch first casts p1 to the type it expects, so passing the wrong type for a kind
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.chat

import app.journal.ChatMessage
import app.breathing.BreathPattern
import app.breathing.Exercise
import app.wellbeing.ActionCard
import com.melvovel.life.data.remote.AiClient
import com.melvovel.life.data.remote.ChatSource
import ui.breathe.DisposableResult
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import kotlinx.serialization.json.internal.printQuoted
import kotlinx.serialization.serializerOrNull
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Several small lambdas compiled into one class; `kind` selects which body runs.
class ProgressContentLambda(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0, 12, 16, 18 and 26 return the model's id typed as Any?; kind 28 returns a
        // JournalItem id without that upcast.
        0 -> {
            p1 as app.wellbeing.ActionCard
            p1.id as Any?
        }
        // The first cast throws for anything that is not a context element; the safe cast then
        // gives null when the element is not a dispatcher.
        1 -> (p1 as CoroutineContext.Element) as? CoroutineDispatcher
        // Returns the argument unchanged.
        2 -> p1 
        3 -> run {
            // Expects a pair of name and text and counts the non-blank lines, so ("Notes", "a\n\n
            // b") gives "Notes 2" followed by the fixed suffix.
            p1 as Pair<*, *>
            val n = p1.first as String
            val c = (p1.second as String).lines()
            val count = c.count { !it.isBlank() }
            n + " " + count + " 条"
        }
        4, 5, 6, 7 -> {
            // Marks the navigation argument as a string and sets no default here.
            p1 as NavArgumentBuilder
            p1.type = NavType.StringType
            Unit 
        }
        8 -> {
            p1 as NavArgumentBuilder
            p1.type = NavType.LongType
            // The Long argument defaults to 0, so the route can be opened without supplying it.
            p1.defaultValue = 0L
            Unit 
        }
        9 -> {
            p1 as NavOptionsBuilder
            if ("home".isBlank()) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            }
            // Pops back to "home" while keeping it on the stack; launchSingleTop stops a second
            // copy of the target being pushed on top of itself.
            p1.popUpTo("home") {}
            p1.launchSingleTop = true
            Unit 
        }
        10 -> {
            p1 as NavOptionsBuilder
            if ("home".isBlank()) {
                throw java.lang.IllegalArgumentException("Cannot pop up to an empty route")
            }
            // Works like kind 9, except that inclusive also removes "home" itself before
            // navigating.
            p1.popUpTo("home") { inclusive = true }
            p1.launchSingleTop = true
            Unit 
        }
        11 -> {
            p1 as ChatSource
            // A blank title falls back to a fixed label.
            val title = p1.title.ifBlank { "查看网页" }
            // CR, LF and the full-width bar become spaces because the bar separates title from
            // URL. The title is then cut to 60 characters, so a 100-character title keeps only its
            // first 60.
            title.replace("[\r\n｜]".toRegex(), " ").take(60) + "｜" + p1.url
        }
        12 -> {
            p1 as app.breathing.BreathPattern
            p1.id as Any?
        }
        13 -> {
            // Kinds 13, 17, 19, 22, 24 and 25 only check the argument's type and return Unit; a
            // mismatched argument throws.
            p1 as String
            Unit 
        }
        14 -> {
            val c = p1 as KClass<Any>
            // Uses the serializer found for the class if there is one. An interface without one
            // gets a PolymorphicSerializer; any other class yields null.
            c.serializerOrNull() ?: if (c.java.isInterface) PolymorphicSerializer(c) else null
        }
        15 -> {
            val c = p1 as KClass<Any>
            val obj = c.serializerOrNull() ?: if (c.java.isInterface) PolymorphicSerializer(c) else null
            // Does the same lookup as kind 14 but wraps the serializer so it also accepts null; a
            // failed lookup stays null.
            obj?.let { (it as KSerializer<Any>).nullable }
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
            p1 as ClassSerialDescriptorBuilder
            Unit 
        }
        20 -> {
            p1 as ClassSerialDescriptorBuilder
            // Declares the five JsonElement subtypes by name, each with its own serializer's
            // descriptor.
            p1.element("JsonPrimitive", JsonPrimitiveSerializer.descriptor)
            p1.element("JsonNull", JsonNullSerializer.descriptor)
            p1.element("JsonLiteral", JsonLiteralSerializer.descriptor)
            p1.element("JsonObject", JsonObjectSerializer.descriptor)
            p1.element("JsonArray", JsonArraySerializer.descriptor)
            Unit 
        }
        21 -> {
            p1 as Map.Entry<*, *>
            val key = p1.key as String
            val value = p1.value as JsonElement?
            StringBuilder().apply {
                // printQuoted writes the key as a quoted JSON string, and the value goes through
                // its toString. Key a with JsonPrimitive 1 gives "a":1, and a null value prints
                // null.
                printQuoted(key)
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
            p1 as JournalItem
            p1.id as Any? 
        }
        27 -> {
            p1 as MoodEntry
            // Uses the date as a count of days since 1970-01-01, so 1970-01-11 gives 10.
            p1.date.toEpochDay() 
        }
        28 -> {
            p1 as JournalItem
            p1.id
        }
        else -> AiClient.parseJson(p1 as JsonBuilder)
    }
}
