package ui.breathe;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

// Starts the sound player while sound is enabled and an unpaused session is running, otherwise pauses it.
public final class BreatheSoundEffect extends j1.i_2 implements q1.e_2 {
    public final MutableState $isBreathing;
    public final MutableState $isPaused;
    public final MutableState $soundEnabled;
    public final MediaPlayer $soundPlayerHolder;
    public Object point;

    /**
     * The three states are read on every run rather than copied, so each run acts on their current
     * values.
     */
    public BreatheSoundEffect(MediaPlayer player, MutableState soundEnabled, MutableState isBreathing, MutableState isPaused, h1.d_2 continuation) {
        super(2, continuation);
        this.$soundPlayerHolder = player;
        this.$soundEnabled = soundEnabled;
        this.$isBreathing = isBreathing;
        this.$isPaused = isPaused;
    }

    @Override
    public final h1.d_2 create(Object obj, h1.d_2 completion) {
        MutableState isBreathing = this.$isBreathing;
        MutableState isPaused = this.$isPaused;
        // Each invocation gets a fresh instance holding the same player and states, and point
        // keeps the argument given to create.
        BreatheSoundEffect breatheSoundEffect = new BreatheSoundEffect(this.$soundPlayerHolder, this.$soundEnabled, isBreathing, isPaused, completion);
        breatheSoundEffect.point = obj;
        return breatheSoundEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BreatheSoundEffect effect = (BreatheSoundEffect) create((C1.z_2) obj, (h1.d_2) obj2);
        support.core.A_2 unitValue = support.core.A_2.a;
        effect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        d1.a_2.e($result);
        try {
            // Play only when sound is enabled, a session is running and it is not paused. If any
            // one of these is false, the player is paused.
            boolean shouldPlay = false;
            if (((Boolean) this.$soundEnabled.getValue()).booleanValue()) {
                if (((Boolean) this.$isBreathing.getValue()).booleanValue()) {
                    if (!((Boolean) this.$isPaused.getValue()).booleanValue()) {
                        shouldPlay = true;
                    }
                }
            }
            if (shouldPlay) {
                // A null player is tolerated: nothing is started or paused.
                if (this.$soundPlayerHolder != null) {
                    this.$soundPlayerHolder.start();
                }
            } else if (this.$soundPlayerHolder != null && this.$soundPlayerHolder.isPlaying()) {
                // pause is called only when the player reports it is playing, so a player that is
                // stopped or was never started is left alone.
                this.$soundPlayerHolder.pause();
            }
        } catch (Throwable th2) {
            d1.a_2.b(th2);
        }
        return support.core.A_2.a;
    }
}
