/*
 * Carries one InputContentInfoCompat, set once, from CommitContentConnection to its listener.
 */
package ime;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentInfoHolder {
    public final InputContentInfoCompat content;

    public ContentInfoHolder(final InputContentInfoCompat data) {
        this.content = data;
    }
}
