/*
 * Abstract class with no members of its own, extending BaseRecord.
 */
package app.model;

public abstract class RecordSubtype extends BaseRecord {
}
