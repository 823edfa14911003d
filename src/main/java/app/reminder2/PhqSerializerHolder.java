/*
 * Hands out the Phq kotlinx serializer from its companion object.
 */
package app.reminder2;

import kotlinx.serialization.KSerializer;

public final class PhqSerializerHolder {
    public final KSerializer serializer() {
        return Phq.Companion.serializer();
    }
}
