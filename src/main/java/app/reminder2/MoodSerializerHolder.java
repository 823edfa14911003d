package app.reminder2;

import L1.a_2;

/**
 * Hands every caller the shared MoodSerializer.INSTANCE, never a new serializer.
 */
public final class MoodSerializerHolder {
    public final a_2 serializer() {
        return MoodSerializer.INSTANCE;
    }
}
