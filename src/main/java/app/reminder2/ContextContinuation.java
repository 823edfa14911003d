/*
 * Coroutine continuation for BackupManager.importBackup; on resume it stores the result, flags the
 * state and re-enters importBackup with only itself passed.
 */
package app.reminder2;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
   public Context context;
   public Object pending;
   public Object current;
   public Object holder;
   public Object value;
   public Context appContext;
   public int index;
   public boolean isDone;
   public Object result;
   public int stateFlags;
   public final BackupManager owner;

   /**
    * owner is the BackupManager whose importBackup is re-entered on resume.
    */
   public ContextContinuation(BackupManager backupManager, ContinuationImpl continuation) {
      super(continuation);
      this.owner = backupManager;
   }

   // Stores the resume value, marks the call as resumed and re-enters the suspending function.
   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Only the sign bit is set, so flags of 1 become Integer.MIN_VALUE + 1.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.importBackup((Context)null, (Uri)null, (char[])null, this);
   }
}
