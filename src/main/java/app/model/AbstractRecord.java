package app.model;

/**
 * Base of BaseRecord; the build kept no members of it.
 */
public abstract class AbstractRecord {
}
