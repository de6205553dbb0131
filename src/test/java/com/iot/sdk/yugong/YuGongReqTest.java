/*
 * Checks the JSON that Gson makes from a login request built with the builders: the header keeps
 * each field under its snake_case name, and the payload carries opt "login" and the password only
 * in hashed form. It runs as plain JUnit, without Robolectric.
 */
package com.iot.sdk.yugong;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.iot.sdk.yugong.req.YuGongPayload;
import com.iot.sdk.yugong.req.YuGongPayloadLogin;

import org.junit.Test;

public class YuGongReqTest {

    @Test
    public void loginEnvelopeCarriesHeaderAndHashedPassword() {
        // Each builder method is named after the JSON key it fills, since Gson writes field names
        // as they stand.
        YuGongReqHeader header = YuGongReqHeader.newBuilder()
                .app_version("1.0").app_name("app").calling_code("0086").account("user@x")
                .language("en").client_id("c1").terminal("brand_p_m").build();
        YuGongPayload payload = YuGongPayloadLogin.newBuilder().pwd("secret").build();
        // The payload is typed as the base YuGongPayload, yet the login fields still serialise, so
        // Gson follows the runtime class here.
        YuGongReq<YuGongPayload> req = YuGongReq.<YuGongPayload>newBuilder().header(header).payload(payload).build();

        JsonObject json = new Gson().toJsonTree(req).getAsJsonObject();

        JsonObject h = json.getAsJsonObject("header");
        assertEquals("1.0", h.get("app_version").getAsString());
        assertEquals("app", h.get("app_name").getAsString());
        assertEquals("0086", h.get("calling_code").getAsString());
        assertEquals("user@x", h.get("account").getAsString());
        assertEquals("en", h.get("language").getAsString());
        assertEquals("c1", h.get("client_id").getAsString());
        assertEquals("brand_p_m", h.get("terminal").getAsString());
        JsonObject p = json.getAsJsonObject("payload");
        // opt is never set by the test, so the login builder supplies it.
        assertEquals("login", p.get("opt").getAsString());
        // MD5 of "secret", lower-case hex
        assertEquals("5ebe2294ecd0e0f08eab7690d2a6ee69", p.get("pwd").getAsString());
    }
}
