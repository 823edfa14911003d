/*
 * Holds the typed DataStore keys that the edit lambdas write through. Each key's string is the
 * name under which the value is stored. Its type parameter is the value type that must be used
 * with it when setting or reading.
 */
package app.preferences;

import androidx.datastore.preferences.core.Preferences;

public abstract class PreferenceKeys {
   /**
    * Keys compare by name and type. A second Preferences.Key built with the same string refers to
    * the same entry. If a string here is renamed, values saved under the old name are no longer
    * reached through these fields.
    */
   public static final Preferences.Key<Boolean> ambientKey;
   public static final Preferences.Key<Boolean> aiEnhancedKey;
   public static final Preferences.Key<Boolean> journalAiReplyKey;
   public static final Preferences.Key<String> aiLineKey;
   public static final Preferences.Key<String> aiNudgeKey;
   /**
    * This is the only Long key; SaveAiLineEdit boxes its long day value to match it.
    */
   public static final Preferences.Key<Long> aiLineDayKey;
   public static final Preferences.Key<Boolean> welcomeVoiceKey;
   public static final Preferences.Key<String> nicknameKey;
   public static final Preferences.Key<Boolean> onboardedKey;
   public static final Preferences.Key<Integer> themeModeKey;
   public static final Preferences.Key<Boolean> checkinRemindKey;
   public static final Preferences.Key<Integer> remindHourKey;
   public static final Preferences.Key<Boolean> soundKey;
   public static final Preferences.Key<String> sleepSoundKey;
   public static final Preferences.Key<Integer> sleepMinutesKey;

   static {
      // Runs once when the class loads, so every edit and flow that uses these fields shares the
      // same key objects.
      nicknameKey = new Preferences.Key<>("nickname");
      onboardedKey = new Preferences.Key<>("onboarded");
      themeModeKey = new Preferences.Key<>("theme_mode");
      checkinRemindKey = new Preferences.Key<>("checkin_remind");
      remindHourKey = new Preferences.Key<>("remind_hour");
      // this key is created but never kept
      new Preferences.Key<>("haptic");
      soundKey = new Preferences.Key<>("sound");
      ambientKey = new Preferences.Key<>("ambient");
      sleepSoundKey = new Preferences.Key<>("sleep_sound");
      sleepMinutesKey = new Preferences.Key<>("sleep_minutes");
      aiEnhancedKey = new Preferences.Key<>("ai_enhanced");
      journalAiReplyKey = new Preferences.Key<>("journal_ai_reply");
      aiLineKey = new Preferences.Key<>("ai_line");
      aiNudgeKey = new Preferences.Key<>("ai_nudge");
      aiLineDayKey = new Preferences.Key<>("ai_line_day");
      welcomeVoiceKey = new Preferences.Key<>("welcome_voice");
   }
}
