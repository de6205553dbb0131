// Stand-in for the Orange remote-config SDK. There is no remote config service: every key
// answers its default value.
package com.taobao.orange;

public class OrangeConfig {
    private static final OrangeConfig INSTANCE = new OrangeConfig();

    public static OrangeConfig getInstance() { return INSTANCE; }

    public String getCustomConfig(String key, String defaultValue) { return defaultValue; }
}
