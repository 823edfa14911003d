/*
 * Flow that adapts a preferences source for one setting. collect wraps the downstream collector in
 * a PreferenceEmitter whose mode number is picked from delimiterChar, then collects the source
 * through that wrapper. Nothing runs until collect is called, and each call to collect starts a
 * new collection of source. The result is either the suspension marker, which is passed up so the
 * caller suspends, or Unit once the source completes.
 */
package app.preferences;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.chat.PreferenceEmitter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SettingFlow implements Flow {
   /**
    * This selector picks the emitter mode. Values 0 to 13 each have their own case; any other
    * value falls to the default case.
    */
   public final int delimiterChar;
   public final Flow source;

   public SettingFlow(Flow source, int delimiterChar) {
      this.delimiterChar = delimiterChar;
      this.source = source;
   }

   /**
    * Mapping: a selector n from 0 to 6 gives mode n + 2. Selector 7 gives mode 1. A selector n
    * from 8 to 13 gives mode n + 1. Any other selector gives mode 15. For example, nickname is
    * built with 7, which wraps the collector as PreferenceEmitter(collector, 1). welcomeVoice is
    * built with 6, which gives mode 8.
    */
   public Object collect(FlowCollector collector, Continuation completion) {
      switch(this.delimiterChar) {
      case 0:
         Object outcome = this.source.collect(new PreferenceEmitter(collector, 2), completion);
         // COROUTINE_SUSPENDED means the source has paused. Returning it unchanged lets the
         // caller's continuation be resumed later, instead of treating the collection as finished.
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 1:
         outcome = this.source.collect(new PreferenceEmitter(collector, 3), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 2:
         outcome = this.source.collect(new PreferenceEmitter(collector, 4), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 3:
         outcome = this.source.collect(new PreferenceEmitter(collector, 5), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 4:
         outcome = this.source.collect(new PreferenceEmitter(collector, 6), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 5:
         outcome = this.source.collect(new PreferenceEmitter(collector, 7), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 6:
         outcome = this.source.collect(new PreferenceEmitter(collector, 8), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 7:
         // Selector 7 is the only value that maps to a mode below its own number, namely mode 1.
         outcome = this.source.collect(new PreferenceEmitter(collector, 1), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 8:
         outcome = this.source.collect(new PreferenceEmitter(collector, 9), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 9:
         outcome = this.source.collect(new PreferenceEmitter(collector, 10), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 10:
         outcome = this.source.collect(new PreferenceEmitter(collector, 11), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 11:
         outcome = this.source.collect(new PreferenceEmitter(collector, 12), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 12:
         outcome = this.source.collect(new PreferenceEmitter(collector, 13), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      case 13:
         outcome = this.source.collect(new PreferenceEmitter(collector, 14), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      default:
         // Reached for 14, which aiEnhanced uses, and also for negative or larger selectors; all
         // of these share mode 15.
         outcome = this.source.collect(new PreferenceEmitter(collector, 15), completion);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return Unit.INSTANCE;
      }
   }
}
