package L1;

import kotlin.jvm.internal.TypeReference;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KType;

public final class g_2 implements Function0 {
    public final int kind;
    public final List items;

    public g_2(List items, int type) {
        this.kind = type;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Both branches read the first item, so items must hold at least one element castable to
        // TypeReference.
        switch (this.kind) {
            case 0:
                return ((TypeReference)((KType)this.items.get(0))).getClassifier();
            default:
                return ((TypeReference)((KType)this.items.get(0))).getClassifier();
        }
    }
}
