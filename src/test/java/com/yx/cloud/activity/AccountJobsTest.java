package com.yx.cloud.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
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

import com.iot.sdk.yugong.channel.YuGongWSSChannelService;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.R;
import com.yx.cloud.databinding.LoginActivityBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.time.Duration;
import java.util.List;

import standin.CloudStandIn;

/** The account jobs, each through its screen as the app opens it, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountJobsTest {
    static CloudStandIn cloud;
    static int serial;
    String account;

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

    @Before
    public void started() throws Exception {
        // a bus of its own each test: the shared one's main-thread poster would stay stuck on a
        // message that the last test's main looper dropped
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AppStatusManager.getInstance().setAppStatus(2);
        // the push channel's service, bound as Android binds it
        YuGongWSSChannelService service = Robolectric.setupService(YuGongWSSChannelService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), YuGongWSSChannelService.class), service.onBind(null));
        account = "user" + (++serial) + "@example.com";
        cloud.addUser(account, "secret1");
    }

    /** Lets the main looper run (and the clock pass) until the activity starts another screen. */
    static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    /** Clicks the view once the app's guard against fast double clicks lets it (0.5 s of real time). */
    static void click(android.view.View view) throws InterruptedException {
        Thread.sleep(550);
        view.performClick();
    }

    /** Lets the main looper run a while, and time pass. */
    static void pause() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Thread.sleep(50);
    }

    /** Lets the main looper run until a toast shows, and gives its text. */
    static String toast() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static android.view.View content(Activity activity) {
        return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in on the login screen; gives the login screen after the click. */
    LoginActivity logIn(String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityBinding b = LoginActivityBinding.bind(content(login));
        b.etLoginPhonenum.setText(account);
        b.etLoginPassword.setText(password);
        b.cbxLoginAgreeProtocol.setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(b.btnLogin);
        return login;
    }

    @Test
    public void logsInAndTheNextStartGoesStraightToTheDevices() throws Exception {
        LoginActivity login = logIn("wrong1");
        assertEquals(login.getString(R.string.L_T_Un_Err), toast());

        ShadowToast.reset();
        login = logIn("secret1");
        Intent main = next(login);
        assertNotNull("login did not open the device list", main);
        assertEquals(MainBottomTabActivity.class.getName(), main.getComponent().getClassName());

        WelcomeUI splash = Robolectric.buildActivity(WelcomeUI.class).setup().get();
        Intent after = next(splash);
        assertEquals(MainBottomTabActivity.class.getName(), after.getComponent().getClassName());
    }

    /** Logs in on the login screen and opens the device list it starts, on its user tab. */
    MainBottomTabActivity main() throws Exception {
        MainBottomTabActivity main = open(next(logIn("secret1")));
        click(main.findViewById(R.id.bottom_tab_rb_user));
        for (int i = 0; i < 100 && AppContext.get().getAccount() == null; i++) pause();
        return main;
    }

    /** The user tab's settings icon opens account management. */
    AccountManagActivity accountScreen() throws Exception {
        MainBottomTabActivity main = main();
        click(main.findViewById(R.id.iv_setting));
        return open(next(main));
    }

    /** The last dialog shown that holds the view, once the main looper shows one. */
    static Dialog dialogWith(int id) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            pause();
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int d = shown.size() - 1; d >= 0; d--) {
                if (shown.get(d).isShowing() && shown.get(d).findViewById(id) != null) return shown.get(d);
            }
        }
        return null;
    }

    static void clickDialog(int id) throws InterruptedException {
        click(dialogWith(id).findViewById(id));
    }

    @Test
    public void countryPickedFromTheSortedListComesBackToLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityBinding b = LoginActivityBinding.bind(content(login));
        click(b.rlLoginCountry);
        Intent pick = next(login);
        CountryActivity countries = open(pick);
        ListView list = countries.findViewById(R.id.country_lv_list);
        ((EditText) countries.findViewById(R.id.country_et_search)).setText("86");
        pause();
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(countries.isFinishing());
        shadowOf(login).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals(login.getString(R.string.U_Un_Hint), b.etLoginPhonenum.getHint().toString());
        assertEquals("86", SharedPrefsUtil.getValue(login, Constants.CONTRYCODE, "contryCode", ""));
    }

    @Test
    public void consentDialogOpensThePolicyPageAndAgreeIsKept() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog consent = dialogWith(R.id.btn_agree);
        click(consent.findViewById(R.id.tv_disclaimerPrivacy));
        ServerAndPrivacyActivity page = open(next(login));
        WebView web = page.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/PrivacyPolicy_en.html"));
        clickDialog(R.id.btn_agree);
        assertFalse(consent.isShowing());
        assertTrue(SharedPrefsUtil.getValue(login, "ServerAndPrivacySign", "ServerAndPrivacySign", false));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeTheCloudSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forget_password));
        RetrievePasswordActivity reset = open(next(login));
        RetrievepasswordActivityBinding b = RetrievepasswordActivityBinding.bind(content(reset));
        click(b.tvRetrievePassWordGetVerificationCode);
        assertEquals(reset.getString(R.string.U_T_Un_NoFormat), toast());

        b.etFindPhonenum.setText(account);
        pause();
        click(b.tvRetrievePassWordGetVerificationCode);
        for (int i = 0; i < 100 && cloud.codeFor(account) == null; i++) pause();
        b.etVerificationCode.setText(cloud.codeFor(account));
        b.etSubmitSetNewPassWord.setText("secret2");
        b.etSubmitNewPassWord.setText("secret2");
        click(b.btnFindNext);
        Intent back = next(reset);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(reset.getString(R.string.U_T_EditPw_Success), ShadowToast.getTextOfLatestToast());
        assertNotNull(open(next(logIn("secret2"))));
    }

    @Test
    public void weChatLoginEndsAtTheSdksAnswerThatWeChatIsAbsent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Field api = LoginActivity.class.getDeclaredField("WXapi");
        api.setAccessible(true);
        assertNotNull("no WeChat API object", api.get(null));
        assertFalse(((IWXAPI) api.get(null)).isWXAppInstalled());
        click(login.findViewById(R.id.iv_WeChatLoing));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void nicknameIsChangedFromAccountManagement() throws Exception {
        AccountManagActivity manage = accountScreen();
        click(manage.findViewById(R.id.rl_nickName));
        Intent amend = next(manage);
        AmendNickNameActivty nick = open(amend);
        ((EditText) nick.findViewById(R.id.et_inputNewNikename)).setText("Robo Owner");
        click(nick.findViewById(R.id.btn_NikenameConfirm));
        for (int i = 0; i < 100 && !nick.isFinishing(); i++) pause();
        shadowOf(manage).receiveResult(amend, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        assertEquals("Robo Owner", ((TextView) manage.findViewById(R.id.tv_nickName)).getText().toString());
    }

    @Test
    public void avatarPickedFromThePicturesIsUploaded() throws Exception {
        AccountManagActivity manage = accountScreen();
        click(manage.findViewById(R.id.headPortrait));
        click(dialogWith(R.id.tvPhoto).findViewById(R.id.tvPhoto));
        Intent pick = next(manage);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/picker/0/1");
        shadowOf(manage.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(manage).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        for (int i = 0; i < 100 && !Arrays.equals(png.toByteArray(), cloud.profileOf(account)); i++) pause();
        assertArrayEquals(png.toByteArray(), cloud.profileOf(account));
    }

    @Test
    public void logOutClosesTheSessionAndReturnsToLogin() throws Exception {
        AccountManagActivity manage = accountScreen();
        click(manage.findViewById(R.id.rl_out));
        clickDialog(R.id.btn_centered_Confirm);
        Intent back = next(manage);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertFalse(AppContext.getAccountService().isLogin());
    }

    @Test
    public void accountIsCancelledWithPasswordAndVerifyCode() throws Exception {
        AccountManagActivity manage = accountScreen();
        click(manage.findViewById(R.id.rl_cancelAccount));
        CancelAccountActivity cancel = open(next(manage));
        click(cancel.findViewById(R.id.btn_Cancel_Account_Confirm));
        ContinueLogoutActivity confirm = open(next(cancel));
        click(confirm.findViewById(R.id.tv_cancelAccountGetVerificationCode));
        for (int i = 0; i < 100 && cloud.codeFor(account) == null; i++) pause();
        ((EditText) confirm.findViewById(R.id.et_verificationCode)).setText(cloud.codeFor(account));
        ((EditText) confirm.findViewById(R.id.et_cancelAccountPassWord)).setText("secret1");
        click(confirm.findViewById(R.id.btn_confirmLogout));
        Intent back = next(confirm);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        LoginActivity login = logIn("secret1");
        assertEquals(login.getString(R.string.U_T_Un_No), toast());
    }

    @Test
    public void languageSwitchAppliesTheLocaleAndRestartsTheMainScreen() throws Exception {
        MainBottomTabActivity main = main();
        click(main.findViewById(R.id.rl_switchLanguage));
        SwitchLanguageActivity languages = open(next(main));
        RecyclerView list = languages.findViewById(R.id.languageView);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        clickDialog(R.id.btn_centered_Confirm);
        Intent restart = next(languages);
        assertEquals(MainBottomTabActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("zh", languages.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aboutShowsTheVersionAndOffersANewerApp() throws Exception {
        System.setProperty("yx.app.update.url", cloud.updateUrl());
        cloud.appVersion = "1.0.1";
        MainBottomTabActivity main = main();
        click(main.findViewById(R.id.rl_aboutUs));
        AboutUsActivity about = open(next(main));
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        click(about.findViewById(R.id.rl_app_update));
        Dialog offer = dialogWith(R.id.btn_outLoginConfirm);
        assertTrue(((TextView) offer.findViewById(R.id.tv_content)).getText().toString().contains("1.0.1"));
        System.clearProperty("yx.app.update.url");
    }
}
