/*
 * Holds a 128-bit identifier as two longs and gives it value semantics: equality and hashing use
 * both halves, and toString writes a 36-byte, dash-separated text form.
 */
package app.identity;

import java.io.Serializable;

public final class Uuid implements Serializable {
    public final long leastSigBits;
    public final long mostSigBits;

    public static final Uuid NIL = new Uuid(0, 0);

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        if (this.mostSigBits == uuid.mostSigBits && this.leastSigBits == uuid.leastSigBits) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR-folds all 128 bits into 32. For example, most 1 and least 0 give 1, and swapping the
        // two halves gives the same hash.
        long folded = this.mostSigBits ^ this.leastSigBits;
        return ((int) (folded >> 32)) ^ ((int) folded);
    }

    // Hex groups 8-4-4-4-12 joined by '-' (45)
    @Override // java.lang.Object
    public String toString() {
        // The 36 bytes hold 32 group characters plus four separators at offsets 8, 13, 18 and 23.
        byte[] bytes = new byte[36];
        long most = this.mostSigBits;
        long least = this.leastSigBits;
        s1.a_2.c(0, 4, most >>> 32, bytes);
        bytes[8] = 45;
        s1.a_2.c(9, 2, most >>> 16, bytes);
        bytes[13] = 45;
        s1.a_2.c(14, 2, most, bytes);
        bytes[18] = 45;
        s1.a_2.c(19, 2, least >>> 48, bytes);
        bytes[23] = 45;
        s1.a_2.c(24, 6, least, bytes);
        return new String(bytes, z1.a_2.a);
    }
}
