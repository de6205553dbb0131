/*
 * Drives each account job through the app's own screens under Robolectric against a cloud server
 * started once for the whole class: login, country pick, privacy consent, password reset,
 * third-party login, nickname, avatar, logout, account cancellation, language switch and update
 * check. Before each test a fresh SignedInApp is made and a new account with password "secret1" is
 * added to the cloud. The helpers build on each other: logIn fills the login form, main opens the
 * device list on its user tab, and accountScreen opens account management from there. Screens come
 * up only when the app asks Android for them, through started and open, and results that Android
 * would route between screens are handed over by hand with receiveResult or deliver.
 */
package com.yx.cloud.activity;

import static com.yx.cloud.SignedInApp.click;
import static com.yx.cloud.SignedInApp.content;
import static com.yx.cloud.SignedInApp.started;
import static com.yx.cloud.SignedInApp.text;
import static com.yx.cloud.SignedInApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iot.sweeper.AppContext;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.country.CountryActivity;
import com.yx.cloud.databinding.RetrievepasswordActivityBinding;
import com.yx.cloud.utils.SharedPrefsUtil;

import com.yx.cloud.R;
import com.yx.cloud.SignedInApp;
import com.yx.cloud.databinding.LoginActivityBinding;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.time.Duration;

import standin.CloudStandIn;
import standin.LaserRobotStandIn;

/** The account jobs, each through its screen as the app opens it, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountJobsTest {
    /**
     * One server for all tests of the class, so every test's data lives side by side on it.
     */
    static CloudStandIn cloud;
    /**
     * Static and never reset, so each test gets its own account on the shared cloud.
     */
    static int serial;
    String account;
    SignedInApp app;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = SignedInApp.startCloud();
    }

    @Before
    public void newAccount() {
        app = new SignedInApp();
        // The counter is raised before use: the first test signs up as user1, the next as user2.
        account = "user" + (++serial) + "@example.com";
        cloud.addUser(account, "secret1");
    }

    /** Lets the main looper run until a toast shows, and gives its text. */
    static String toast() {
        // waitFor runs the main looper until a toast exists, failing after 30 seconds of real
        // time.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts the screen the app asked for, which must be the expected one. */
    <T extends Activity> T open(Intent intent, Class<T> expected) {
        // Fails when the app asked for a different screen than the test expects, before anything
        // is started.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return app.start(expected, intent);
    }

    /** Lets the app run until it asks for a screen, and starts it. */
    <T extends Activity> T open(Class<T> expected) {
        // started blocks until the app asks Android for a screen.
        return open(started(), expected);
    }

    /** Logs in on the login screen; gives the login screen after the click. */
    LoginActivity logIn(String password) {
        LoginActivity login = app.start(LoginActivity.class);
        // Binds to the layout's root view, so the fields are the same views the screen reads.
        LoginActivityBinding b = LoginActivityBinding.bind(content(login));
        b.etLoginPhonenum.setText(account);
        b.etLoginPassword.setText(password);
        b.cbxLoginAgreeProtocol.setChecked(true);
        // Lets the main-thread work queued while the screen started and the fields were filled run
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // click waits 600 ms first, past the app's fast-click window.
        click(b.btnLogin);
        return login;
    }

    @Test
    public void logsInAndTheNextStartGoesStraightToTheDevices() throws Exception {
        LoginActivity login = logIn("wrong1");
        // A wrong password ends in the error toast rather than a new screen.
        assertEquals(login.getString(R.string.L_T_Un_Err), toast());

        // Clears the last toast so later toast checks cannot see the error one.
        ShadowToast.reset();
        logIn("secret1");
        assertEquals(MainBottomTabActivity.class.getName(), started().getComponent().getClassName());

        // With the session from the login above, the welcome screen goes straight to the device
        // list.
        app.start(WelcomeUI.class);
        assertEquals(MainBottomTabActivity.class.getName(), started().getComponent().getClassName());
    }

    /** Logs in on the login screen and opens the device list it starts, on its user tab. */
    MainBottomTabActivity main() {
        logIn("secret1");
        MainBottomTabActivity main = open(MainBottomTabActivity.class);
        click(main.findViewById(R.id.bottom_tab_rb_user));
        // SignedInApp clears the account, so this waits until this test's account has loaded.
        waitFor(() -> AppContext.get().getAccount() != null);
        return main;
    }

    /** The user tab's settings icon opens account management. */
    AccountManagActivity accountScreen() {
        click(main().findViewById(R.id.iv_setting));
        return open(AccountManagActivity.class);
    }

    /** The last dialog shown that holds the view, once the main looper shows one. */
    static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            // Keeps the last match among the shown dialogs, so a newer showing dialog wins over an
            // older one.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    static void clickDialog(int id) {
        click(dialogWith(id).findViewById(id));
    }

    @Test
    public void countryPickedFromTheSortedListComesBackToLogin() throws Exception {
        LoginActivity login = app.start(LoginActivity.class);
        LoginActivityBinding b = LoginActivityBinding.bind(content(login));
        click(b.rlLoginCountry);
        Intent pick = started();
        CountryActivity countries = open(pick, CountryActivity.class);
        ListView list = countries.findViewById(R.id.country_lv_list);
        ((EditText) countries.findViewById(R.id.country_et_search)).setText("86");
        waitFor(() -> !list.isLayoutRequested());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(countries.isFinishing());
        // Robolectric does not carry the picker's result back, so its result code and intent are
        // passed to the login screen by hand.
        shadowOf(login).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals(login.getString(R.string.U_Un_Hint), b.etLoginPhonenum.getHint().toString());
        // The picked code is kept in shared preferences for later starts.
        assertEquals("86", SharedPrefsUtil.getValue(login, Constants.CONTRYCODE, "contryCode", ""));
    }

    @Test
    public void consentDialogOpensThePolicyPageAndAgreeIsKept() throws Exception {
        LoginActivity login = app.start(LoginActivity.class);
        // The consent dialog shows as soon as the login screen starts.
        Dialog consent = dialogWith(R.id.btn_agree);
        click(consent.findViewById(R.id.tv_disclaimerPrivacy));
        ServerAndPrivacyActivity page = open(ServerAndPrivacyActivity.class);
        WebView web = page.findViewById(R.id.webview);
        // The loaded URL is the failure message, so a wrong page shows which one was loaded.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/PrivacyPolicy_en.html"));
        clickDialog(R.id.btn_agree);
        assertFalse(consent.isShowing());
        // Agreeing dismisses the dialog and stores the flag that is read here.
        assertTrue(SharedPrefsUtil.getValue(login, "ServerAndPrivacySign", "ServerAndPrivacySign", false));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeTheCloudSent() throws Exception {
        LoginActivity login = app.start(LoginActivity.class);
        click(login.findViewById(R.id.tv_forget_password));
        RetrievePasswordActivity reset = open(RetrievePasswordActivity.class);
        RetrievepasswordActivityBinding b = RetrievepasswordActivityBinding.bind(content(reset));
        click(b.tvRetrievePassWordGetVerificationCode);
        // With the field empty, the code request ends in the format toast.
        assertEquals(reset.getString(R.string.U_T_Un_NoFormat), toast());

        b.etFindPhonenum.setText(account);
        click(b.tvRetrievePassWordGetVerificationCode);
        // The cloud keeps the code it issued for the account; the test reads it there.
        waitFor(() -> cloud.codeFor(account) != null);
        b.etVerificationCode.setText(cloud.codeFor(account));
        b.etSubmitSetNewPassWord.setText("secret2");
        b.etSubmitNewPassWord.setText("secret2");
        click(b.btnFindNext);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // By the time the login screen is requested the success toast has already shown, so it is
        // read directly.
        assertEquals(reset.getString(R.string.U_T_EditPw_Success), ShadowToast.getTextOfLatestToast());
        // The new password now opens the device list.
        logIn("secret2");
        assertNotNull(open(MainBottomTabActivity.class));
    }

    @Test
    public void weChatLoginEndsAtTheSdksAnswerThatWeChatIsAbsent() throws Exception {
        LoginActivity login = app.start(LoginActivity.class);
        // The screen keeps the SDK object in a private static field, read here by reflection.
        Field api = LoginActivity.class.getDeclaredField("WXapi");
        api.setAccessible(true);
        assertNotNull("no WeChat API object", api.get(null));
        assertFalse(((IWXAPI) api.get(null)).isWXAppInstalled());
        click(login.findViewById(R.id.iv_WeChatLoing));
        // The SDK reports the app as not installed, so the tap starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void nicknameIsChangedFromAccountManagement() throws Exception {
        AccountManagActivity manage = accountScreen();
        click(manage.findViewById(R.id.rl_nickName));
        Intent amend = started();
        AmendNickNameActivty nick = open(amend, AmendNickNameActivty.class);
        ((EditText) nick.findViewById(R.id.et_inputNewNikename)).setText("Robo Owner");
        click(nick.findViewById(R.id.btn_NikenameConfirm));
        // The nickname screen finishes once the cloud has accepted the change.
        waitFor(nick::isFinishing);
        // The result is handed back by hand, as in the country pick.
        shadowOf(manage).receiveResult(amend, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        assertEquals("Robo Owner", text(manage, R.id.tv_nickName));
    }

    @Test
    public void avatarPickedFromThePicturesIsUploaded() throws Exception {
        AccountManagActivity manage = accountScreen();
        click(manage.findViewById(R.id.headPortrait));
        // The picture choice in the dialog.
        clickDialog(R.id.tvPhoto);
        Intent pick = started();
        // The app asks Android's photo picker for an image.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/picker/0/1");
        // A 4 × 4 PNG is served at a picker URI, so reading that URI gives these bytes.
        shadowOf(manage.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(manage).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // Waits until the cloud holds exactly these bytes as the account's profile picture.
        waitFor(() -> Arrays.equals(png.toByteArray(), cloud.profileOf(account)));
        assertArrayEquals(png.toByteArray(), cloud.profileOf(account));
    }

    @Test
    public void logOutClosesTheSessionAndReturnsToLogin() throws Exception {
        AccountManagActivity manage = accountScreen();
        click(manage.findViewById(R.id.rl_out));
        clickDialog(R.id.btn_centered_Confirm);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // The account service no longer reports a session.
        assertFalse(AppContext.getAccountService().isLogin());
    }

    @Test
    public void accountIsCancelledWithPasswordAndVerifyCode() throws Exception {
        AccountManagActivity manage = accountScreen();
        click(manage.findViewById(R.id.rl_cancelAccount));
        CancelAccountActivity cancel = open(CancelAccountActivity.class);
        click(cancel.findViewById(R.id.btn_Cancel_Account_Confirm));
        ContinueLogoutActivity confirm = open(ContinueLogoutActivity.class);
        // The confirm screen gets the country code the app saved in shared preferences.
        assertEquals(SharedPrefsUtil.getValue(confirm, "user_name", "contryCode", ""), confirm.getIntent().getStringExtra("contryCode"));
        SignedInApp.sleep(600); // the app's fast-click window
        click(confirm.findViewById(R.id.tv_cancelAccountGetVerificationCode));
        waitFor(() -> cloud.codeFor(account) != null);
        ((EditText) confirm.findViewById(R.id.et_verificationCode)).setText(cloud.codeFor(account));
        ((EditText) confirm.findViewById(R.id.et_cancelAccountPassWord)).setText("secret1");
        click(confirm.findViewById(R.id.btn_confirmLogout));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        LoginActivity login = logIn("secret1");
        // The cancelled account can no longer log in with its old password; the app shows the
        // no-account toast.
        assertEquals(login.getString(R.string.U_T_Un_No), toast());
    }

    /**
     * Hands the screen request to Android's rule for its launch mode: a singleTask screen that
     * runs gets it through onNewIntent, any other request starts a new screen.
     */
    <T extends Activity> T deliver(Intent intent, Class<T> expected) throws Exception {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The launch mode comes from the manifest entry, read through the package manager.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        for (ActivityController<?> c : app.screens) {
            // Only a singleTask screen that is still running takes the request; everything else
            // starts a new screen.
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && expected.isInstance(c.get()) && !c.get().isFinishing()) {
                c.newIntent(intent);
                // Runs the work onNewIntent posted to the main thread before the screen is
                // returned.
                shadowOf(Looper.getMainLooper()).idle();
                return expected.cast(c.get());
            }
        }
        return app.start(expected, intent);
    }

    /** Picks a language on the language screen of the Me tab and confirms; gives the question the dialog asked. */
    String pickLanguage(MainBottomTabActivity main, int position) {
        click(main.findViewById(R.id.bottom_tab_rb_user));
        click(main.findViewById(R.id.rl_switchLanguage));
        SwitchLanguageActivity languages = open(SwitchLanguageActivity.class);
        RecyclerView list = languages.findViewById(R.id.languageView);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        // The dialog's title is read before Confirm closes it.
        String question = ((TextView) dialogWith(R.id.btn_centered_Confirm).findViewById(R.id.tv_centered_dialogTitle)).getText().toString();
        clickDialog(R.id.btn_centered_Confirm);
        // The language screen finishes once the choice is confirmed.
        assertTrue(languages.isFinishing());
        return question;
    }

    /** Waits until the device list's first robot row shows the state. */
    static void robotShows(MainBottomTabActivity main, String state) {
        RecyclerView rows = main.findViewById(R.id.deviceListData);
        waitFor(() -> {
            // The row is null until the list has bound it, so the check waits rather than failing.
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
            return row != null && state.equals(((TextView) row.itemView.findViewById(R.id.tvState)).getText().toString());
        });
    }

    /** Opens the Me tab; gives its tab label and its language row's label. */
    static String meTab(MainBottomTabActivity main) {
        click(main.findViewById(R.id.bottom_tab_rb_user));
        // The language row's second child holds its label.
        TextView row = (TextView) ((ViewGroup) main.findViewById(R.id.rl_switchLanguage)).getChildAt(1);
        return text(main, R.id.bottom_tab_rb_user) + " " + row.getText();
    }

    int mainScreensOpen() {
        int open = 0;
        // Screens the switch replaced are destroyed, so only the live ones count.
        for (ActivityController<?> c : app.screens) if (c.get() instanceof MainBottomTabActivity && !c.get().isDestroyed()) open++;
        return open;
    }

    @Test
    public void languageSwitchRecreatesTheOneMainScreenInTheNewLanguage() throws Exception {
        LaserRobotStandIn robot = new LaserRobotStandIn(cloud, "5c:c3:36:00:00:0a");
        // Binds a laser robot to the account so the device list has a row whose state changes
        // language.
        cloud.bind(robot, account, "x3-full");
        MainBottomTabActivity main = main();
        robotShows(main, "Fully charged");
        // Position 0 is the language the later checks expect in Chinese; the question still comes
        // in English.
        assertEquals("Switch language?", pickLanguage(main, 0));
        MainBottomTabActivity english = main;
        // The request reaches the running main screen through its singleTask launch mode, and a
        // new instance replaces the old one.
        main = deliver(started(), MainBottomTabActivity.class);
        assertNotSame(english, main);
        assertEquals(1, mainScreensOpen());
        // The recreated screen's resources now carry the Chinese locale.
        assertEquals("zh", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        robotShows(main, "已充满");
        // The Chinese strings for the labels that the second half checks as "Delete" and "Me
        // Language".
        assertEquals("删除", text(main, R.id.bottom_tab_tv_delete));
        assertEquals("我的 语言", meTab(main));

        // Position 1 switches back to English; the question now comes in Chinese.
        assertEquals("切换语言？", pickLanguage(main, 1));
        main = deliver(started(), MainBottomTabActivity.class);
        assertEquals(1, mainScreensOpen());
        robotShows(main, "Fully charged");
        assertEquals("Delete", text(main, R.id.bottom_tab_tv_delete));
        assertEquals("Me Language", meTab(main));
        // Stops the robot so it no longer runs against the cloud.
        robot.stop();
    }

    @Test
    public void aboutShowsTheVersionAndOffersANewerApp() throws Exception {
        // Points the app's update check at the cloud.
        System.setProperty("yx.app.update.url", cloud.updateUrl());
        cloud.appVersion = "1.0.0";
        MainBottomTabActivity main = main();
        click(main.findViewById(R.id.rl_aboutUs));
        AboutUsActivity about = open(AboutUsActivity.class);
        assertEquals("V1.0.0", text(about, R.id.tv_version));
        click(about.findViewById(R.id.rl_app_update));
        // The cloud's version equals the app's, so only a toast shows.
        assertEquals(about.getString(R.string.MO_New_Current), toast());
        // A higher version makes the check offer the update in a dialog that names it.
        cloud.appVersion = "1.0.1";
        click(about.findViewById(R.id.rl_app_update));
        Dialog offer = dialogWith(R.id.btn_outLoginConfirm);
        assertTrue(((TextView) offer.findViewById(R.id.tv_content)).getText().toString().contains("1.0.1"));
        // Clears the property so later tests use the default update address.
        System.clearProperty("yx.app.update.url");
    }
}
