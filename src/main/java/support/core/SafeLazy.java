/*
 * getValue returns the volatile field e once it no longer holds the UNINITIALIZED_VALUE marker.
 * Otherwise it runs the initializer and tries to compare-and-set the result into e through
 * VALUE_UPDATER. The thread that wins the swap drops the initializer reference, so the captured
 * lambda can be collected.
 */
package support.core;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
* 延迟求值：初始化函数可能被并发执行多次，以第一个写入成功的结果为准。
*/
public final class SafeLazy implements Lazy, Serializable {

    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "e");

    public volatile Function0 initializer;

    // 字段名 "e" 由 VALUE_UPDATER 按名称查找，不能改名
    public volatile Object e = UNINITIALIZED_VALUE.INSTANCE;

    @Override
    public final Object getValue() {
        Object value = this.e;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (value != uninitialized) {
            return value;
        }
        Function0 initializerValue = initializer;
        // A null initializer here means another thread has already stored a value and cleared it,
        // so that stored value is returned below.
        if (initializerValue != null) {
            Object newValue = initializerValue.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // The loop retries only while e still reads uninitialized. Once another thread has
            // stored its value, this thread's result is thrown away and that value is returned
            // instead.
            do {
                if (updater.compareAndSet(this, uninitialized, newValue)) {
                    initializer = null;
                    return newValue;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.e;
    }

    @Override
    public final boolean isInitialized() {
        return e != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // getValue is called only once a value exists, so printing never starts initialization.
        return (e != UNINITIALIZED_VALUE.INSTANCE) ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
