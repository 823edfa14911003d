/*
 * Packs many unrelated small actions into one no-argument function object: the constructor stores
 * a target and an integer kind, and invoke casts the target to the type that kind expects and runs
 * one step on it. The kinds start the home view model's collection, look up the audio manager,
 * read serializer descriptors, scroll state and a stage index, launch a file picker, or build a
 * client. Any kind outside 0 to 9 treats the target as an AiClient. A target that doesn't match
 * its kind throws ClassCastException at invoke.
 */
package app.journal

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewModelScope
import app.fentato.LightUiState
import com.melvovel.life.data.remote.AiClient
import com.melvovel.life.ui.audio.SleepAudioService
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KType

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    class ItemClickLambda(val target: Any, val kind: Int): () -> Any? {
        override fun invoke(): Any? = when (kind) {
            // Returns Unit at once, and stateCollect runs later in the view model's scope.
            0 -> { val vm = target as HomeViewModel; vm.viewModelScope.launch { vm.stateCollect() }; Unit }
            1 -> { (target as SleepAudioService).getSystemService(Context.AUDIO_SERVICE) as AudioManager }
            2 -> {
                val serializer = target as PolymorphicSerializer<*>
                serializer.descriptor
            }
            3 -> { ((target as ArrayList<*>)[0] as KType).classifier }
            4 -> { (target as LazyListState).let { it.firstVisibleItemIndex to it.isScrollInProgress } }
            5 -> { (target as SerialDescriptor).hashCode() }
            6 -> {
                val view = target as View
                // The window is null when the view's context is not an Activity itself, and the
                // step then does nothing.
                val window = (view.context as? Activity)?.window
                // dark status bar icons
                if (window != null) WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
                Unit
            }
            7 -> { (target as KSerializer<*>).descriptor }
            8 -> { (target as LightUiState).stageIndex }
            9 -> { (target as ActivityResultLauncher<Array<String>>).launch(arrayOf("*/*")); Unit }
            else -> { (target as AiClient).buildClient() }
        }
    }
