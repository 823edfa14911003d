/*
 * Immutable snapshot of a breathing-session clock with value semantics: equals compares all four
 * fields, hashCode folds the same four fields together, and toString lists them.
 */
package ui.breathe;

import app.journal.ComposeUtils;

// Clock state of a breathing session: round, phase index, progress within the phase and seconds left in it.
public final class BreathClock {
    public final int phaseIndex;
    public final float phaseProgress;
    public final int round;

    public final int secondsLeftInPhase;

    /**
     * Parameter order differs from field order: progress first, then round, phase index and
     * seconds left.
     */
    public BreathClock(float phaseProgress, int round, int phaseIndex, int secondsLeftInPhase) {
        this.round = round;
        this.phaseIndex = phaseIndex;
        this.phaseProgress = phaseProgress;
        this.secondsLeftInPhase = secondsLeftInPhase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BreathClock)) {
            return false;
        }
        BreathClock that = (BreathClock) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike a plain
        // == on floats.
        return this.round == that.round && this.phaseIndex == that.phaseIndex && Float.compare(this.phaseProgress, that.phaseProgress) == 0 && this.secondsLeftInPhase == that.secondsLeftInPhase;
    }

    @Override
    public final int hashCode() {
        // The hash starts from round times 31, folds in phaseIndex and then phaseProgress through
        // the ComposeUtils helpers with multiplier 31, and adds secondsLeftInPhase last without a
        // further multiply.
        return Integer.hashCode(this.secondsLeftInPhase) + ComposeUtils.hashFloat(ComposeUtils.hashInt(this.phaseIndex, Integer.hashCode(this.round) * 31, 31), 31, this.phaseProgress);
    }

    @Override
    public final String toString() {
        return "BreathClock(round=" + this.round + ", phaseIndex=" + this.phaseIndex + ", phaseProgress=" + this.phaseProgress + ", secondsLeftInPhase=" + this.secondsLeftInPhase + ")";
    }
}
