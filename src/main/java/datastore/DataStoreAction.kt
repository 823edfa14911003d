package datastore

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.compose.DialogNavigator
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import java.io.File
import kotlin.jvm.internal.Lambda

// No-argument actions selected by [mode]: 0 resolves the preferences file, 1 and 2 hand the
// entry to the receiver, any other mode removes the entry from the receiver's tracked set and
// stops tracking once that set is empty.
class DataStoreAction(val mode: Int, val receiver: Any?, val argument: Any?) : Lambda<Any>(0), () -> Any {

    /**
     * flag is ignored; this always builds a mode 1 action.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(state: NavigatorState, entry: NavBackStackEntry, flag: Boolean) : this(1, state, entry)

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val context = receiver as Context
                // Example: name "settings" gives filesDir/datastore/settings.preferences_pb.
                // applicationContext keeps the path the same whichever context was passed.
                File(context.applicationContext.filesDir, "datastore/" + (argument as DataStoreDelegate).name + ".preferences_pb")
            }
            1 -> {
                (receiver as NavigatorState).pop(argument as NavBackStackEntry, false)
                Unit
            }
            2 -> {
                (receiver as DialogNavigator).popBackStack(argument as NavBackStackEntry, false)
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val tracker = receiver as ConstraintTracker<Any?>
                @Suppress("UNCHECKED_CAST")
                val entry = argument as ConstraintListener<Any?>
                // stopTracking runs only when this call actually removed the entry and left the
                // set empty; removing an absent entry does nothing.
                tracker.removeListener(entry)
                Unit
            }
        }
    }
}
