/*
 * Holds two DataStore string keys, device_id and token, for values saved on the device. The
 * private constructor and INSTANCE make it a singleton, and the getters return the same static
 * keys.
 */
package com.melvovel.life.data.remote;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
* 本地保存的设备 ID 与登录令牌的键。
*/
final class AiKeys {

    public static final AiKeys INSTANCE = new AiKeys();

    /**
     * The key name is the name under which the value is stored, so renaming it loses values saved
     * under the old name.
     */
    static final Preferences.Key<String> DEVICE_ID = PreferencesKeys.stringKey("device_id");

    static final Preferences.Key<String> TOKEN = PreferencesKeys.stringKey("token");

    private AiKeys() {}

    public final Preferences.Key<String> getDEVICE_ID() {
        return DEVICE_ID;
    }

    public final Preferences.Key<String> getTOKEN() {
        return TOKEN;
    }
}
