package app.reminder2;

import L1.a_2;

/**
 * Hands every caller the shared ActionCallback.INSTANCE, never a new serializer.
 */
public final class ActionCallbackSerializerHolder {
    public final a_2 serializer() {
        return ActionCallback.INSTANCE;
    }
}
