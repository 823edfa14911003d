/*
 * Runnable whose five fields are reinterpreted according to kind. Kind 0 launches a database
 * transaction coroutine and routes any launch failure to the callback. Every other kind applies a
 * view update and then starts a ValueAnimator. The fields are typed Object because their meaning
 * depends on kind.
 */
package app.room;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.H_2;
import androidx.core.view.M_2;

import com.melvovel.life.data.local.GlimmerDatabase;

public final class ScheduledTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object database;
    public final Object animator;

    public ScheduledTaskRunnable(Object target, Object callback, Object database, Object animator, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.database = database;
        this.animator = animator;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Starts the transaction coroutine for the database
                C1.i_2 continuation = (C1.i_2) this.callback;
                try {
                    // One key is removed from the target context before the launch. The new lambda
                    // receives the database, the callback, and the animator field cast to
                    // TransactionCoroutine.
                    C1.C_2.x(((h1.i_2) this.target).minusKey(h1.e_2.d),
                        new TransactionStartLambda((GlimmerDatabase) this.database, continuation,
                            (TransactionCoroutine) this.animator, null));
                } catch (Throwable e) {
                    continuation.d(e);
                }
                break;
            default:
                // Applies the view update, then starts the animation
                H_2.g((View) this.target, (M_2) this.callback, (androidx.core.view.C_2) this.database);
                ((ValueAnimator) this.animator).start();
                break;
        }
    }
}
