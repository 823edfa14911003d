package app.reminder2;

import L1.a_2;

/**
 * Hands every caller the shared ChatProfileBackupSerializer.INSTANCE, never a new serializer.
 */
public final class ChatProfileBackupSerializerHolder {
    public final a_2 serializer() {
        return ChatProfileBackupSerializer.INSTANCE;
    }
}
