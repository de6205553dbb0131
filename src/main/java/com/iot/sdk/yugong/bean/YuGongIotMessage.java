/*
 * Message whose text depends on the device language: it keeps a map from language string to text
 * and, on every getContent call, looks up the system language reported for the stored context.
 */
package com.iot.sdk.yugong.bean;

import android.content.Context;

import com.iot.base.bean.message.IotDeviceMessage;
import com.iot.common.utils.LanguageUtils;

import java.util.HashMap;
import java.util.Map;

public class YuGongIotMessage extends IotDeviceMessage {
    Map<String, String> contentLanguage = new HashMap<>();
    Context context;

    public YuGongIotMessage(Context context) {
        this.context = context;
    }

    public Map<String, String> getContentLanguage() {
        return contentLanguage;
    }

    public void setContentLanguage(Map<String, String> contentLanguage) {
        this.contentLanguage = contentLanguage;
    }

    @Override
    public String getContent() {
        String currentSystemLanguage = LanguageUtils.getSystemLanguageOnly(context);
        // Lookup uses the lowercased language, so keys must be stored in lowercase; a language
        // with no entry yields null, not a fallback text.
        return contentLanguage.get(currentSystemLanguage.toLowerCase());
    }
}
