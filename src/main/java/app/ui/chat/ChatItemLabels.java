/*
 * Lets one lambda class stand for four different list contents: the kind fixed in the constructor
 * picks which singleton's Content runs, and the composer and the unboxed changed flags pass
 * through unchanged.
 */
package app.ui.chat;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Content of LoadingHistoryItem (kind 0), PromptHintColumn (1), ThinkingLabel (2) and
 * RetryButtonLabel (3) as the three-argument lambda (scope, composer, changed)
 * ChatComposableSingletons wraps.
 */
public final class ChatItemLabels implements Function3 {
    public final int kind;

    public ChatItemLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Kinds 0 to 2 cast scope to LazyItemScope, and every other kind, not only 3, takes the
        // default RowScope branch, so a scope of the wrong type for the kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                LoadingHistoryItem.INSTANCE.Content((LazyItemScope) scope, c, flags);
                break;
            case 1:
                PromptHintColumn.INSTANCE.Content((LazyItemScope) scope, c, flags);
                break;
            case 2:
                ThinkingLabel.INSTANCE.Content((LazyItemScope) scope, c, flags);
                break;
            default:
                RetryButtonLabel.INSTANCE.Content((RowScope) scope, c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
