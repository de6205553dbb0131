/*
 * Holds one voice string, null until set, behind a plain getter and setter.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;

public class SetVoicePackageParam extends Param {
    String voice;

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
