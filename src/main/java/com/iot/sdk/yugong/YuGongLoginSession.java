/*
 * Keeps one login's account, access token, region, expiry time and two socket URLs, and persists
 * them as one semicolon-joined string in shared preferences under the names "account" and "token".
 * saveToken validates the six values, copies them into fields, builds the string and stores it.
 * restoreToken reads that string back, checks it with the same rules and splits it into the fields
 * again. clear empties the fields and stores an empty string. The field order used by
 * constructToken must stay the same as the indexes read in parseToken and validateToken.
 */
package com.iot.sdk.yugong;

import android.text.TextUtils;

import com.iot.common.utils.LogUtils;
import com.iot.common.utils.SharedPrefsUtil;
import com.iot.sdk.LoginSession;

public class YuGongLoginSession extends LoginSession {
    private String accessToken;
    private String region;
    private long expiredTime;
    private String wsUrl;
    private String wssUrl;
    private String countryNumber;
    private String language;
    /**
     * 判断LoginSession是否有效
     */
    @Override
    public boolean isEffective(){
        // The base class check runs first, so a session the parent rejects is never effective,
        // whatever the fields here hold.
        if(!super.isEffective()){
            return false;
        }
        // Expiry is compared in epoch milliseconds: an expiry equal to the current time still
        // counts as effective, while the -1 set by clear always fails.
        return !TextUtils.isEmpty(getToken()) && !TextUtils.isEmpty(getRegion())
                && getExpiredTime()>=System.currentTimeMillis();
    }

    /**
     * 验证token正确性
     */
    public boolean validateToken(String token) {
        if (TextUtils.isEmpty(token)) return false;
        // String.split drops trailing empty parts, so a token whose last fields are empty gives
        // fewer than six parts and is rejected. A semicolon inside any value would also change the
        // count or shift the fields.
        String[] ss = token.split(";");
        if (ss.length != 6) return false;
        try {
            // Index 3 must parse as a long. For example, "a;t;r;1700000000000;ws;wss" splits into
            // six parts with expiry 1700000000000, and a non-numeric expiry returns false instead
            // of throwing.
            return validateToken(ss[0], ss[1], ss[2], Long.parseLong(ss[3]), ss[4], ss[5]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 验证token参数正确性
     * @param account     account
     * @param accessToken accessToken
     * @param region      region
     * @param expiredTime long
     * @return true 是 ，false 不是
     */
    public boolean validateToken(String account, String accessToken, String region, long expiredTime, String wsUrl, String wssUrl) {
        if (TextUtils.isEmpty(account)) {
            return false;
        }
        if (TextUtils.isEmpty(accessToken)) {
            return false;
        }
        if (TextUtils.isEmpty(region)) {
            return false;
        }
        // An expiry already in the past is rejected, so an expired login is neither saved nor
        // restored.
        if (expiredTime < System.currentTimeMillis()) {
            return false;
        }
        if (TextUtils.isEmpty(wsUrl)) {
            return false;
        }
        if (TextUtils.isEmpty(wssUrl)) {
            return false;
        }
        return true;
    }

    /**
     * 保存Token
     * @param account     account
     * @param accessToken accessToken
     * @param region      region
     * @param expiredTime long
     */
    public void saveToken(String account, String accessToken, String region, long expiredTime, String wsUrl, String wssUrl) {
        // On invalid input the method returns without touching the current fields or the stored
        // token.
        if (validateToken(account, accessToken, region, expiredTime, wsUrl, wssUrl)) {
            setAccount(account);
            setAccessToken(accessToken);
            setRegion(region);
            setExpiredTime(expiredTime);
            setWsUrl(wsUrl);
            setWssUrl(wssUrl);
            // The string is assembled only after every field has been set, so it matches what the
            // getters now return.
            String token = constructToken(account, accessToken, region, expiredTime, wsUrl, wssUrl);
            setToken(token);
            SharedPrefsUtil.putValue("account", "token", token);
        }
    }

    /**
     * 恢复账号
     */
    public void restoreToken() {
        // A missing entry defaults to the empty string, which validateToken rejects, so a fresh
        // install leaves the session unset.
        String token = SharedPrefsUtil.getValue("account", "token", "");
        LogUtils.i("Login token loaded");
        // Validation runs first because it guarantees six parts and a numeric index 3, which
        // parseToken relies on and does not check again.
        if (validateToken(token)) {
            parseToken(token);
            setToken(token);
        }
    }

    /**
     * parseToken
     * @param token token
     */
    private void parseToken(String token) {
        // The indexes are account 0, access token 1, region 2, expiry 3, ws URL 4 and wss URL 5,
        // the order written by constructToken.
        String[] ss = token.split(";");
        long expiredTime = Long.parseLong(ss[3]);
        setAccount(ss[0]);
        setAccessToken(ss[1]);
        setRegion(ss[2]);
        setExpiredTime(expiredTime);
        setWsUrl(ss[4]);
        setWssUrl(ss[5]);
    }

    /**
     * 构造Token
     * @param account     account
     * @param accessToken accessToken
     * @param region      region
     * @param expiredTime long
     * @return accountToken
     */
    private String constructToken(String account, String accessToken, String region, long expiredTime, String wsUrl, String wssUrl) {
        StringBuilder builder = new StringBuilder();
        // The values are joined with no escaping, so none of them may contain ';' if the string is
        // to split back into the same six parts.
        builder.append(account).append(';').append(accessToken).append(';').append(region).append(';').append(expiredTime)
                .append(';').append(wsUrl).append(';').append(wssUrl);
        return builder.toString();
    }

    @Override
    public void clear() {
        super.clear();
        this.accessToken = null;
        this.region = null;
        // -1 puts the expiry before any current time, so isEffective returns false after clear.
        this.expiredTime = -1;
        this.wsUrl = null;
        this.wssUrl = null;
        // An empty stored string makes a later restoreToken find nothing valid and leave the
        // session unset.
        SharedPrefsUtil.putValue("account", "token", "");
    }

    @Override
    public String toString() {
        return "YuGongLoginSession{" +
                "account='" + getAccount() + '\'' +
                "accessToken='" + accessToken + '\'' +
                ", region='" + region + '\'' +
                ", expiredTime=" + expiredTime +
                '}';
    }

    public String getAccessToken() {
        return accessToken;
    }

    private void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRegion() {
        return region;
    }

    private void setRegion(String region) {
        this.region = region;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    private void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getWsUrl() {
        return wsUrl;
    }

    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    public String getWssUrl() {
        return wssUrl;
    }

    public void setWssUrl(String wssUrl) {
        this.wssUrl = wssUrl;
    }
}
