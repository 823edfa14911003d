/*
 * An annotation with no elements; without @Retention it keeps the default CLASS retention, so it
 * is not visible to reflection at run time.
 */
package support.core;

public @interface TypeMarker {
}
