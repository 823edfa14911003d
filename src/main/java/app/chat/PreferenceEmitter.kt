/*
 * Adapts values from upstream flows before forwarding them to the wrapped collector, with `kind`
 * choosing the transformation. Kinds 1 to 15 each read one preference key and substitute a default
 * when the key is absent. Kind 0 maps a nullable mood record, 16 drops nulls, and 17 unwraps a
 * DataStore state. Kind 18 builds a wellbeing UI state from journal rows, and any other kind turns
 * a sleep state into a boolean. Each `emit` forwards at most one value, and the suppression lets
 * the code reference DataStore's internal State types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import app.preferences.PreferenceKeys
import app.tts.SleepUiState
import com.melvovel.life.data.local.MoodRecord
import kotlinx.coroutines.flow.FlowCollector
import wellbeing.ComfortItem
import wellbeing.WellbeingUiState

// kind picks the mapping that emit applies before passing the value on to collector
class PreferenceEmitter(
    val collector:FlowCollector<Any?>,
    val kind:Int,
):FlowCollector<Any?>{
    /**
     * Builds a kind-0 emitter; only the collector is kept from the arguments.
     */
    constructor(collector:FlowCollector<Any?>,store:LifeDataStore):this(collector,0)

    /**
     * Each branch casts `value` to the type its kind expects, so a value of another type throws
     * ClassCastException.
     */
    override suspend fun emit(value:Any?){
        when(kind){
            0->collector.emit((value as MoodRecord?)?.let(LifeDataStore::toMoodEntry))
            // An unset nickname is forwarded as an empty string rather than null.
            1->collector.emit((value as Preferences)[PreferenceKeys.nicknameKey].orEmpty())
            // Comparing with true makes a missing key read as false.
            2->collector.emit((value as Preferences)[PreferenceKeys.journalAiReplyKey]==true)
            3->collector.emit((value as Preferences)[PreferenceKeys.aiLineKey].orEmpty())
            4->collector.emit((value as Preferences)[PreferenceKeys.aiNudgeKey].orEmpty())
            5->collector.emit((value as Preferences)[PreferenceKeys.aiLineDayKey]?:0L)
            6->collector.emit((value as Preferences)[PreferenceKeys.checkinRemindKey]==true)
            // An unset reminder hour yields 21.
            7->collector.emit((value as Preferences)[PreferenceKeys.remindHourKey]?:21)
            // Unlike the `==true` branches, `?:true` treats an unset key as on.
            8->collector.emit((value as Preferences)[PreferenceKeys.welcomeVoiceKey]?:true)
            9->collector.emit((value as Preferences)[PreferenceKeys.onboardedKey]==true)
            10->collector.emit((value as Preferences)[PreferenceKeys.themeModeKey]?:0)
            11->collector.emit((value as Preferences)[PreferenceKeys.soundKey]?:true)
            12->collector.emit((value as Preferences)[PreferenceKeys.ambientKey]==true)
            13->collector.emit((value as Preferences)[PreferenceKeys.sleepSoundKey]?:"piano")
            14->collector.emit((value as Preferences)[PreferenceKeys.sleepMinutesKey]?:30)
            15->collector.emit((value as Preferences)[PreferenceKeys.aiEnhancedKey]?:true)
            // Null values are dropped, so downstream never sees null from this kind.
            16->value?.let{collector.emit(it)}
            17->{
                val state=value as androidx.datastore.core.State<*>
                // Only Data yields a value to emit; ReadException rethrows its exception, and
                // Final or UnInitialized end the flow with an error.
                val data=when(state){
                    is ReadException<*>->throw state.readException
                    is Data<*>->state.value
                    is Final<*>,is UnInitialized->error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                collector.emit(data)
            }
            18->{
                val recentRows=(value as List<JournalItem>)
                // Only rows whose sourceId equals "wellbeing-comfort" count, and rows repeating a
                // body collapse to the first one in list order.
                val comforts=recentRows.filter{it.sourceId=="wellbeing-comfort"}.distinctBy{it.body}.map{ComfortItem(it.id,it.body)}
                // Takes the first matching row in list order, and a null sourceId never matches.
                val latestAction=recentRows.firstOrNull{it.sourceId?.startsWith("wellbeing-action:")==true}
                val latestText=latestAction?.let{
                    // The body is matched against two fixed strings; any other body gets the
                    // third, default sentence.
                    val status=when(it.body){"更累了"->"先歇一歇。下次可以换一件更轻的事。";"舒服一点"->"这件小事已放进舒适清单，下次可以再试试。";else->"没有明显变化也没关系，可以换一件试试。"}
                    "最近一次尝试「${it.title}」：${it.body}。${status}"
                }
                // Muted rows are filtered and de-duplicated by body the same way as comforts.
                val muted=recentRows.filter{it.sourceId=="wellbeing-muted"}.distinctBy{it.body}.map{ComfortItem(it.id,it.body)}
                // recentFeedback is null when no action row was found.
                collector.emit(WellbeingUiState(recentFeedback=latestText,comforts=comforts,mutedStories=muted))
            }
            else->{
                val sleep=value as SleepUiState
                // Emits true only when the sleep state is enabled and not muted.
                collector.emit(sleep.enabled&&!sleep.muted)
            }
        }
    }
}
