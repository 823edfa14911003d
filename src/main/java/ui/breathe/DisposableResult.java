/*
 * Cleanup handle returned from a disposable effect: on dispose, kind 1 releases LightStepsGate and
 * every other kind does nothing.
 */
package ui.breathe;

import androidx.compose.runtime.DisposableEffectResult;

import app.tts.LightStepsGate;

public final class DisposableResult implements DisposableEffectResult {

    public final int kind;

    public DisposableResult(int kind) {

        this.kind = kind;
    }

    private void releaseFirst() {}

    private void releaseSecond() {}

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                LightStepsGate.release();
                break;
            default:
                return;
        }
    }
}
