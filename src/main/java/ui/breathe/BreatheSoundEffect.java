/*
 * Coroutine body, a SuspendLambda of arity 2, that keeps a MediaPlayer in step with three Compose
 * boolean states: it plays only while sound is on, a session is running and it is not paused, and
 * otherwise pauses a playing player. create copies the captured player and states into a fresh
 * instance for each run, and invoke runs that instance's body once. The body has no suspension
 * point, so it finishes before invoke returns.
 */
package ui.breathe;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

// Starts the sound player while sound is enabled and an unpaused session is running, otherwise pauses it.
public final class BreatheSoundEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $isBreathing;
    public final MutableState $isPaused;
    public final MutableState $soundEnabled;
    /**
     * Nullable; both the start and pause paths check for null first.
     */
    public final MediaPlayer $soundPlayerHolder;
    /**
     * Receives the coroutine scope handed to create; invokeSuspend never reads it.
     */
    public Object point;

    public BreatheSoundEffect(MediaPlayer player, MutableState soundEnabled, MutableState isBreathing, MutableState isPaused, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair this lambda is invoked with.
        super(2, continuation);
        this.$soundPlayerHolder = player;
        this.$soundEnabled = soundEnabled;
        this.$isBreathing = isBreathing;
        this.$isPaused = isPaused;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        MutableState isBreathing = this.$isBreathing;
        MutableState isPaused = this.$isPaused;
        // A new instance per run keeps each launch's receiver and continuation apart from this
        // template object.
        BreatheSoundEffect breatheSoundEffect = new BreatheSoundEffect(this.$soundPlayerHolder, this.$soundEnabled, isBreathing, isPaused, completion);
        breatheSoundEffect.point = obj;
        return breatheSoundEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so anything other than a CoroutineScope and a Continuation
        // throws ClassCastException.
        BreatheSoundEffect effect = (BreatheSoundEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Unit is passed as the resume value, so throwOnFailure in the body finds no failure on
        // this path, and the body's own return value is ignored.
        effect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        try {
            // Stays false unless the three states read true, true and false in turn; each cast
            // needs a non-null Boolean.
            boolean shouldPlay = false;
            if (((Boolean) this.$soundEnabled.getValue()).booleanValue()) {
                if (((Boolean) this.$isBreathing.getValue()).booleanValue()) {
                    if (!((Boolean) this.$isPaused.getValue()).booleanValue()) {
                        shouldPlay = true;
                    }
                }
            }
            if (shouldPlay) {
                if (this.$soundPlayerHolder != null) {
                    // start is called even when the player is already playing.
                    this.$soundPlayerHolder.start();
                }
            } else if (this.$soundPlayerHolder != null && this.$soundPlayerHolder.isPlaying()) {
                // pause runs only on a playing player, so a stopped or never-started player is
                // left alone.
                this.$soundPlayerHolder.pause();
            }
        } catch (Throwable th2) {
            // Any exception from the states or the player, such as MediaPlayer's
            // IllegalStateException, is caught and the created failure value is dropped, so the
            // body still returns Unit.
            kotlin.ResultKt.createFailure(th2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
