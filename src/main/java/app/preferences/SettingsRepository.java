package app.preferences;

import android.content.Context;
import app.chat.LifeDataStore;
import F1.i_2;
import I.h_2;

/**
 * Exposes one SettingFlow per setting. All of them read the same store data and differ only by the
 * selector number each one is given.
 */
public final class SettingsRepository {
   public final Context context;
   public final SettingFlow setThemeMode;
   public final SettingFlow setTriggeredCount;
   public final SettingFlow setWelcomeVoice;
   public final SettingFlow thisShouldBe;
   public final SettingFlow thisWillBe;
   public final SettingFlow themeMode;
   public final SettingFlow triggeredCount;
   public final SettingFlow welcomeVoice;
   public final SettingFlow storedValue;
   public final SettingFlow savedValue;
   public final SettingFlow currentValue;
   public final SettingFlow latestValue;
   public final SettingFlow observedValue;
   public final SettingFlow preferenceValue;
   public final SettingFlow settingValue;

   public SettingsRepository(Context context) {
      super();
      this.context = context;
      // getData is called again for each field rather than shared, and each SettingFlow wraps
      // whatever that call returns.
      i_2 data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      // The selector picks the emitter variant inside SettingFlow, so 7 here builds
      // PreferenceEmitter variant 1, not 7.
      this.thisShouldBe = new SettingFlow(data, 7);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      this.storedValue = new SettingFlow(data, 8);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      this.thisWillBe = new SettingFlow(data, 9);
      ((LifeDataStore)EmergencyContact.getDataStore(context)).getData();
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      this.welcomeVoice = new SettingFlow(data, 10);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      this.setTriggeredCount = new SettingFlow(data, 11);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      this.setThemeMode = new SettingFlow(data, 12);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      this.themeMode = new SettingFlow(data, 13);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      // 14 matches no case in SettingFlow and falls to its default, which gives emitter variant
      // 15.
      this.setWelcomeVoice = new SettingFlow(data, 14);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      // Selectors 0 to 6 map to emitter variants 2 to 8, so 0 gives 2.
      this.savedValue = new SettingFlow(data, 0);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      this.currentValue = new SettingFlow(data, 1);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      this.latestValue = new SettingFlow(data, 2);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      this.observedValue = new SettingFlow(data, 3);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      this.triggeredCount = new SettingFlow(data, 4);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      this.preferenceValue = new SettingFlow(data, 5);
      data = ((h_2)((LifeDataStore)EmergencyContact.getDataStore(context)).delegate).getData();
      this.settingValue = new SettingFlow(data, 6);
   }
}
