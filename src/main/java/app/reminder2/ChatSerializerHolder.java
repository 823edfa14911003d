/*
 * Returns the Chat kotlinx serializer taken from Chat's companion object.
 */
package app.reminder2;

import kotlinx.serialization.KSerializer;

public final class ChatSerializerHolder {
    public final KSerializer serializer() {
        return Chat.Companion.serializer();
    }
}
