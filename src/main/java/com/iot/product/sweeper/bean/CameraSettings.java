/*
 * Holds a sweeper's camera settings: video clarity, switches for AI avoidance, home environment
 * recognition, live video, video reminders and the two privacy policies, a carpet flag and a
 * graphic password string. Each field has a plain getter and setter that stores the value without
 * checks.
 */
package com.iot.product.sweeper.bean;


public class CameraSettings {
    /**
     * Values meant for clarity; setClarity accepts any int, and clarity starts at 0, which matches
     * neither constant.
     */
    public static final int CLARITY_SD = 2;
    public static final int CLARITY_HD = 4;

    private int clarity;
    /**
     * The boolean switches start false.
     */
    private boolean aiAvoidanceSwitch;
    private boolean homeEnvironmentRecognitionSwitch;
    private boolean liveVideoSwitch;
    private boolean videoReminderSwitch;
    private boolean homePrivacyPolicySwitch;
    private boolean videoPrivacyPolicySwitch;
    private boolean onCarpet;
    /**
     * Starts as an empty string rather than null, so getGraphicPassword returns a non-null value
     * until a setter stores null.
     */
    private String graphicPassword = "";

    public int getClarity() {
        return clarity;
    }

    public void setClarity(int clarity) {
        this.clarity = clarity;
    }

    public boolean isAiAvoidanceSwitch() {
        return aiAvoidanceSwitch;
    }

    public void setAiAvoidanceSwitch(boolean aiAvoidanceSwitch) {
        this.aiAvoidanceSwitch = aiAvoidanceSwitch;
    }

    public boolean isHomeEnvironmentRecognitionSwitch() {
        return homeEnvironmentRecognitionSwitch;
    }

    public void setHomeEnvironmentRecognitionSwitch(boolean homeEnvironmentRecognitionSwitch) {
        this.homeEnvironmentRecognitionSwitch = homeEnvironmentRecognitionSwitch;
    }

    public boolean isLiveVideoSwitch() {
        return liveVideoSwitch;
    }

    public void setLiveVideoSwitch(boolean liveVideoSwitch) {
        this.liveVideoSwitch = liveVideoSwitch;
    }

    public boolean isVideoReminderSwitch() {
        return videoReminderSwitch;
    }

    public void setVideoReminderSwitch(boolean videoReminderSwitch) {
        this.videoReminderSwitch = videoReminderSwitch;
    }

    public boolean isHomePrivacyPolicySwitch() {
        return homePrivacyPolicySwitch;
    }

    public void setHomePrivacyPolicySwitch(boolean homePrivacyPolicySwitch) {
        this.homePrivacyPolicySwitch = homePrivacyPolicySwitch;
    }

    public boolean isVideoPrivacyPolicySwitch() {
        return videoPrivacyPolicySwitch;
    }

    public void setVideoPrivacyPolicySwitch(boolean videoPrivacyPolicySwitch) {
        this.videoPrivacyPolicySwitch = videoPrivacyPolicySwitch;
    }

    public String getGraphicPassword() {
        return graphicPassword;
    }

    public void setGraphicPassword(String graphicPassword) {
        this.graphicPassword = graphicPassword;
    }

    /**
     * onCarpet is a plain stored flag, set only through setOnCarpet.
     */
    public boolean isOnCarpet() {
        return onCarpet;
    }

    public void setOnCarpet(boolean onCarpet) {
        this.onCarpet = onCarpet;
    }
}
