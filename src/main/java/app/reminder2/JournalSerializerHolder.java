/*
 * Returns the Journal kotlinx serializer held by Journal's companion object.
 */
package app.reminder2;

import kotlinx.serialization.KSerializer;

public final class JournalSerializerHolder {
    public final KSerializer serializer() {
        return Journal.Companion.serializer();
    }
}
