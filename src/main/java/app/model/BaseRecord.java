/*
 * Declares an abstract class with no members that only extends AbstractRecord.
 */
package app.model;

public abstract class BaseRecord extends AbstractRecord {
}
