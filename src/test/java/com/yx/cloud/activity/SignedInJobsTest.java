package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.iot.base.bean.Device;
import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sdk.yugong.channel.YuGongWSSChannelService;
import com.iot.sweeper.AppContext;
import com.iot.base.service.req.LoginParam;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.CloudStandIn;
import standin.LaserRobotStandIn;

/**
 * Jobs of a signed-in user against the cloud stand-in and a stand-in laser robot: feedback,
 * sharing, warning messages, the shop link and the U3 Pro camera's AI avoidance.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInJobsTest {
    static CloudStandIn cloud;
    static int accounts;
    String account;
    final List<Event> events = new CopyOnWriteArrayList<>();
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

    @Subscribe
    public void onEvent(Event e) {
        events.add(e);
    }

    Event seen(int type) {
        for (Event e : events) if (e.getType() == type) return e;
        return null;
    }

    @Before
    public void signIn() throws Exception {
        // EventBus keeps its main-thread poster across tests; a delivery left queued when the
        // last test's looper was reset would hold it busy, so it is freed here.
        Object poster = field(EventBus.getDefault(), "mainThreadPoster");
        if (poster != null) field(poster, "handlerActive", false);
        AppStatusManager.getInstance().setAppStatus(2);
        // the push channel binds as Android binds the service
        YuGongWSSChannelService service = Robolectric.setupService(YuGongWSSChannelService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), YuGongWSSChannelService.class), service.onBind(null));
        account = "user" + (++accounts) + "@example.com";
        cloud.addUser(account, "secret1");
        EventBus.getDefault().register(this);
        LoginParam param = new LoginParam();
        param.setAccount(account);
        param.setLoginType(0);
        param.setCode("secret1");
        param.setCountryCode("86");
        AppContext.getAccountService().login(param);
        await(() -> seen(3) != null);
        assertTrue(seen(3).isResult());
        // the app goes on to its tabs, whose "me" tab loads the account
        home = open(MainBottomTabActivity.class, intent(MainBottomTabActivity.class));
        await(() -> AppContext.get().getAccount() != null);
    }

    @After
    public void signOut() {
        EventBus.getDefault().unregister(this);
    }

    /** The user's robot, bound in the cloud, listed and opened as the device list does. */
    Robot ownRobot(String subType) throws Exception {
        String thing = cloud.bind(new LaserRobotStandIn(cloud, "5c:c3:36:00:0" + accounts + ":01"), account, subType);
        events.clear();
        AppContext.getAccountService().getDeviceList();
        await(() -> seen(7) != null);
        List<Robot> robots = new java.util.ArrayList<>();
        for (Device d : (List<Device>) seen(7).getContent()) robots.add((Robot) d);
        AppContext.get().setDeviceList(robots);
        for (Robot r : robots) {
            if (r.getDeviceId().equals(thing)) AppContext.get().connectDevice(r);
        }
        return (Robot) AppContext.get().getCurrentDevice();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static Object field(Object owner, String name, Object... value) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        if (value.length > 0) f.set(owner, value[0]);
        return f.get(owner);
    }

    /** A tap, after the pause RomUtils.isFastClick asks between taps. */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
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
        ((EditText) add.findViewById(R.id.et_feedBackContent)).setText("The robot stops at the rug");
        tap(add.findViewById(R.id.btn_feedbackSubmit));
        await(add::isFinishing);

        FeedBackMesListActivity list = open(FeedBackMesListActivity.class, intent(FeedBackMesListActivity.class));
        RecyclerView rows = list.findViewById(R.id.feedback_listView);
        await(() -> rows.getAdapter().getItemCount() == 1);

        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        tap(rows.getChildAt(0));
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        FeedbackDetailsActivity detail = open(FeedbackDetailsActivity.class, toDetail);
        RecyclerView chat = detail.findViewById(R.id.rv_feedBackDetails);
        await(() -> chat.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aRobotIsSharedListedAndUnshared() throws Exception {
        cloud.addUser("friend@example.com", "secret2");
        ownRobot("x3-full");
        AccountShareActivity share = open(AccountShareActivity.class, intent(AccountShareActivity.class));
        ((EditText) share.findViewById(R.id.et_shareAccounts)).setText("friend@example.com");
        tap(share.findViewById(R.id.btn_accountsShareButton));
        await(share::isFinishing);

        SharEquipmentActivity shared = open(SharEquipmentActivity.class, intent(SharEquipmentActivity.class));
        ListView users = shared.findViewById(R.id.sharListView);
        await(() -> users.getAdapter() != null && users.getAdapter().getCount() == 1);
        View row = users.getAdapter().getView(0, null, users);
        users.performItemClick(row, 0, 0);
        tap(row.findViewById(R.id.iv_sharDelete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_centered_Confirm));
        await(() -> users.getAdapter().getCount() == 0);
    }

    @Test
    public void theShopOpensInTheBrowserWithoutTheShopApps() throws Exception {
        tap(home.findViewById(R.id.rl_mall));
        Intent out = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://shop.example", out.getDataString());
    }

    @Test
    public void aRobotsWarningsAreListed() throws Exception {
        Robot robot = ownRobot("x3-full");
        cloud.event(robot.getDeviceId(), 1, "The left wheel is stuck");
        // As the messages tab opens a robot's row.
        MessageWarningActivity warnings = open(MessageWarningActivity.class, intent(MessageWarningActivity.class)
                .putExtra("device_id", robot.getDeviceId()).putExtra("device_name", "X3"));
        ListView rows = warnings.findViewById(R.id.lv_warning_message);
        await(() -> rows.getAdapter().getCount() == 1);
    }

    @Test
    public void aiAvoidanceIsSwitchedOnByTheU3Pro() throws Exception {
        Robot robot = ownRobot("u3-full");
        AIAvoidanceActivity ai = open(AIAvoidanceActivity.class, intent(AIAvoidanceActivity.class));
        tap(ai.findViewById(R.id.button_AIAvoidance));
        await(() -> robot.getCameraSettings().isAiAvoidanceSwitch());
    }
}
