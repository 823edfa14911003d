/*
 * Exposes each stored setting as its own Flow. The constructor takes the DataStore's data flow for
 * the context and wraps it in a SettingFlow. That flow's selector decides which PreferenceEmitter
 * mode handles the setting. The constructor reads no values; each flow reads only when it is
 * collected.
 */
package app.preferences;

import android.content.Context;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.flow.Flow;

public final class SettingsRepository {
   public final Context context;
   public final Flow<String> sleepSound;
   public final Flow<Boolean> ambient;
   public final Flow<Boolean> aiEnhanced;
   public final Flow<String> nickname;
   public final Flow<Integer> themeMode;
   public final Flow<Integer> sleepMinutes;
   public final Flow<Boolean> checkinRemind;
   public final Flow<Boolean> sound;
   public final Flow<Boolean> onboarded;
   public final Flow<Boolean> journalAiReply;
   public final Flow<String> aiLine;
   public final Flow<String> aiNudge;
   public final Flow<Long> aiLineDay;
   public final Flow<Integer> remindHour;
   public final Flow<Boolean> welcomeVoice;

   /**
    * Selectors in use: journalAiReply 0, aiLine 1, aiNudge 2, aiLineDay 3, checkinRemind 4,
    * remindHour 5, welcomeVoice 6, nickname 7, onboarded 8, themeMode 9, sound 10, ambient 11,
    * sleepSound 12, sleepMinutes 13, aiEnhanced 14. Each value from 0 to 14 is used once, so every
    * field gets a distinct emitter mode.
    */
   public SettingsRepository(Context context) {
      super();
      this.context = context;
      Flow<Preferences> data = EmergencyContact.getDataStore(context).getData();
      // The raw SettingFlow is assigned to a typed field, so the element type depends on what the
      // chosen emitter mode sends downstream.
      this.nickname = new SettingFlow(data, 7);
      data = EmergencyContact.getDataStore(context).getData();
      this.onboarded = new SettingFlow(data, 8);
      data = EmergencyContact.getDataStore(context).getData();
      this.themeMode = new SettingFlow(data, 9);
      EmergencyContact.getDataStore(context).getData();
      data = EmergencyContact.getDataStore(context).getData();
      this.sound = new SettingFlow(data, 10);
      data = EmergencyContact.getDataStore(context).getData();
      this.ambient = new SettingFlow(data, 11);
      data = EmergencyContact.getDataStore(context).getData();
      this.sleepSound = new SettingFlow(data, 12);
      data = EmergencyContact.getDataStore(context).getData();
      this.sleepMinutes = new SettingFlow(data, 13);
      data = EmergencyContact.getDataStore(context).getData();
      // Selector 14 has no case of its own in SettingFlow, so the default case serves it with mode
      // 15.
      this.aiEnhanced = new SettingFlow(data, 14);
      data = EmergencyContact.getDataStore(context).getData();
      this.journalAiReply = new SettingFlow(data, 0);
      data = EmergencyContact.getDataStore(context).getData();
      this.aiLine = new SettingFlow(data, 1);
      data = EmergencyContact.getDataStore(context).getData();
      this.aiNudge = new SettingFlow(data, 2);
      data = EmergencyContact.getDataStore(context).getData();
      this.aiLineDay = new SettingFlow(data, 3);
      data = EmergencyContact.getDataStore(context).getData();
      this.checkinRemind = new SettingFlow(data, 4);
      data = EmergencyContact.getDataStore(context).getData();
      this.remindHour = new SettingFlow(data, 5);
      data = EmergencyContact.getDataStore(context).getData();
      this.welcomeVoice = new SettingFlow(data, 6);
   }
}
