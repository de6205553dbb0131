package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.yx.cloud.AppStatusManager;
import com.yx.cloud.databinding.BindTaobaoAccountActivityBinding;
import com.yx.cloud.databinding.TmallUnbinduserActivityBinding;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.utils.SharedPrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Binding a Tmall Genie account for the X5 Max, as adding a sound-box robot opens the screens,
 * against the AliGenie stand-in: phone number and texted code make a Genie account, whose name
 * the unbind screen then shows; unbinding it sends the user back to binding.
 */
@RunWith(RobolectricTestRunner.class)
public class TmallBindingTest {

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 400) throw new AssertionError("timed out");
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Intent started(Activity screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    static String texted() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GenieCloud");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void phoneAndCodeBindAGenieAccountThatTheUnbindScreenShowsAndUnbinds() throws Exception {
        AppStatusManager.getInstance().setAppStatus(2);
        INXNIConstant.USER_ID = UUID.randomUUID().toString(); // the app account, as the user page sets it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BindTaobaoAccountActivity.class)
                .putExtra("network", "bluetooth").putExtra("device_type", "x5-max");
        BindTaobaoAccountActivity bind = Robolectric.buildActivity(BindTaobaoAccountActivity.class, open).setup().get();
        BindTaobaoAccountActivityBinding b = BindTaobaoAccountActivityBinding.bind(((ViewGroup) bind.findViewById(android.R.id.content)).getChildAt(0));

        ShadowLog.clear();
        b.etBindPhoneNum.setText("13912345678");
        b.tvBindTaobaoGetVerificationCod.performClick();
        waitFor(() -> texted() != null);
        String text = texted();
        assertEquals("+86 13912345678", text.substring(text.indexOf("for ") + 4, text.lastIndexOf(':')));
        Thread.sleep(1100); // past the fast-click guard
        b.etEtBindVerificationCode.setText(text.substring(text.length() - 6));
        b.btnBindNext.performClick();

        Intent next = started(bind);
        assertEquals(SelectWIFIActivity.class.getName(), next.getComponent().getClassName());
        String name = SharedPrefsUtil.getValue(bind, "TMALL_ALIGENIE_USER_INFO", "tmall_aligenie_user_info", "");
        assertEquals("139****5678", name);

        // The next sound box added: AddEquipmentActivity finds the stored name and opens the unbind screen.
        Intent unbindOpen = new Intent(RuntimeEnvironment.getApplication(), TmallUnbindUserActivity.class)
                .putExtra("network", "bluetooth").putExtra("source", "X5").putExtra("nickname", name);
        TmallUnbindUserActivity unbind = Robolectric.buildActivity(TmallUnbindUserActivity.class, unbindOpen).setup().get();
        TmallUnbinduserActivityBinding u = TmallUnbinduserActivityBinding.bind(((ViewGroup) unbind.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("139****5678", u.tvBindUser.getText().toString());
        Thread.sleep(1100);
        u.btnUnbindUser.performClick();
        assertEquals(BindTaobaoAccountActivity.class.getName(), started(unbind).getComponent().getClassName());
        assertEquals("", SharedPrefsUtil.getValue(unbind, "TMALL_ALIGENIE_USER_INFO", "tmall_aligenie_user_info", "x"));
    }
}
