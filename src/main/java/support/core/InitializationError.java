/*
 * Extends Error rather than Exception, so catch (Exception) blocks do not stop it.
 */
package support.core;

public final class InitializationError extends Error {

    public InitializationError(String message) {
        super(message);
    }
}
