/*
 * Returns the Mood kotlinx serializer taken from Mood's companion object.
 */
package app.reminder2;

import kotlinx.serialization.KSerializer;

public final class MoodSerializerHolder {
    public final KSerializer serializer() {
        return Mood.Companion.serializer();
    }
}
