/*
 * Creates AliGenie accounts by running the phone-number login sequence against the aligeniessp
 * Client. A third-party login opens a session, a verification code is sent and read back from the
 * Robolectric log, and the phone number plus code finds the users. A phone-generated AliGenie
 * account is then logged in, and authenticating its access token gives the user's open id. The
 * steps must run in this order because each later request uses the session id or token from an
 * earlier one. authCode then asks the client for an auth code for a given open id.
 */
package com.yx.cloud.product.sdk.tmall;

import com.aliyun.aligeniessp_1_0.Client;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberRequest;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithThirdUserInfoRequest;
import com.aliyun.aligeniessp_1_0.models.EcologyOpennessAuthenticateRequest;
import com.aliyun.aligeniessp_1_0.models.EcologyOpennessSendVerificationCodeRequest;
import com.aliyun.aligeniessp_1_0.models.FindUserlistToAuthLoginWithPhoneNumberRequest;
import com.aliyun.aligeniessp_1_0.models.GetCodeEnhanceRequest;
import com.aliyun.teaopenapi.models.Config;

import org.robolectric.shadows.ShadowLog;

import java.util.UUID;

/** Test helper: AliGenie accounts and auth codes made on the cloud stand-in, as the app's login makes them. */
public final class TestAccounts {
    private TestAccounts() {}

    public static Client client() throws Exception {
        // Any non-empty key id and secret work; the Client constructor throws a TeaException when
        // either is missing or empty.
        return new Client(new Config().setAccessKeyId("id").setAccessKeySecret("secret"));
    }

    /** A new third user linked, by phone number, to a new AliGenie account; returns its open id. */
    public static String userOpenId() throws Exception {
        Client client = client();
        // A random identifier makes every call create a new third user and session, so tests never
        // share an account.
        String sessionId = client.authLoginWithThirdUserInfo(new AuthLoginWithThirdUserInfoRequest()
                .setSceneCode("scene").setThirdUserType("user").setThirdUserIdentifier(UUID.randomUUID().toString()))
                .getBody().getDataObj().getSessionId();
        // Clearing the log first ensures that the first log entry read below is the message from
        // this send.
        ShadowLog.clear();
        client.ecologyOpennessSendVerificationCode(new EcologyOpennessSendVerificationCodeRequest()
                .setSessionId(sessionId).setPhoneNumber("13800001234").setRegion("+86"));
        // The code is "texted" to the log.
        String text = ShadowLog.getLogsForTag("GenieCloud").get(0).msg;
        // The last six characters of the logged message are taken as the code, and the phone
        // number must match the one the code was sent to.
        client.findUserlistToAuthLoginWithPhoneNumber(new FindUserlistToAuthLoginWithPhoneNumberRequest()
                .setSessionId(sessionId).setPhoneNumber("13800001234").setCode(text.substring(text.length() - 6)));
        String token = client.authLoginWithAligenieUserInfoGeneratedByPhoneNumber(
                new AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberRequest().setSessionId(sessionId))
                .getBody().getResult().getLoginStateAccessToken();
        // The open id returned here is what authCode and the sound box binding are keyed on.
        return client.ecologyOpennessAuthenticate(new EcologyOpennessAuthenticateRequest().setLoginStateAccessToken(token))
                .getBody().getResult().getUserOpenId();
    }

    public static String authCode(String userOpenId) throws Exception {
        // The code is read from the response body's result field directly, without a getter.
        return client().getCodeEnhance(new GetCodeEnhanceRequest().setUserInfo(
                new GetCodeEnhanceRequest.GetCodeEnhanceRequestUserInfo().setId(userOpenId))).getBody().result;
    }
}
