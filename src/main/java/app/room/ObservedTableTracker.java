/*
 * Tracks, for each table index, whether the table is observed (its version is above zero) and
 * reports changes since the last sync. getChangedTables does the work only while pendingSync is
 * set, holding the object's monitor. It then clears the flag, so later calls return null until the
 * flag is set again.
 */
package app.room;

public final class ObservedTableTracker {
    public final long[] observedTableVersions;
    public boolean pendingSync;
    public final boolean[] lastStates;
    public final int[] changes;

    public final int[] getChangedTables() {
        synchronized (this) {
            if (pendingSync) {
                int idx = 0;
                for (long version : observedTableVersions) {
                    int i = idx;
                    idx++;
                    boolean shouldSendNotification;
                    if (version > 0L) {
                        shouldSendNotification = true;
                    } else {
                        shouldSendNotification = false;
                    }
                    if (!(shouldSendNotification == lastStates[i])) {
                        // 1: now observed, 2: no longer observed, 0: unchanged
                        changes[i] = !shouldSendNotification ? 2 : 1;
                    } else {
                        changes[i] = 0;
                    }
                    lastStates[i] = shouldSendNotification;
                }
                pendingSync = false;
                // Returns a copy so callers cannot alter the reused array. Example: lastStates
                // [false, true] with versions [3, 0] gives [1, 2].
                return (int[]) changes.clone();
            }
        }
        return null;
    }

    /**
     * All three arrays use the same indexing. lastStates starts as all false, so the first sync
     * reports 1 for every table with a positive version.
     */
    public ObservedTableTracker(int tableCount) {
        this.observedTableVersions = new long[tableCount];
        this.lastStates = new boolean[tableCount];
        this.changes = new int[tableCount];
    }
}
