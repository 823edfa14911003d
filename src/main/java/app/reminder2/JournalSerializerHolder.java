package app.reminder2;

import L1.a_2;

/**
 * Hands every caller the shared JournalSerializer.INSTANCE, never a new serializer.
 */
public final class JournalSerializerHolder {
    public final a_2 serializer() {
        return JournalSerializer.INSTANCE;
    }
}
