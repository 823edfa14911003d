/*
 * Packs many small UI callbacks into one Function0. caseIndex picks a branch, and target and
 * source are cast to whatever that branch expects, so a wrong pairing only fails with a
 * ClassCastException when the object is invoked. The branches flip or reset Compose state,
 * navigate, open a URL or the dialer, send pause, resume or stop actions to SleepAudioService, or
 * build kotlinx.serialization enum descriptors and JSON name indexes. Branches 4 and 8 return what
 * they build, and most of the others return Unit.
 */
package app.journal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import ui.mood.CheckInUiState
import app.contact.Contact
import app.breathing.BreathPattern
import app.breathing.Exercise
import app.breathing.Mood
import app.ui.records.FilterInput
import app.profile.ProfileUiState
import app.tts.SleepUiState
import com.melvovel.life.ui.audio.SleepAudioService
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.namingStrategy
import kotlinx.serialization.json.internal.putOrThrow

class ActionDispatcher2(
    val caseIndex: Int,
    val target: Any?,
    val source: Any?,
) : Function0<Any> {
    /**
     * The ScopeInstance argument is ignored and caseIndex is fixed at 3, so invoking the result
     * opens source as a URI in the target Context.
     */
    constructor(instance: ColumnScopeInstance, target: Context, source: String) : this(3, target, source)

    override fun invoke(): Any = when (caseIndex) {
        // This passes the negation of the profile's playing flag, so a playing profile turns sleep
        // off and an idle one turns it on.
        0 -> {
            (target as HomeViewModel).setSleepActive(!(source as State<ProfileUiState>).value.playing)
            Unit
        }
        1 -> {
            // The route is built from the pattern id; an id of 7 gives "breathe/7/run".
            val exerciseId = (source as BreathPattern).id
            (target as NavHostController).navigate("breathe/$exerciseId/run")
        }
        2 -> {
            val exerciseId = (source as Exercise).id
            (target as (String) -> Unit)(exerciseId)
        }
        3 -> {
            val context = target as Context
            // Any failure to start the activity is swallowed, for example when no app handles the
            // URI, so the tap simply does nothing.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(source as String)))
            } catch (e: Throwable) {
            }
            Unit
        }
        4 -> {
            val serializer = target as EnumSerializer<*>
            val values = serializer.values
            // The descriptor takes source as its serial name and has one element per enum
            // constant, in declaration order; false marks each element as not optional.
            val descriptor = EnumDescriptor(source as String, values.size)
            for (value in values) {
                descriptor.addElement(value.name, false)
            }
            descriptor
        }
        // Lowers the flag and resets the selection to a two-slot list of nulls.
        5 -> {
            (target as MutableState<Boolean>).value = false
            (source as MutableState<List<Int?>>).value = listOf(null, null)
            Unit
        }
        6 -> {
            val phone = (target as Contact).phone
            // A contact with no phone number makes this branch do nothing.
            if (phone != null) {
                try {
                    (source as Context).startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                } catch (e: Exception) {
                    ((source as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(phone, phone))
                    // When the dialer cannot start, the number is copied to the clipboard and a
                    // long toast tells the user to dial it by hand.
                    Toast.makeText(source, "无法打开拨号，已复制 $phone，请手动拨打", Toast.LENGTH_LONG).show()
                }
            }
            Unit
        }
        7 -> {
            val state = source as MutableIntState
            // Each call counts down while the value is positive and runs the callback at zero, so
            // 2 → 1 → 0 → callback.
            if (state.intValue > 0) state.intValue -= 1 else (target as () -> Unit)()
            Unit
        }
        8 -> {
            // Maps every JSON name of each element (lowercased for case-insensitive enums) to its index.
            val index = mutableMapOf<String, Int>()
            val json = source as Json
            val caseInsensitive = json.configuration.decodeEnumsCaseInsensitive
            val descriptor = target as SerialDescriptor
            // Aliasing applies only when case-insensitive enum decoding is on and the descriptor
            // is an enum. In that case every name is lowercased and the naming strategy is
            // skipped.
            val aliases = caseInsensitive && descriptor.kind == SerialKind.ENUM
            val strategy = descriptor.namingStrategy(json)
            for (elementIndex in 0 until descriptor.elementsCount) {
                // Only a single JsonNames annotation per element is read; with none, orEmpty
                // yields no alternate names.
                for (annotation in descriptor.getElementAnnotations(elementIndex).filterIsInstance<JsonNames>().singleOrNull()?.names.orEmpty()) {
                    index.putOrThrow(descriptor, if (aliases) annotation.lowercase() else annotation, elementIndex)
                }
                if (aliases) {
                    index.putOrThrow(descriptor, descriptor.getElementName(elementIndex).lowercase(), elementIndex)
                } else if (strategy != null) {
                    index.putOrThrow(descriptor, strategy.serialNameForJson(descriptor, elementIndex, descriptor.getElementName(elementIndex)), elementIndex)
                }
            }
            // An empty index is swapped for the shared emptyMap() instance.
            index.ifEmpty { emptyMap() }
        }
        9 -> {
            (source as MutableIntState).intValue = (target as Mood).score
            Unit
        }
        10 -> {
            (target as (CheckInUiState) -> Unit)((source as CheckInUiState).copy(sleepHours = null, sleepConfirmed = true))
            Unit
        }
        11 -> {
            (target as (Long?) -> Unit)((source as ReminderItem).id)
            Unit
        }
        12 -> {
            (target as (FilterInput) -> Unit)(source as FilterInput)
            Unit
        }
        13 -> {
            val state = target as MutableIntState
            // The counter steps 0 → 1 → 2; a call made at 2 sets the flag instead of counting
            // further.
            if (state.intValue == 2) {
                (source as MutableState<Boolean>).value = true
            } else {
                state.intValue += 1
            }
            Unit
        }
        14 -> {
            val state = source as State<SleepUiState>
            val context = target as Context
            // A paused session gets "sleep_resume" and any other state gets "sleep_pause"; both
            // are delivered through startService.
            if (state.value.paused) {
                val intent = Intent(context, SleepAudioService::class.java)
                intent.action = "sleep_resume"
                context.startService(intent)
            } else {
                val intent = Intent(context, SleepAudioService::class.java)
                intent.action = "sleep_pause"
                context.startService(intent)
            }
            Unit
        }
        else -> {
            val state = source as MutableState<Boolean>
            // This covers every caseIndex not listed above. A raised flag is only lowered, and the
            // stop action is sent only when the flag was already down.
            if (state.value) {
                state.value = false
            } else {
                val context = target as Context
                val intent = Intent(context, SleepAudioService::class.java)
                intent.action = "sleep_stop"
                context.startService(intent)
            }
            Unit
        }
    }
}
