/*
 * Wraps an input connection so rich content committed by an editor goes to a listener first.
 * commitContent converts the platform InputContentInfo to its compat form, carries it in a
 * ContentInfoHolder and offers it to the delegate. The call reaches the wrapped connection only
 * when the delegate returns false.
 */
package ime;

import android.os.Bundle;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener delegate;

    public CommitContentConnection(InputConnectionWrapper stateless, InputConnectionCompat.OnCommitContentListener imeInputConnection) {
        // With mutable false the target is fixed, and setTarget throws SecurityException.
        super(stateless, false);
        this.delegate = imeInputConnection;
    }

    @Override
    public final boolean commitContent(final InputContentInfo inputContentInfo, final int i, final Bundle bundle) {
        ContentInfoHolder holder;
        // A null info skips wrapping, so the delegate receives null content.
        if (inputContentInfo == null) {
            holder = null;
        } else {
            InputContentInfoCompat store = InputContentInfoCompat.wrap(inputContentInfo);
            holder = new ContentInfoHolder(store);
        }
        if (delegate.onCommitContent(holder == null ? null : holder.content, i, bundle)) {
            return true;
        }
        // The fallback gets the original platform object, not the compat wrapper.
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
