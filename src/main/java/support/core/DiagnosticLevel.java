/*
 * Enumerates three diagnostic severities, in ordinal order WARNING, ERROR and HIDDEN.
 */
package support.core;

public enum DiagnosticLevel {

    WARNING,
    ERROR,
    HIDDEN;

}
