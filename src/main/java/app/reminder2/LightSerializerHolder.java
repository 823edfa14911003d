package app.reminder2;

import L1.a_2;

/**
 * Hands every caller the shared LightSerializer.INSTANCE, never a new serializer.
 */
public final class LightSerializerHolder {
    public final a_2 serializer() {
        return LightSerializer.INSTANCE;
    }
}
