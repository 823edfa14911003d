package com.melvovel.life.data.remote;

import prefs.StringKey;

/**
* 本地保存的设备 ID 与登录令牌的键。
*/
final class AiKeys {

    public static final AiKeys INSTANCE = new AiKeys();

    /**
     * These strings are the stored preference names. Renaming one loses values that are already
     * saved.
     */
    private static final StringKey DEVICE_ID = new StringKey("device_id");

    private static final StringKey TOKEN = new StringKey("token");

    private AiKeys() {}

    public final StringKey getDEVICE_ID() {
        return DEVICE_ID;
    }

    public final StringKey getTOKEN() {
        return TOKEN;
    }
}
