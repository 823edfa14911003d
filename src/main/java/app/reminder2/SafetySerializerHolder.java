package app.reminder2;

import L1.a_2;

/**
 * Gives out the serializer held in SafetySerializer's static field.
 */
public final class SafetySerializerHolder {
    public final a_2 serializer() {
        // Reads the field on each call, so a later reassignment shows here.
        return SafetySerializer.serializer;
    }
}
