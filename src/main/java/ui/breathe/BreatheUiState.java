/*
 * Value type holding one sound flag that the only constructor sets to true; because the field is
 * final, every instance compares equal and hashes the same.
 */
package ui.breathe;

public final class BreatheUiState {
    public final boolean soundEnabled;

    public BreatheUiState() {
        this.soundEnabled = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BreatheUiState)) {
            return false;
        }
        BreatheUiState that = (BreatheUiState) other;
        return this.soundEnabled == that.soundEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.soundEnabled);
    }

    @Override
    public final String toString() {
        return "BreatheUiState(soundEnabled=" + this.soundEnabled + ")";
    }
}
