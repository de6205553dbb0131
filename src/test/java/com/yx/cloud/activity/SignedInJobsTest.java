package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static com.yx.cloud.SignedInApp.click;
import static com.yx.cloud.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.SignedInApp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
    SignedInApp app;
    MainBottomTabActivity home;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = SignedInApp.startCloud();
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.stop();
        System.clearProperty("yugong.auth.url");
    }

    @Before
    public void signIn() {
        account = "user" + (++accounts) + "@example.com";
        cloud.addUser(account, "secret1");
        app = new SignedInApp().logIn(account, "secret1");
        // the app goes on to its tabs, whose "me" tab loads the account
        home = app.start(MainBottomTabActivity.class);
        waitFor(() -> AppContext.get().getAccount() != null);
    }

    @After
    public void signOut() {
        app.close();
    }

    /** The user's robot, bound in the cloud, listed and opened as the device list does. */
    Robot ownRobot(String subType) {
        String thing = cloud.bind(new LaserRobotStandIn(cloud, "5c:c3:36:00:0" + accounts + ":01"), account, subType);
        app.events.clear();
        AppContext.getAccountService().getDeviceList();
        waitFor(() -> app.seen(7));
        return app.open(thing);
    }

    @Test
    public void feedbackIsAddedListedAndShownWithItsChat() {
        // As the help screen's feedback entry starts it, with the chosen type.
        FeedbackMessageActivity add = app.start(FeedbackMessageActivity.class, new Intent().putExtra("hdType", 2));
        ((EditText) add.findViewById(R.id.et_feedBackContent)).setText("The robot stops at the rug");
        click(add.findViewById(R.id.btn_feedbackSubmit));
        waitFor(add::isFinishing);

        FeedBackMesListActivity list = app.start(FeedBackMesListActivity.class);
        RecyclerView rows = list.findViewById(R.id.feedback_listView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        FeedbackDetailsActivity detail = app.tap(rows.getChildAt(0), FeedbackDetailsActivity.class);
        RecyclerView chat = detail.findViewById(R.id.rv_feedBackDetails);
        waitFor(() -> chat.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aRobotIsSharedListedAndUnshared() {
        cloud.addUser("friend@example.com", "secret2");
        ownRobot("x3-full");
        AccountShareActivity share = app.start(AccountShareActivity.class);
        ((EditText) share.findViewById(R.id.et_shareAccounts)).setText("friend@example.com");
        click(share.findViewById(R.id.btn_accountsShareButton));
        waitFor(share::isFinishing);

        SharEquipmentActivity shared = app.start(SharEquipmentActivity.class);
        ListView users = shared.findViewById(R.id.sharListView);
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getCount() == 1);
        View row = users.getAdapter().getView(0, null, users);
        users.performItemClick(row, 0, 0);
        click(row.findViewById(R.id.iv_sharDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_centered_Confirm));
        waitFor(() -> users.getAdapter().getCount() == 0);
    }

    @Test
    public void theShopOpensInTheBrowserWithoutTheShopApps() {
        click(home.findViewById(R.id.rl_mall));
        Intent out = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://shop.example", out.getDataString());
    }

    @Test
    public void aRobotsWarningsAreListed() {
        Robot robot = ownRobot("x3-full");
        cloud.event(robot.getDeviceId(), 1, "The left wheel is stuck");
        // As the messages tab opens a robot's row.
        MessageWarningActivity warnings = app.start(MessageWarningActivity.class, new Intent()
                .putExtra("device_id", robot.getDeviceId()).putExtra("device_name", "X3"));
        ListView rows = warnings.findViewById(R.id.lv_warning_message);
        waitFor(() -> rows.getAdapter().getCount() == 1);
    }

    @Test
    public void aiAvoidanceIsSwitchedOnByTheU3Pro() {
        Robot robot = ownRobot("u3-full");
        AIAvoidanceActivity ai = app.start(AIAvoidanceActivity.class);
        click(ai.findViewById(R.id.button_AIAvoidance));
        waitFor(() -> robot.getCameraSettings().isAiAvoidanceSwitch());
    }
}
