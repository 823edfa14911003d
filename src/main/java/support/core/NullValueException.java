/*
 * A NullPointerException subtype with a message, so any catch of NullPointerException also catches
 * it.
 */
package support.core;

public final class NullValueException extends NullPointerException {

    public NullValueException(String message) {
        super(message);
    }
}
