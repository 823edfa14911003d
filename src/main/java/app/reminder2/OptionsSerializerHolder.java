package app.reminder2;

import L1.a_2;

/**
 * Hands every caller the shared OptionsSerializer.INSTANCE, never a new serializer.
 */
public final class OptionsSerializerHolder {
    public final a_2 serializer() {
        return OptionsSerializer.INSTANCE;
    }
}
