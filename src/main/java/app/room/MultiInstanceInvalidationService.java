/*
 * Binder interface with no methods of its own. Its DESCRIPTOR is formed by the same '$'-to-'.'
 * replacement.
 */
package app.room;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
