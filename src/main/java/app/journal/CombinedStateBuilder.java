/*
 * Merges a safety plan and four flags into one AiProfileBits value, as a suspend lambda that takes
 * five values plus a continuation. Each invoke creates a fresh instance, copies the arguments into
 * its fields and runs invokeSuspend at once, so no call sees another call's fields.
 */
package app.journal;

import app.chat.dao.SafetyPlan;

public final class CombinedStateBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public SafetyPlan safetyPlan;
    public boolean isOnline;
    public boolean isSaving;
    public boolean hasMore;
    public boolean isEnabled;

    public CombinedStateBuilder(kotlin.coroutines.Continuation continuation) {
        // Arity 6 counts the five values plus the continuation.
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        SafetyPlan plan = (SafetyPlan) obj;
        // Unboxing throws a NullPointerException if any flag arrives null.
        boolean isOnline = ((Boolean) obj2).booleanValue();
        boolean isSaving = ((Boolean) obj3).booleanValue();
        boolean hasMore = ((Boolean) obj4).booleanValue();
        boolean isEnabled = ((Boolean) obj5).booleanValue();
        CombinedStateBuilder combinedStateBuilder = new CombinedStateBuilder((kotlin.coroutines.Continuation) obj6);
        combinedStateBuilder.safetyPlan = plan;
        combinedStateBuilder.isOnline = isOnline;
        combinedStateBuilder.isSaving = isSaving;
        combinedStateBuilder.hasMore = hasMore;
        combinedStateBuilder.isEnabled = isEnabled;
        return combinedStateBuilder.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit here, so throwOnFailure has nothing to rethrow on that path.
        kotlin.ResultKt.throwOnFailure(obj);
        // The arguments keep their order: plan, online, saving, has-more, enabled.
        return new AiProfileBits(this.safetyPlan, this.isOnline, this.isSaving, this.hasMore, this.isEnabled);
    }
}
