/*
 * Exposes the Reminder kotlinx serializer through a single accessor method.
 */
package app.reminder2;

import kotlinx.serialization.KSerializer;

public final class ActionCallbackSerializerHolder {
    public final KSerializer serializer() {
        return Reminder.Companion.serializer();
    }
}
