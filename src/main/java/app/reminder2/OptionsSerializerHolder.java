/*
 * Hands out the Options kotlinx serializer from its companion object.
 */
package app.reminder2;

import kotlinx.serialization.KSerializer;

public final class OptionsSerializerHolder {
    public final KSerializer serializer() {
        return Options.Companion.serializer();
    }
}
