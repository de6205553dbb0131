package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.iot.common.utils.Event;
import com.iot.sdk.yugong.channel.YuGongWSSChannelService;
import com.iot.sweeper.AppContext;
import com.iot.base.service.req.LoginParam;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.CloudStandIn;

/**
 * Jobs of a signed-in user against the cloud stand-in: feedback, sharing, messages.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInJobsTest {
    static CloudStandIn cloud;
    static int accounts;
    String account;
    MainBottomTabActivity home;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new CloudStandIn().start();
        cloud.trustInThisJvm();
        System.setProperty("yugong.auth.url", cloud.authUrl());
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.stop();
        System.clearProperty("yugong.auth.url");
    }

    public static class LoginWatch {
        volatile Event event;

        @Subscribe
        public void onEvent(Event e) {
            if (e.getType() == 3) event = e;
        }
    }

    @Before
    public void signIn() throws Exception {
        AppStatusManager.getInstance().setAppStatus(2);
        // the push channel binds as Android binds the service
        YuGongWSSChannelService service = Robolectric.setupService(YuGongWSSChannelService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), YuGongWSSChannelService.class), service.onBind(null));
        account = "user" + (++accounts) + "@example.com";
        cloud.addUser(account, "secret1");
        LoginWatch watch = new LoginWatch();
        EventBus.getDefault().register(watch);
        LoginParam param = new LoginParam();
        param.setAccount(account);
        param.setLoginType(0);
        param.setCode("secret1");
        param.setCountryCode("86");
        AppContext.getAccountService().login(param);
        await(() -> watch.event != null);
        EventBus.getDefault().unregister(watch);
        assertTrue(watch.event.isResult());
        // the app goes on to its tabs, whose "me" tab loads the account
        home = open(MainBottomTabActivity.class, intent(MainBottomTabActivity.class));
        await(() -> AppContext.get().getAccount() != null);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void feedbackIsAddedListedAndShownWithItsChat() throws Exception {
        // As the help screen's feedback entry starts it, with the chosen type.
        FeedbackMessageActivity add = open(FeedbackMessageActivity.class,
                intent(FeedbackMessageActivity.class).putExtra("hdType", 2));
        ((android.widget.EditText) add.findViewById(R.id.et_feedBackContent)).setText("The robot stops at the rug");
        add.findViewById(R.id.btn_feedbackSubmit).performClick();
        await(add::isFinishing);

        FeedBackMesListActivity list = open(FeedBackMesListActivity.class, intent(FeedBackMesListActivity.class));
        RecyclerView rows = list.findViewById(R.id.feedback_listView);
        await(() -> rows.getAdapter().getItemCount() == 1);

        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        FeedbackDetailsActivity detail = open(FeedbackDetailsActivity.class, toDetail);
        RecyclerView chat = detail.findViewById(R.id.rv_feedBackDetails);
        await(() -> chat.getAdapter().getItemCount() > 0);
    }
}
