/*
 * Runs a signed-in user's tasks end to end under Robolectric: feedback, sharing, warnings, the
 * shop link, camera settings, a base station, mop and dust settings, robot colours, removal,
 * offline and reset pop-ups, and help. One cloud serves the whole class; each test signs in a new
 * account named from a static counter, opens the tab screen and waits for the account to load.
 * Tests that need a robot call ownRobot, which binds a new laser robot whose mac comes from the
 * same counter, reloads the device list and opens the robot. The helpers stand in for Android's
 * own behaviour: backTo replays lifecycle callbacks, row lays lists out, and started drains the
 * queue of started intents.
 */
package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.yx.cloud.SignedInApp.click;
import static com.yx.cloud.SignedInApp.text;
import static com.yx.cloud.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.business.devicecenter.provision.soundbox.SoundBox;
import com.iot.base.bean.message.IotMessage;
import com.iot.product.sweeper.bean.BaseStation;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.SignedInApp;
import com.yx.cloud.fragment.DeviceFragment;
import com.yx.cloud.fragment.MenuRightFragment;
import com.yx.cloud.product.sdk.tmall.TestAccounts;
import com.yx.cloud.view.HSVColorPickerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.CloudStandIn;
import standin.LaserRobotStandIn;

/**
 * Jobs of a signed-in user against the cloud stand-in and a stand-in laser robot: feedback,
 * sharing, warning messages, the shop link, the U3 Pro camera screen, the X5 Max base
 * station and the U3 Pro's mop and dust stations, the robot's colour, the offline and reset pop-ups,
 * help topics and the online service.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInJobsTest {
    static CloudStandIn cloud;
    /**
     * Static so its value carries across tests; signIn raises it before each test, so accounts and
     * macs never repeat within a run.
     */
    static int accounts;
    String account;
    SignedInApp app;
    MainBottomTabActivity home;
    /**
     * Set only by ownRobot; dp reads it, so dp works only after ownRobot has been called.
     */
    LaserRobotStandIn standIn;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = SignedInApp.startCloud();
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.stop();
        // Clears the auth URL property so it does not outlive this class's cloud.
        System.clearProperty("yugong.auth.url");
    }

    @Before
    public void signIn() {
        // Pre-increment: the first test signs in as user1, and mac() gives it the robot
        // 5c:c3:36:00:01:01.
        account = "user" + (++accounts) + "@example.com";
        cloud.addUser(account, "secret1");
        app = new SignedInApp().logIn(account, "secret1");
        // the app goes on to its tabs, whose "me" tab loads the account
        home = app.start(MainBottomTabActivity.class);
        // The tab screen loads the account asynchronously; tests that read it or its robots need
        // this wait.
        waitFor(() -> AppContext.get().getAccount() != null);
    }

    @After
    public void signOut() {
        app.close();
    }

    /** The mac of this test's robot. */
    String mac() {
        // Ties the mac to the account counter, so the third test's robot is 5c:c3:36:00:03:01.
        return "5c:c3:36:00:0" + accounts + ":01";
    }

    /** The user's robot, bound in the cloud, listed and opened as the device list does. */
    Robot ownRobot(String subType) {
        standIn = new LaserRobotStandIn(cloud, mac());
        String thing = cloud.bind(standIn, account, subType);
        // Cleared so that seen(7) waits for this reload's event, not an earlier one; the robot is
        // opened only once the list holds it.
        app.events.clear();
        AppContext.getAccountService().getDeviceList();
        waitFor(() -> app.seen(7));
        return app.open(thing);
    }

    /** Brings a screen back to the front, as Android does when the screen opened over it closes. */
    void backTo(android.app.Activity screen) {
        // Screens here move only when their controllers are driven, so a screen under one that
        // finished stays paused until this runs pause, stop, restart and resume. That is how its
        // reload on return runs.
        for (ActivityController<?> c : app.screens) if (c.get() == screen) c.pause().stop().restart().resume();
    }

    /** The text a list shows in its row at this position. */
    static String row(RecyclerView rows, int position, int id) {
        // A RecyclerView makes no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null and the cast throws.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackIsAddedListedAndAnsweredInItsChat() {
        HelpAndFeedbackActivity help = app.tap(home.findViewById(R.id.rl_helpAndFeedback), HelpAndFeedbackActivity.class);
        RecyclerView series = help.findViewById(R.id.rv_HelpSelectSeries);
        // The same layout is needed here so that position 0, the first series, has a view to tap.
        series.measure(0, 0);
        series.layout(0, 0, 1080, 1920);
        HelpFeedbackMessageActivity topics = app.tap(series.findViewHolderForAdapterPosition(0).itemView, HelpFeedbackMessageActivity.class);
        FeedbackMessageActivity add = app.tap(topics.findViewById(R.id.btn_feedbackIssue), FeedbackMessageActivity.class);
        ((EditText) add.findViewById(R.id.et_feedBackContent)).setText("The robot stops at the rug");
        click(add.findViewById(R.id.btn_feedbackSubmit));
        // The feedback screen finishes once the cloud accepts the submission.
        waitFor(add::isFinishing);

        FeedBackMesListActivity list = app.tap(help.findViewById(R.id.iv_feedbackListIcon), FeedBackMesListActivity.class);
        RecyclerView rows = list.findViewById(R.id.feedback_listView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("The robot stops at the rug", row(rows, 0, R.id.tv_feedback_content));
        // A formatted date and time, such as 2024-01-31 08:05:09, and not raw seconds.
        assertTrue(row(rows, 0, R.id.tv_feedback_dateTime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")); // a date, not seconds

        FeedbackDetailsActivity detail = app.tap(rows.getChildAt(0), FeedbackDetailsActivity.class);
        RecyclerView chat = detail.findViewById(R.id.rv_feedBackDetails);
        waitFor(() -> chat.getAdapter().getItemCount() == 1);
        FeedbackMessageActivity reply = app.tap(detail.findViewById(R.id.iv_FeedBack_ContinueQuestion), FeedbackMessageActivity.class);
        ((EditText) reply.findViewById(R.id.et_feedBackContent)).setText("It stops on the hall rug too");
        click(reply.findViewById(R.id.btn_feedbackSubmit));
        waitFor(reply::isFinishing);
        // Brings the detail screen to the front again, so it reloads the chat with the reply.
        backTo(detail);
        waitFor(() -> chat.getAdapter().getItemCount() == 2);
        assertEquals("It stops on the hall rug too", row(chat, 1, R.id.tv_detailsContent));
    }

    @Test
    public void aRobotIsSharedListedAndUnshared() {
        // The friend's account must exist before the robot can be shared with it.
        cloud.addUser("friend@example.com", "secret2");
        ownRobot("x3-full");
        MenuRightFragment menu = app.start(MenuRightFragment.class);
        SharEquipmentActivity shared = app.tap(menu.findViewById(R.id.ll_rightMenuSharEquipment), SharEquipmentActivity.class);
        AccountShareActivity share = app.tap(shared.findViewById(R.id.iv_addShare), AccountShareActivity.class);
        ((EditText) share.findViewById(R.id.et_shareAccounts)).setText("friend@example.com");
        click(share.findViewById(R.id.btn_accountsShareButton));
        waitFor(share::isFinishing);

        backTo(shared);
        ListView users = shared.findViewById(R.id.sharListView);
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getCount() == 1);
        // getView with no view to reuse builds a new row; the row is clicked before its delete
        // icon, as a finger would.
        View row = users.getAdapter().getView(0, null, users);
        users.performItemClick(row, 0, 0);
        click(row.findViewById(R.id.iv_sharDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_centered_Confirm));
        // Confirming the dialog removes the share; the list then empties.
        waitFor(() -> users.getAdapter().getCount() == 0);
    }

    @Test
    public void theShopOpensInTheBrowserWithoutTheShopApps() {
        click(home.findViewById(R.id.rl_mall));
        Intent out = shadowOf(home).getNextStartedActivity();
        // The shop link goes out as a view intent for a browser to open.
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://shop.example", out.getDataString());
    }

    @Test
    public void aRobotsWarningsAreListedNewestFirstDeletedAndCleared() {
        Robot robot = ownRobot("x3-full");
        // Events are sent in order 1, 2, 3, so newest-first puts the third message at row 0.
        cloud.event(robot.getDeviceId(), 1, "The left wheel is stuck");
        cloud.event(robot.getDeviceId(), 2, "The main brush is tangled");
        cloud.event(robot.getDeviceId(), 3, "The dust box is missing");
        // As the messages tab opens a robot's row.
        Intent open = new Intent().putExtra("device_id", robot.getDeviceId()).putExtra("device_name", "X3");
        MessageWarningActivity warnings = app.start(MessageWarningActivity.class, open);
        ListView rows = warnings.findViewById(R.id.lv_warning_message);
        waitFor(() -> rows.getAdapter().getCount() == 3);
        assertEquals("The dust box is missing", ((IotMessage) rows.getAdapter().getItem(0)).getContent());
        waitFor(() -> rows.getChildCount() == 3); // laid out as shown: with no arrow the words have room and the time stays at the end
        View title = rows.getChildAt(0).findViewById(R.id.tv_message_type), time = rows.getChildAt(0).findViewById(R.id.tv_messageTime);
        assertTrue(title.getWidth() > 0 && time.getLeft() > title.getLeft());

        // Deletes row 1, the middle message, which leaves the left-wheel message at row 1.
        click(rows.getAdapter().getView(1, null, rows).findViewById(R.id.btn_message_delete_item));
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals("The left wheel is stuck", ((IotMessage) rows.getAdapter().getItem(1)).getContent());

        click(warnings.findViewById(R.id.tv_messageClear));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_centered_Confirm));
        // Clearing every message closes the screen.
        waitFor(warnings::isFinishing);
        app.events.clear();
        app.start(MessageWarningActivity.class, open);
        // Reopening the screen must bring an event of type 55 whose content is an empty list.
        waitFor(() -> app.seen(55));
        assertTrue(((java.util.List<?>) app.last(55).getContent()).isEmpty());
    }

    /** The switch picture a camera screen shows. */
    static int switchImage(android.app.Activity screen, int id) {
        // Reads which resource the view's background was made from, so it can be compared with
        // mipmap ids.
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** The U3 Pro's camera screen, as its menu row opens it. */
    CameraSettingsActivity cameraScreen() {
        // Assumes a robot is already open, since the menu belongs to the current robot.
        return app.tap(app.start(MenuRightFragment.class).findViewById(R.id.ll_cameraSettings), CameraSettingsActivity.class);
    }

    @Test
    public void aiAvoidanceThenHomeRecognitionWithItsPrivacyPageOnTheU3Pro() {
        ownRobot("u3-full");
        CameraSettingsActivity camera = cameraScreen();
        String opened = camera.getString(R.string.U_Opended);
        AIAvoidanceActivity ai = app.tap(camera.findViewById(R.id.ll_AI_Avoidance), AIAvoidanceActivity.class);
        click(ai.findViewById(R.id.button_AIAvoidance));
        waitFor(() -> switchImage(ai, R.id.button_AIAvoidance) == R.mipmap.switch_track_on);
        // The camera screen below shows the new state without being reopened.
        assertEquals(opened, text(camera, R.id.tv_aiThreeState));

        // the first switch-on asks to read and accept the privacy policy
        HomeEnvironmentRecognitionActivity recognition = app.tap(camera.findViewById(R.id.ll_home_Environment), HomeEnvironmentRecognitionActivity.class);
        click(recognition.findViewById(R.id.button_Home_Environment));
        // The first switch-on opens a dialog; its privacy link leads to the policy page.
        VideoPolicyActivity policy = app.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_disclaimerPrivacy), VideoPolicyActivity.class);
        click(policy.findViewById(R.id.btn_videoPolicyState));
        // After one click, the policy button shows the U_Unagree_Title string.
        assertEquals(policy.getString(R.string.U_Unagree_Title), text(policy, R.id.btn_videoPolicyState));
        // With the policy dealt with, the second tap turns the switch on.
        click(recognition.findViewById(R.id.button_Home_Environment));
        waitFor(() -> switchImage(recognition, R.id.button_Home_Environment) == R.mipmap.switch_track_on);
        assertEquals(opened, text(camera, R.id.tv_HomeState));
    }

    @Test
    public void liveVideoReminderAndSwitchAndThePatternPasswordOnTheU3Pro() {
        Robot robot = ownRobot("u3-full");
        CameraSettingsActivity camera = cameraScreen();
        assertEquals(camera.getString(R.string.U_Opended), text(camera, R.id.tv_realTimeVideoState));
        RealTimeVideoActivity video = app.tap(camera.findViewById(R.id.ll_live_Video), RealTimeVideoActivity.class);
        click(video.findViewById(R.id.VodeoRemind));
        // Waits for the reminder setting to reach the robot object.
        waitFor(() -> robot.getCameraSettings().isVideoReminderSwitch());
        click(video.findViewById(R.id.realtimeVodeoState));
        waitFor(() -> switchImage(video, R.id.realtimeVodeoState) == R.mipmap.switch_track_off);
        // Turning live video off changes the camera screen's row text to U_GO_Open.
        assertEquals(camera.getString(R.string.U_GO_Open), text(camera, R.id.tv_realTimeVideoState));

        // a pattern of four points drawn twice sets the password
        SecuritySettingsActivity security = app.tap(video.findViewById(R.id.rl_securitySettings), SecuritySettingsActivity.class);
        GraphicsPasswordActivity pattern = app.tap(security.findViewById(R.id.rl_setPassword), GraphicsPasswordActivity.class);
        View lock = pattern.findViewById(R.id.lock_view);
        float dp = pattern.getResources().getDisplayMetrics().density;
        // Centres in dp times the density. The path is top-left, middle-left, bottom-left,
        // bottom-middle: four points, drawn once and then again to confirm.
        float[] at = {25 * dp, 122 * dp, 220 * dp}; // the centres of the 3 x 3 points
        for (int time = 0; time < 2; time++) {
            lock.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[0], 0));
            lock.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, at[0], at[1], 0));
            lock.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, at[0], at[2], 0));
            lock.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, at[1], at[2], 0));
            lock.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, at[1], at[2], 0));
        }
        // The screen finishes only after the second, matching pattern.
        waitFor(pattern::isFinishing);
    }

    String dp(String key) {
        // Unlike the other dp helpers, this throws if the robot has not reported the key.
        return standIn.reported().get(key).getAsString();
    }

    @Test
    public void theX5MaxBaseStationTakesLightColourAirCleanerFilterResetAndRobotColour() throws Exception {
        // its sound box bound to a Tmall Genie account, as the X5 Max is added
        SoundBox.receive("home", "homepass", "-1", TestAccounts.authCode(TestAccounts.userOpenId()), mac());
        Robot x5 = ownRobot("x5-max");
        // Waits for the Tmall device id before opening the robot's screens.
        waitFor(() -> x5.getTmalDeviceId() != null);
        MainActivity2 main = app.start(MainActivity2.class); // its first page is the base station
        BaseStation station = AppContext.get().getCurrentDevice().getBaseStation();
        waitFor(() -> "12".equals(text(main, R.id.tv_pm))); // the PM2.5 the station measures
        assertEquals(main.getString(R.string.H_Excellent), text(main, R.id.tv_airQuality));

        CheckBox purify = main.findViewById(R.id.cb_purifySwitch);
        click(purify);
        waitFor(purify::isChecked);
        // Key "140" reads "2" once purifying is on.
        assertEquals("2", dp("140"));
        click(main.findViewById(R.id.rb_x5_bs_aircleaner_4));
        waitFor(() -> station.getAirCleaner() == 4);
        click(main.findViewById(R.id.rb_x5_bs_aircleaner_type));
        // Resetting the filter takes a confirm in the dialog; the life bar then returns to 100.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        SeekBar life = main.findViewById(R.id.sb_x5_bs_airfilter_life);
        waitFor(() -> life.getProgress() == 100);

        CheckBox light = main.findViewById(R.id.cb_lightSwitch);
        click(main.findViewById(R.id.iv_lightSettings));
        // Opening the light settings turns the light switch on.
        waitFor(light::isChecked);
        click(main.findViewById(R.id.rb_x5_bs_light_colorful));
        HSVColorPickerView picker = main.findViewById(R.id.hsv_color_picker);
        // a report of the light still in white may come after the tap and set the picker back
        waitFor(() -> station.getLightType() == 1 && picker.getMode() == 1);
        int w = picker.getWidth(), h = picker.getHeight();
        // Draws once into an offscreen bitmap of the picker's own size, so anything it works out
        // while drawing is in place before the touch.
        picker.draw(new Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)));
        // a touch at the top of the hue ring (its radius is about 0.47 of the width)
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w / 2f, h - 0.465f * w, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, w / 2f, h - 0.465f * w, 0));
        int picked = picker.getColor();
        // The touch must yield a colour other than this fixed one, and that colour must reach the
        // base station.
        assertNotEquals(0xFF5520DF, picked);
        waitFor(() -> station.getLightColor() == picked);

        // the robot's colours: the X5 Max comes in white and grey only
        click(main.findViewById(R.id.iv_baseStationSwitchRobot_Icon));
        // The colour choices open as the app's latest popup window; only the grey and white rows
        // are expected to show.
        View colours = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(shown(colours, R.id.rl_baseStationSwitchRobotIconGrayLayout));
        assertFalse(shown(colours, R.id.rl_baseStationSwitchRobotIconPinkLayout));
        click(colours.findViewById(R.id.rb_baseStationSwitchRobotIcon_white));
        // The main screen started again must show the white preview that was chosen.
        MainActivity2 again = app.start(MainActivity2.class);
        ImageView preview = again.findViewById(R.id.bs_preview);
        assertEquals(R.mipmap.robot_icon_pic_x5_white, shadowOf(preview.getDrawable()).getCreatedFromResId());
    }

    /** A tap on a switch or option, pressed as a finger presses it (the screens send only pressed changes). */
    static void press(android.app.Activity screen, int id) {
        View v = screen.findViewById(id);
        v.setPressed(true);
        click(v);
    }

    static boolean shown(android.app.Activity screen, int id) {
        return shown(screen.getWindow().getDecorView(), id);
    }

    static boolean shown(View screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theU3ProWashesAndDriesItsMopAndCollectsDust() {
        Robot robot = ownRobot("u3-full");
        MenuRightFragment menu = app.start(MenuRightFragment.class);
        CleaningMopSettingsActivity mop = app.tap(menu.findViewById(R.id.ll_rightMenu_cleaningMopSettings), CleaningMopSettingsActivity.class);
        press(mop, R.id.cb_cleaningMopSwitch);
        // Each option lies inside a section that appears only after its switch is on, so every
        // press waits for that section first.
        waitFor(() -> shown(mop, R.id.ll_backwashFrequency));
        press(mop, R.id.rb_BackwashFrequency20);
        waitFor(() -> robot.getCleanSettings().getBackwashFrequency() == 20);
        press(mop, R.id.cb_automaticDryingSwitch);
        waitFor(() -> shown(mop, R.id.ll_dryingTime));
        press(mop, R.id.rg_dryingTimeFour);
        waitFor(() -> "high".equals(robot.getCleanSettings().getDryingTime()));

        DustCollectingBarrelActivity dust = app.tap(menu.findViewById(R.id.ll_rightMenu_DustCollectingBarrel), DustCollectingBarrelActivity.class);
        click(dust.findViewById(R.id.ll_DustCollectionSettings_2_Time));
        // The two-times dust option is expected to set autoDust to "2".
        waitFor(() -> "2".equals(robot.getCleanSettings().getAutoDust()));
    }

    /** The device list's first row, once it shows. */
    static View firstRobot(MainBottomTabActivity tabs) {
        // Finds the device list among the tab screen's fragments and waits for exactly one robot
        // row; it fails if no device list is found.
        for (androidx.fragment.app.Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof DeviceFragment)) continue;
            RecyclerView rows = f.getView().findViewById(R.id.deviceListData);
            waitFor(() -> rows.getChildCount() == 1);
            return rows.getChildAt(0);
        }
        throw new AssertionError("no device list");
    }

    @Test
    public void aRobotsColourIsChosenOnItsScreenAndKeptForIt() {
        ownRobot("x3-full");
        MainActivity2 main = app.tap(firstRobot(home), MainActivity2.class);
        click(main.mainFragment.ivSwitchRobotIcon);
        PopupWindow colours = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(colours.getContentView().findViewById(R.id.rb_mianSwitchRobotIcon_pink));
        // The main screen's icon changes as soon as pink is chosen.
        assertEquals(R.mipmap.main_x3_pink_icon, shadowOf(main.mainFragment.mIvMianFramengIcon.getDrawable()).getCreatedFromResId());

        // back on the device list, which loads the robots again, and into the robot once more
        MainBottomTabActivity list = app.tap(main.findViewById(R.id.iv_mainReturn), MainBottomTabActivity.class);
        MainActivity2 again = app.tap(firstRobot(list), MainActivity2.class);
        assertEquals(R.mipmap.main_x3_pink_icon, shadowOf(again.mainFragment.mIvMianFramengIcon.getDrawable()).getCreatedFromResId());
    }

    /** Waits for the app to ask Android for this screen (other screens asked for on the way are passed over). */
    static Intent started(Class<?> screen) {
        // A one-slot array holds the result, because the lambda cannot assign a local. Each poll
        // drains every queued intent and keeps the last one that matches, so intents for other
        // screens are dropped.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aRobotRemovedFromItsMenuEndsOnTheDeviceListWithNoTimeout() {
        ownRobot("x3-full");
        MenuRightFragment menu = app.start(MenuRightFragment.class);
        click(menu.findViewById(R.id.ll_rightMenuRemoveEquipment));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_device));
        // Removal must end on the device list.
        started(MainBottomTabActivity.class);
        // the loading dialog closed, so its animation cannot end in a timeout message later
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRobotGoingOfflineAndBeingResetPopsUpOverItsScreens() {
        ownRobot("x3-full");
        MyApplication.receiver = null; // a fresh process: the first screen registers the app's receiver
        MyApplication.recvActive = true; // as the device list sets it when it opens a robot
        app.start(MenuRightFragment.class);

        standIn.connection(false);
        // The robot going offline must start the dialog screen; it closes once the robot is
        // connected again.
        BroadcastReceiverDialog offline = app.start(BroadcastReceiverDialog.class, started(BroadcastReceiverDialog.class));
        standIn.connection(true);
        waitFor(offline::isFinishing);

        standIn.factoryReset();
        // A factory reset returns the app to the device list and clears recvActive.
        started(MainBottomTabActivity.class);
        assertFalse(MyApplication.recvActive);
    }

    @Test
    public void helpTopicsOfTheUsersRobotSeriesAndTheOnlineService() {
        ownRobot("u3-full");
        HelpAndFeedbackActivity help = app.tap(home.findViewById(R.id.rl_helpAndFeedback), HelpAndFeedbackActivity.class);
        RecyclerView series = help.findViewById(R.id.rv_HelpSelectSeries);
        series.measure(0, 0);
        series.layout(0, 0, 1080, 1920);
        // the app's own help first, then the robot's series
        HelpFeedbackMessageActivity topics = app.tap(series.findViewHolderForAdapterPosition(1).itemView, HelpFeedbackMessageActivity.class);
        assertEquals("U3 Pro", text(topics, R.id.tv_helpTitle));
        assertTrue(shown(topics, R.id.ll_equipmenthelp));
        HelpMessageActivity topic = app.tap(topics.findViewById(R.id.rl_equipment3), HelpMessageActivity.class);
        assertEquals(topic.getString(R.string.MY_Help_Device_Titlt3), text(topic, R.id.textView01));

        AISericeActicity service = app.tap(help.findViewById(R.id.rl_helprl_OnlineService), AISericeActicity.class);
        String page = shadowOf((WebView) service.findViewById(R.id.ai_serice_webview)).getLastLoadedUrl();
        // The online service page must carry the signed-in account as userAccount at the end of
        // its address.
        assertTrue(page, page.startsWith("https://support.example/") && page.endsWith("userAccount=" + account));
    }
}
