/*
 * Abstract class with no members of its own, extending BaseEntry.
 */
package app.model;

public abstract class EntrySubtype extends BaseEntry {
}
