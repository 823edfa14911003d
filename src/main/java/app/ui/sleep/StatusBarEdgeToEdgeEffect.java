/*
 * Disposal result of a composition effect. When the effect leaves the composition, it sets the
 * status bar's light-appearance flag to the stored boolean. It does nothing if no window was
 * captured.
 */
package app.ui.sleep;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowCompat;

public final class StatusBarEdgeToEdgeEffect implements DisposableEffectResult {
    public final Window window;
    public final View view;
    public final boolean edgeToEdge;

    public StatusBarEdgeToEdgeEffect(Window window, View view, boolean edgeToEdge) {
        this.window = window;
        this.view = view;
        this.edgeToEdge = edgeToEdge;
    }

    @Override
    public final void dispose() {
        Window window = this.window;
        if (window == null) {
            return;
        }
        // true requests dark status bar icons suited to a light background.
        WindowCompat.getInsetsController(window, this.view).setAppearanceLightStatusBars(this.edgeToEdge);
    }
}
