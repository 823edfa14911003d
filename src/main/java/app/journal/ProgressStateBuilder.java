/*
 * Builds a LightUiState from the stored light record, a history list and a badge set, as a suspend
 * lambda that takes three values plus a continuation. Each invoke creates a fresh instance, stores
 * the values and runs invokeSuspend at once. The level index, name and line, the fractional
 * progress and the points still needed all derive from LevelTable.levelFor applied to the point
 * total.
 */
package app.journal;

import app.fentato.LightUiState;
import app.wellbeing.Level;
import app.wellbeing.LevelTable;
import com.melvovel.life.data.local.LightStateEntity;

import java.util.List;
import java.util.Set;

public final class ProgressStateBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public LightStateEntity lightState;
    public List history;
    public Set badges;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LightStateEntity light = (LightStateEntity) obj;
        List history = (List) obj2;
        Set badges = (Set) obj3;
        ProgressStateBuilder progressStateBuilder = new ProgressStateBuilder(4, (kotlin.coroutines.Continuation) obj4);
        progressStateBuilder.lightState = light;
        progressStateBuilder.history = history;
        progressStateBuilder.badges = (Set) badges;
        return progressStateBuilder.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        LightStateEntity light = this.lightState;
        List history = this.history;
        Set badges = (Set) this.badges;
        // A null record counts as zero points, zero completions and zero visits.
        int points = light != null ? light.getPoints() : 0;
        int totalCompleted = light != null ? light.getTotalCompleted() : 0;
        int daysVisited = light != null ? light.getDaysVisited() : 0;
        List levels = LevelTable.levels;
        // Position of the current level within LevelTable.levels, passed on as the stage index.
        int indexOf = levels.indexOf(LevelTable.levelFor(points));
        String str = LevelTable.levelFor(points).name;
        String str2 = LevelTable.levelFor(points).line;
        int currentIndex = levels.indexOf(LevelTable.levelFor(points));
        Level current = (Level) levels.get(currentIndex);
        Level level = (Level) kotlin.collections.CollectionsKt.getOrNull(levels, currentIndex + 1);
        // progress towards the next level, 1 when there is none
        float clamp = 1.0f;
        if (level != null) {
            int currentMin = current.minPoints;
            // Width of the current level band. Example: current minimum 100, next minimum 300 and
            // 150 points give (150 - 100) / 200 = 0.25.
            float f = level.minPoints - currentMin;
            // A zero or negative band leaves progress at 1 rather than dividing by it.
            if (f > 0.0f) {
                clamp = kotlin.ranges.RangesKt.coerceIn((points - currentMin) / f, 0.0f, 1.0f);
            }
        }
        Level level2 = (Level) kotlin.collections.CollectionsKt.getOrNull(levels, levels.indexOf(LevelTable.levelFor(points)) + 1);
        // Points still needed are the next minimum minus the points, 150 in the example above, or
        // 0 at the top level.
        return new LightUiState(points, totalCompleted, daysVisited, indexOf, str, str2, clamp, level2 == null ? 0 : level2.minPoints - points, history, badges);
    }

    /**
     * invoke passes arity 4: three values plus the continuation.
     */
    public ProgressStateBuilder(int i, kotlin.coroutines.Continuation completion) {
        super(i, completion);
    }
}
