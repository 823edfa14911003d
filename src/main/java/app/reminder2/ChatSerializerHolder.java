package app.reminder2;

import L1.a_2;

/**
 * Hands every caller the shared ChatSerializer.INSTANCE, never a new serializer.
 */
public final class ChatSerializerHolder {
    public final a_2 serializer() {
        return ChatSerializer.INSTANCE;
    }
}
