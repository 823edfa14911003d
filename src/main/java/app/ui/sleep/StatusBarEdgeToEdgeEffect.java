package app.ui.sleep;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.b0_2;
import androidx.core.view.c0_2;
import androidx.core.view.m_2;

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
        // Without a window there is nothing to restore.
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            View view = this.view;
            new m_2(view).e = view;
        }
        (Build.VERSION.SDK_INT >= 30 ? new c0_2(window) : new b0_2(window)).N(this.edgeToEdge);
    }
}
