/*
 * Returns the Safety kotlinx serializer taken from Safety's companion object.
 */
package app.reminder2;

import kotlinx.serialization.KSerializer;

public final class SafetySerializerHolder {
    public final KSerializer serializer() {
        return Safety.Companion.serializer();
    }
}
