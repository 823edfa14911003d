/*
 * Combines a name, a list of items, a list of journal entries, a streak and a settings object into
 * one ProfileUiState. invoke receives these five values plus a continuation, stores them on a
 * fresh instance and runs invokeSuspend at once. invokeSuspend has no suspension point, so the
 * state object is returned directly. Along the way it derives counts, a safety-plan flag and four
 * settings switches.
 */
package app.journal;

import app.chat.JournalItem;
import app.chat.dao.SafetyPlan;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.text.StringsKt;
import profile.ProfileUiState;

public final class ProfileStatsBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
   /**
    * These hold the inputs for one call. invoke sets them on the new instance just before
    * invokeSuspend reads them.
    */
   public String name;
   public List items;
   public List entries;
   public int streak;
   public AiProfileBits settings;

   public ProfileStatsBuilder(Continuation $completion) {
      super(6, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
      String name = (String)p1;
      List items = (List)p2;
      List entries = (List)p3;
      int streak = ((Number)p4).intValue();
      AiProfileBits settings = (AiProfileBits)p5;
      Continuation $completion = (Continuation)p6;
      // Each call gets a new instance, so calls never overwrite one another's inputs.
      ProfileStatsBuilder builder = new ProfileStatsBuilder($completion);
      builder.name = name;
      builder.items = items;
      builder.entries = entries;
      builder.streak = streak;
      builder.settings = settings;
      return builder.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      String name = this.name;
      List items = this.items;
      List entries = this.entries;
      int streak = this.streak;
      AiProfileBits settings = this.settings;
      int itemCount = items.size();
      // Counts the entries that have a source other than "bliss"
      int catches;
      if (entries != null && entries.isEmpty()) {
         catches = 0;
      } else {
         Iterator iterator = entries.iterator();
         catches = 0;
         while (iterator.hasNext()) {
            String sourceId = ((JournalItem)iterator.next()).getSourceId();
            // Entries with a null source id are also skipped. For example, sources "bliss",
            // "notes" and null give a count of 1. The pre-increment check throws instead of
            // letting the count wrap past Integer.MAX_VALUE.
            if (sourceId != null && !sourceId.equals("bliss") && ++catches < 0) {
               CollectionsKt.throwCountOverflow();
               throw null;
            }
         }
      }

      int entryCount = entries.size();
      // The safety plan counts as filled in when either field has text
      SafetyPlan plan = settings.getPlan();
      boolean hasPlan = true;
      // For example, blank contacts with warning signs "call early" still give true. Blank text in
      // both fields, or no plan at all, gives false.
      if (plan == null || StringsKt.isBlank(plan.getContacts())) {
         SafetyPlan plan1 = settings.getPlan();
         if (plan1 == null || StringsKt.isBlank(plan1.getWarningSigns())) {
            hasPlan = false;
         }
      }

      boolean ambient = settings.getAmbient();
      boolean ai = settings.getAi();
      boolean voice = settings.getVoice();
      boolean sound = settings.getSound();
      // The constructor takes sound before ambient, ai and voice, which is not the order in which
      // the settings were read above.
      return new ProfileUiState(name, itemCount, catches, entryCount, hasPlan, streak, sound, ambient, ai, voice);
   }
}
