/*
 * Hands out the Light kotlinx serializer from its companion object.
 */
package app.reminder2;

import kotlinx.serialization.KSerializer;

public final class LightSerializerHolder {
    public final KSerializer serializer() {
        return Light.Companion.serializer();
    }
}
