package support.core;

import kotlin.Unit;

/**
 * The short name under which the decompiled lambdas return kotlin.Unit: {@code A_2.a} is
 * {@link Unit#INSTANCE} itself.
 */
public final class A_2 {
    public static final Unit a = Unit.INSTANCE;

    private A_2() {
    }
}
