package datastore

import V.m_2
import V.q_2
import W.w_2
import android.content.Context
import java.io.File
import kotlin.jvm.internal.Lambda

// No-argument actions selected by [mode]: 0 resolves the preferences file, 1 and 2 hand the
// entry to the receiver, any other mode removes the entry from the receiver's tracked set and
// calls d() once that set is empty.
class DataStoreAction(val mode: Int, val receiver: Any?, val argument: Any?) : Lambda<Any>(0), () -> Any {

    /**
     * flag is ignored; this always builds a mode 1 action.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(state: q_2, entry: m_2, flag: Boolean) : this(1, state, entry)

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val context = receiver as Context
                // Example: name "settings" gives filesDir/datastore/settings.preferences_pb.
                // applicationContext keeps the path the same whichever context was passed.
                File(context.applicationContext.filesDir, "datastore/" + (argument as DataStoreDelegate).name + ".preferences_pb")
            }
            1 -> {
                (receiver as q_2).d(argument as m_2)
                Unit
            }
            2 -> {
                (receiver as w_2).e(argument as m_2, false)
                Unit
            }
            else -> {
                val tracker = (receiver as p0.d_2).a
                val entry = argument as p0.b_2
                synchronized(tracker.c) {
                    // d() runs only when this call actually removed the entry and left the set
                    // empty; removing an absent entry does nothing.
                    if (tracker.d.remove(entry) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
                Unit
            }
        }
    }
}
