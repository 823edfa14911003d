package ui.breathe

// The session screen's derived position is the same value as BreathClock (phaseProgress, round,
// phaseIndex, seconds left in the phase); this is the name the screen builds it under.
typealias SessionPosition = BreathClock

/** Whole seconds left in the current phase, the name the session screen reads. */
val BreathClock.phaseRemaining: Int get() = secondsLeftInPhase
