/*
 * Holds the fixed set of guided breathing patterns and looks them up by id. Each pattern lists
 * timed phases in milliseconds, a round count and an accent. cycleDuration sums the phase lengths,
 * multiplies by rounds, then divides by 1000 with integer truncation. For example, "sigh" gives
 * (2000+1000+6000)×3/1000 = 27 seconds, and "478" gives 19000×4/1000 = 76. The list is built once,
 * when the object is first used, and every caller shares it.
 */
package app.breathing

object BreathPatterns {

    /**
     * Order matters: findPattern falls back to the first entry, so "sigh" is the default. All
     * durations are milliseconds, and cycleDuration multiplies their sum by rounds.
     */
    val patterns: List<BreathPattern> = listOf(
        BreathPattern(
            id = "sigh",
            name = "一次长叹",
            subtitle = "两次吸气、一次长呼气 · 约 30 秒",
            desc = "先吸一口气，再轻轻补一小口，然后慢慢呼出。跟不上也没关系，按自己舒服的节奏来；觉得不适就停下。",
            phases = listOf(
                BreathPhase("吸气", 2000),
                BreathPhase("再吸一小口", 1000),
                BreathPhase("缓缓呼出", 6000),
            ),
            rounds = 3,
            accent = Accent.FAST,
            tip = "呼气比吸气长就好。不用憋气，也不用用力。",
        ),
        BreathPattern(
            id = "steady",
            name = "轻缓节奏",
            subtitle = "吸气 3 秒、呼气 5 秒 · 不屏息",
            desc = "用较短的吸气和稍长的呼气找一个舒服的节奏。无需吸得很深；跟不上时，按自己的速度呼吸就好。",
            phases = listOf(
                BreathPhase("吸气", 3000),
                BreathPhase("呼气", 5000),
            ),
            rounds = 5,
            accent = Accent.CALM,
            tip = "呼气稍长即可，不需要用力或追求标准节拍。",
        ),
        BreathPattern(
            id = "box",
            name = "方箱呼吸",
            subtitle = "4-4-4-4 · 找回稳定感",
            desc = "吸气、屏息、呼气、屏息各 4 秒。可以看着圆圈跟随节奏；如果屏息让你不舒服，请停下并换选不需要屏息的节奏。",
            phases = listOf(
                BreathPhase("吸气", 4000),
                BreathPhase("屏息", 4000),
                BreathPhase("呼气", 4000),
                BreathPhase("屏息", 4000),
            ),
            rounds = 6,
            accent = Accent.FOCUS,
            tip = "屏息不舒服时，可返回改选「长呼气」。",
        ),
        BreathPattern(
            id = "relax",
            name = "长呼气",
            subtitle = "吸气 4 秒、呼气 6 秒 · 不屏息",
            desc = "跟着圆圈吸气 4 秒、呼气 6 秒。不需要憋气；觉得太慢，可以停下来按自己的节奏呼吸。",
            phases = listOf(
                BreathPhase("吸气", 4000),
                BreathPhase("呼气", 6000),
            ),
            rounds = 8,
            accent = Accent.CALM,
            tip = "肩膀放松，牙齿分开，舌头轻轻放在下颚。",
        ),
        BreathPattern(
            id = "478",
            name = "4-7-8 安睡",
            subtitle = "吸气 4 秒、屏息 7 秒、呼气 8 秒",
            desc = "这一组包含较长时间的屏息。只在感觉舒服时尝试；如果憋气或头晕，请立即停下，改选「长呼气」。",
            phases = listOf(
                BreathPhase("吸气", 4000),
                BreathPhase("屏息", 7000),
                BreathPhase("呼气", 8000),
            ),
            rounds = 4,
            accent = Accent.SLEEP,
            tip = "不必勉强完成。屏息不舒服时直接退出。",
        ),
    )

    /**
     * Ids are matched exactly and case-sensitively. An unknown id returns the first pattern
     * instead of null, so callers always get a pattern.
     */
    fun findPattern(id: String): BreathPattern = patterns.firstOrNull { it.id == id } ?: patterns.first()

    /** The Java class takes no named arguments; the table above names them through this. */
    private fun BreathPattern(
        id: String, name: String, subtitle: String, desc: String, phases: List<BreathPhase>, rounds: Int, accent: Accent, tip: String,
    ) = app.breathing.BreathPattern(id, name, subtitle, desc, phases, rounds, accent, tip)

    /** Whole-session length in seconds. */
    fun cycleDuration(p: BreathPattern): Int = p.phases.sumOf { it.durationMillis } * p.rounds / 1000
}
