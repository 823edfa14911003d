/*
 * Declares an abstract class with no members that only extends ButtonClickHandler.
 */
package app.model;

public abstract class BaseEntry extends ButtonClickHandler {
}
