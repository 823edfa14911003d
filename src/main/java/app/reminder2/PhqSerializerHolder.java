package app.reminder2;

import L1.a_2;

/**
 * Hands every caller the shared PhqSerializer.INSTANCE, never a new serializer.
 */
public final class PhqSerializerHolder {
    public final a_2 serializer() {
        return PhqSerializer.INSTANCE;
    }
}
