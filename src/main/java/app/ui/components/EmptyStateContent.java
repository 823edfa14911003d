/*
 * Holds the arguments for one of six composables and, when invoked with a composer, calls the one
 * chosen by kind. It casts the untyped first, second, third and modifier fields to that target's
 * parameter types. The incoming changed value is unboxed and dropped, and the recomposition flags
 * come from the stored fields instead. A field whose type does not suit the kind throws
 * ClassCastException at invoke time, not at construction.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.breathing.Helpline;
import app.crisis.CrisisScreenKt;
import app.ui.records.RecordsScreenKt;
import app.ui.sleep.SleepScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.Unit;

import ui.mood.CheckInUiState;
import ui.mood.MoodCheckInScreenKt;

public final class EmptyStateContent implements Function2 {
   /**
    * Values 0 to 4 each pick a case. Every other value, including the 5 set by the String
    * constructor, falls to the SleepScreen call.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object modifier;
   public final Object third;
   public final int flags;
   public final int extra;

   /**
    * Takes the kind from the caller, so the argument types must suit the case that kind selects.
    */
   public EmptyStateContent(Object first, Object second, Object third, Modifier modifier, int flags, int extra, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.modifier = modifier;
      this.flags = flags;
      this.extra = extra;
   }

   /**
    * Fills the fields that kinds 1 through 4 cast differently: the modifier field may hold a
    * String or a Function0.
    */
   public EmptyStateContent(Object first, Object second, Object modifier, Function third, int flags, int extra, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.modifier = modifier;
      this.third = third;
      this.flags = flags;
      this.extra = extra;
   }

   /**
    * Fixes kind at 5 for the default branch. Here flags is the plain int handed to SleepScreen,
    * and extra becomes the changed flags.
    */
   public EmptyStateContent(String first, int flags, Function1 second, Function1 modifier, Function0 third, int extra) {
      this.kind = 5;
      this.first = first;
      this.flags = flags;
      this.second = second;
      this.modifier = modifier;
      this.third = third;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
      // Every kind sets the forcing low bit on the changed word.
      case 0: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         // Example: flags 6 becomes 7 before updateChangedFlags, and extra is passed through
         // unchanged as the last argument.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         CommonComponents.EmptyState((String) this.first, (String) this.second, (Modifier) this.modifier, (Function2) this.third, composer, updatedFlags, this.extra);
         return Unit.INSTANCE;
      }
      // In this branch, second and third must be Function0, and the modifier field must be a
      // Modifier.
      case 1: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         // The fields go out in the order first, second, third, modifier, unlike kinds 0 and 2,
         // where modifier comes third.
         CrisisScreenKt.updateHotlineCard((Helpline) this.first, (Function0) this.second, (Function0) this.third, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         // Here the modifier field must hold a String, which only the constructor with the
         // Object-typed modifier parameter can supply.
         MoodCheckInScreenKt.ScaleSectionWithFlags((String) this.first, (String) this.second, (String) this.modifier, (Function2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
         return Unit.INSTANCE;
      }
      // In this branch, the field named modifier holds a Function0 rather than a Modifier.
      case 3: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         MoodCheckInScreenKt.MoodCheckInScreen((CheckInUiState) this.first, (Function1) this.second, (Function0) this.modifier, (Function0) this.third, composer, updatedFlags, this.extra);
         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         // third must be a String here, which only the first constructor's Object parameter
         // admits.
         RecordsScreenKt.drawStatTile((String) this.first, (String) this.second, (String) this.third, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         // Unlike the other kinds, extra rather than flags gets the low bit and becomes the
         // changed flags; for example, extra 0 becomes 1.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.extra | 1);
         SleepScreenKt.SleepScreen((String) this.first, this.flags, (Function1) this.second, (Function1) this.modifier, (Function0) this.third, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
