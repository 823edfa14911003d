package app.reminder2;

import L1.a_2;

/**
 * Hands every caller the shared PayloadSerializer.INSTANCE, never a new serializer.
 */
public final class PayloadSerializerHolder {
    public final a_2 serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
