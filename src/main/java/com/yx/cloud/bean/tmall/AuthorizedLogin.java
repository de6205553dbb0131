/*
 * Mutable holder of nine string fields, each with a plain getter and setter. Nothing is checked,
 * derived or cleared here, so each field stays null until it is set and then keeps the last value
 * written. Every step of the flow that shares an instance sees what earlier steps stored.
 */
package com.yx.cloud.bean.tmall;

/**
 * The values a Tmall Genie authorized login carries from step to step.
 */
public class AuthorizedLogin {
    private String sceneCode;
    private String thirdUserType;
    private String thirdUserIdentifier;
    private String authSource;
    private String phoneNumber;
    private String region;
    /**
     * sessionId, verificationCode and accessToken are plain strings with no expiry here; a reused
     * instance still carries the earlier values.
     */
    private String sessionId;
    private String verificationCode;
    private String accessToken;

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getThirdUserType() {
        return thirdUserType;
    }

    public void setThirdUserType(String thirdUserType) {
        this.thirdUserType = thirdUserType;
    }

    public String getThirdUserIdentifier() {
        return thirdUserIdentifier;
    }

    public void setThirdUserIdentifier(String thirdUserIdentifier) {
        this.thirdUserIdentifier = thirdUserIdentifier;
    }

    public String getAuthSource() {
        return authSource;
    }

    public void setAuthSource(String authSource) {
        this.authSource = authSource;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
