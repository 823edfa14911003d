package app.model;

/**
 * Base of BaseEntry; the build kept no members of it.
 */
public abstract class ButtonClickHandler {
}
