/*
 * Holds one named step of a breathing cycle with its length in milliseconds, compared and hashed
 * by both fields.
 */
package app.breathing;

public final class BreathPhase {
    public final String label;
    public final int durationMillis;

    public BreathPhase(String label, int durationMillis) {
        this.label = label;
        this.durationMillis = durationMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BreathPhase)) {
            return false;
        }
        BreathPhase breathPhase = (BreathPhase) other;
        return label.equals(breathPhase.label) && durationMillis == breathPhase.durationMillis;
    }

    @Override
    public final int hashCode() {
        // For example, label "a" (hash 97) with 4000 ms gives 97 * 31 + 4000 = 7007.
        return Integer.hashCode(this.durationMillis) + (label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BreathPhase(label=" + label + ", durationMillis=" + durationMillis + ")";
    }
}
