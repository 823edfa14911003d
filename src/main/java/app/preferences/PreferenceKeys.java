package app.preferences;

import M.e_2;

/**
 * Holds the store keys used by the edits in this package. Each one is built once, from a fixed
 * name, in the static block.
 */
public abstract class PreferenceKeys {
   public static final e_2 ambientKey;
   public static final e_2 aiEnhancedKey;
   public static final e_2 journalAiReplyKey;
   public static final e_2 aiLineKey;
   public static final e_2 aiNudgeKey;
   public static final e_2 aiLineDayKey;
   public static final e_2 welcomeVoiceKey;
   public static final e_2 nicknameKey;
   public static final e_2 onboardedKey;
   public static final e_2 themeModeKey;
   public static final e_2 checkinRemindKey;
   public static final e_2 remindHourKey;
   public static final e_2 soundKey;
   public static final e_2 sleepSoundKey;
   public static final e_2 sleepMinutesKey;

   static {
      // Each name appears only once below. Changing a name here changes which stored entry the
      // field refers to.
      nicknameKey = new e_2("nickname");
      onboardedKey = new e_2("onboarded");
      themeModeKey = new e_2("theme_mode");
      checkinRemindKey = new e_2("checkin_remind");
      remindHourKey = new e_2("remind_hour");
      // this key is created but never kept
      new e_2("haptic");
      soundKey = new e_2("sound");
      ambientKey = new e_2("ambient");
      sleepSoundKey = new e_2("sleep_sound");
      sleepMinutesKey = new e_2("sleep_minutes");
      aiEnhancedKey = new e_2("ai_enhanced");
      journalAiReplyKey = new e_2("journal_ai_reply");
      aiLineKey = new e_2("ai_line");
      aiNudgeKey = new e_2("ai_nudge");
      aiLineDayKey = new e_2("ai_line_day");
      welcomeVoiceKey = new e_2("welcome_voice");
   }
}
