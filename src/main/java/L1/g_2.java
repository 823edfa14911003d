package L1;

import P1.L_2;

import java.util.List;

import x1.p;

public final class g_2 implements q1.a_2 {
    public final int kind;
    public final List items;

    public g_2(List items, int type) {
        this.kind = type;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Both branches read the first item, so items must hold at least one element castable to
        // L_2.
        switch (this.kind) {
            case 0:
                return ((L_2)((p)this.items.get(0))).b();
            default:
                return ((L_2)((p)this.items.get(0))).b();
        }
    }
}
