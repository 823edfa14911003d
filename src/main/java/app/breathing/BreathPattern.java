/*
 * Holds one breathing pattern as a final-field value: descriptive text, an ordered list of
 * BreathPhase steps, a round count, an Accent and a tip. Equality, hashing and the string form
 * each cover every field in the same order, so two patterns built from equal values behave as one
 * key in hash-based collections.
 */
package app.breathing;

import java.util.List;

public final class BreathPattern {
    public final String id;
    public final String name;
    public final String subtitle;
    public final String desc;
    /**
     * Stored as passed, not copied, so order matters for equality and later changes to the list
     * show through.
     */
    public final List<BreathPhase> phases;
    public final int rounds;
    public final Accent accent;
    public final String tip;

    public BreathPattern(String id, String name, String subtitle, String desc, List<BreathPhase> phases, int rounds, Accent accent, String tip) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.desc = desc;
        this.phases = phases;
        this.rounds = rounds;
        this.accent = accent;
        this.tip = tip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BreathPattern)) {
            return false;
        }
        BreathPattern breathPattern = (BreathPattern) other;
        String id = breathPattern.id;
        // Fields are compared in constructor order; phases use List equality, which checks each
        // BreathPhase pairwise and in order.
        return this.id.equals(id) && name.equals(breathPattern.name) && subtitle.equals(breathPattern.subtitle) && desc.equals(breathPattern.desc) && phases.equals(breathPattern.phases) && rounds == breathPattern.rounds && accent == breathPattern.accent && tip.equals(breathPattern.tip);
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-multiplier chain, folding fields in the same order equals compares
        // them, so equal patterns always hash alike.
        int hashCode = id.hashCode() * 31;
        int nameHash = ((hashCode + name.hashCode()) * 31);
        int subtitleHash = ((nameHash + subtitle.hashCode()) * 31);
        int descHash = ((subtitleHash + desc.hashCode()) * 31);
        int phasesHash = ((descHash + phases.hashCode()) * 31);
        int roundsHash = ((phasesHash + Integer.hashCode(rounds)) * 31);
        // Accent is an enum, so its hash is the identity hash and can differ between runs.
        return tip.hashCode() + ((accent.hashCode() + roundsHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BreathPattern(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", desc=");
        sb.append(desc);
        sb.append(", phases=");
        sb.append(phases);
        sb.append(", rounds=");
        sb.append(rounds);
        sb.append(", accent=");
        sb.append(accent);
        sb.append(", tip=");
        return sb.append(tip).append(")").toString();
    }
}
