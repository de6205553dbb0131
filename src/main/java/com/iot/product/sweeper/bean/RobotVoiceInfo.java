package com.iot.product.sweeper.bean;

/**
 * 设备的个性化语音信息
 */

public class RobotVoiceInfo {
}
