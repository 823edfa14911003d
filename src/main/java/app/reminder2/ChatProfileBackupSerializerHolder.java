/*
 * Returns the ChatProfileBackup kotlinx serializer from its companion object.
 */
package app.reminder2;

import kotlinx.serialization.KSerializer;

public final class ChatProfileBackupSerializerHolder {
    public final KSerializer serializer() {
        return ChatProfileBackup.Companion.serializer();
    }
}
