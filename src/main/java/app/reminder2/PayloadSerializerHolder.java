/*
 * Returns the Payload kotlinx serializer held by Payload's companion object.
 */
package app.reminder2;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder {
    public final KSerializer serializer() {
        return Payload.Companion.serializer();
    }
}
