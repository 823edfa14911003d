/*
 * Coroutine continuation for BackupManager.exportBackup, with public fields where the suspended
 * call can keep its context, Uri, password, list, strings, size and counters. On resume,
 * invokeSuspend saves the value, sets the top bit of stateFlags and calls exportBackup again with
 * this continuation as its only non-null argument.
 */
package app.reminder2;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CryptoContinuation extends ContinuationImpl {
   public boolean isLast;
   public Object result;
   public int stateFlags;
   public BackupManager manager;
   public Context context;
   public Uri uri;
   public char[] password;
   public Object alias;
   public Object fileName;
   public List items;
   public Object digest;
   public Object secondValue;
   public Object keyMaterial;
   public Object salt;
   public Object part;
   public Object plainText;
   public String text;
   public String otherText;
   public long size;
   public int retryCount;
   public int stepIndex;
   public int totalSteps;
   public boolean isRunning;
   public boolean isFirst;
   public boolean isDone;
   public boolean hasMore;
   public final BackupManager owner;

   /**
    * owner is fixed at construction; every resume re-enters exportBackup on it.
    */
   public CryptoContinuation(BackupManager backupManager, ContinuationImpl continuation) {
      super(continuation);
      this.owner = backupManager;
   }

   // Stores the resume value, marks the call as resumed and re-enters the suspending function.
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // OR with Integer.MIN_VALUE sets just the sign bit, so 3 becomes Integer.MIN_VALUE + 3.
      this.stateFlags |= Integer.MIN_VALUE;
      // Context, Uri and password are passed as null; the continuation is the only real argument.
      return this.owner.exportBackup((Context)null, (Uri)null, (char[])null, this);
   }
}
