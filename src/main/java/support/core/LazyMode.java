/*
 * Enumerates three modes, in ordinal order SYNCHRONIZED, PUBLICATION and NONE.
 */
package support.core;

public enum LazyMode {

    SYNCHRONIZED,
    PUBLICATION,
    NONE;

}
