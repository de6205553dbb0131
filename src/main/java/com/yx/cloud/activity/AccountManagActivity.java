/*
 * Account management screen: it shows the signed-in account, its nickname and head picture, and
 * opens screens to change the nickname or password or to cancel the account. It also handles
 * sign-out and changing the head picture. Results come back through two channels. Activity results
 * use request codes 1 (camera), 3 (gallery or photo picker) and 5 (nickname). EventBus events
 * arrive in onMessageEvent: 4 for logout, 16 for an avatar bitmap, 26 for an avatar update failure
 * and 161 for a saved picture. A new head picture goes from a tap, through the bottom sheet and a
 * permission prompt, to the camera or gallery intent, then onActivityResult, then event 161, then
 * modifyUserInfo, and finally the picture is redisplayed. The EventBus subscription opens in
 * onCreate and closes in onDestroy.
 */
package com.yx.cloud.activity;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.iot.base.bean.account.Account;
import com.iot.base.service.req.ModifyUserInfoParam;
import com.iot.base.service.resp.LogoutResponse;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.CountryCodeBean;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.AccountmanagActivityBinding;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.utils.AppUtil;
import com.yx.cloud.utils.AtyContainer;
import com.yx.cloud.utils.BitmapUtils;
import com.yx.cloud.utils.CountryCodeUtils;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LanguageUtils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RegularCheckUtils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.utils.UserHeadUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountManagActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the latest sign-out confirmation dialog; each call to outLoginHintDialog replaces it
     * with a new instance.
     */
    private Dialog dialog;
    /**
     * Created once and reused for both the camera and the storage prompt; its content view is
     * rebuilt on every permissionBottomSheetDialog call.
     */
    private Dialog mPermissionBottomDialog;
    private BottomSheetDialog sheetDialog;
    private LoadProgressDialog loadProgressDialog;

    private static final String TAG  = "AccountManagActivity";
    /**
     * Login account string from AppContext; it is shown on screen and passed to the password and
     * cancel-account screens.
     */
    private String mUserAccount = "" ;
    private String nickName = "" ;
    private String type = "" ;
    private Account account = null;
    private String accountNumber = "" ;
    private String contryCode = "";  // 国家码
    /**
     * Remote head picture URL from the account; passed to getUserProfile when there is no cached
     * or remote picture.
     */
    private String headPic = "" ;  // 头像链接网络路径
    /**
     * These two are permission request codes matched in onRequestPermissionsResult; activity
     * request codes 1, 3 and 5 are a separate numbering, so the values may overlap without
     * conflict.
     */
    private static final int CAMERA_PERMISSIONS = 6 ;      //  相机权限
    private static final int MY_ADD_CASE_CALL_PHONE2 = 7 ; //  读写文件权限
    private AccountmanagActivityBinding binding;

    @Override
    protected void onCreate() {
        // The binding must exist before initData, which fills and wires the views through it.
        binding = AccountmanagActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The guard avoids a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initData();
    }

    private void initData() {
        // Created here so the sign-out confirm button can show it and onMessageEvent can dismiss
        // it.
        loadProgressDialog = new LoadProgressDialog(this) ;
        String systemLanguage = LanguageUtils.getSystemLanguage(this);
        // Takes characters 3 and 4 of the language tag as the region, e.g. "zh-CN" gives "CN"; the
        // string must have at least five characters or substring throws.
        String countryName = systemLanguage.substring(3, 5);
        ArrayList<CountryCodeBean> countryCodeBeanList = CountryCodeUtils.getCountryCodeList(this);
        // The loop has no break, so when several entries match, the last one wins; with no match
        // contryCode stays "".
        for (int m = 0; m < countryCodeBeanList.size(); m++) {
            CountryCodeBean countryCodeBean = countryCodeBeanList.get(m);
            if (countryName.equals(""+ countryCodeBean.getLocale())) {
                contryCode = ""+ countryCodeBean.getCode();
            }
        }

        account =  AppContext.get().getAccount();
        // With no account, the labels keep their layout defaults and only the click listeners
        // below are set.
        if (null != account) {
            Log.i(TAG,TAG + " user is null : "+ new Gson().toJson(account));
            mUserAccount = account.getAccount();
            binding.tvAccount.setText(mUserAccount);
            // An account that is neither a mobile number nor an email keeps the default label, and
            // type stays "".
            if (RegularCheckUtils.isMobile(mUserAccount)) {
                binding.tvAccountmanagerAccount.setText(R.string.MY_Phone);
                type = "phoneNumer";
            } else if (RegularCheckUtils.isEmail(mUserAccount)) {
                binding.tvAccountmanagerAccount.setText(R.string.MY_Email);
                type = "email";
            }
            nickName = account.getNickname() ;

            // A null or empty nickname falls back to showing the account string.
            if (null == nickName || nickName.equals("")) {
                binding.tvNickName.setText(mUserAccount);
            } else {
                binding.tvNickName.setText(nickName);
            }
            headPic = account.getHeadPicUrl() ;
            // Picks the picture in priority order: the bitmap cached by showUserHeadImage, then
            // the account's own picture if it has a URL, else the default icon plus a profile
            // request.
            if (null != Constants.mHeadBitmap) {
                binding.headPortrait.setImageBitmap(Constants.mHeadBitmap);
            } else if (null != account.getHeadPicUrl() && !account.getHeadPicUrl().equals("")) {
                binding.headPortrait.setImageBitmap(account.getHeadPic());
            } else {
                binding.headPortrait.setImageResource(R.mipmap.headportrait_icon);
                // headPic is null or empty on this branch; an avatar delivered later as event 16
                // replaces the default icon.
                AppContext.getAccountService().getUserProfile(headPic);
            }
        }

        loadProgressDialog.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The loading dialog closes itself once its animation ends, in addition to the
                // dismiss in onMessageEvent.
                loadProgressDialog.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        binding.ivAccountManagReturn.setOnClickListener(this);
        binding.rlNickName.setOnClickListener(this);
        binding.rlAmendPassWord.setOnClickListener(this);
        binding.headPortrait.setOnClickListener(this);
        binding.llHeadPortrait.setOnClickListener(this);
        binding.rlCancelAccount.setOnClickListener(this);
        binding.rlOut.setOnClickListener(this);
        binding.rlAccounPhoneNumberBind.setOnClickListener(this);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (null != loadProgressDialog && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }

        switch (event.getType()) {
            case 4:  // 退出登录
                if (event.isResult()) {

                    // A successful logout clears the stored agreement flag, login flag, country
                    // code and device id, plus the in-memory account and user id, so the next
                    // start asks for login again.
                    SharedPrefsUtil.putValue(AccountManagActivity.this, "ServerAndPrivacySign", "ServerAndPrivacySign", false);
                    SharedPrefsUtil.putValue(AccountManagActivity.this, Constants.ISLOG, "isLog", false);
                    SharedPrefsUtil.putValue(AccountManagActivity.this, "user_name", "contryCode", "");
                    SharedPrefsUtil.putValue(AccountManagActivity.this, "", "deviceId", "");
                    AppContext.get().getAccount().clear();
                    INXNIConstant.USER_ID = "";
                    // All activities are finished before LoginActivity is started, so back cannot
                    // return to a signed-in screen.
                    AtyContainer.getInstance().finishAllActivity();
                    Intent_utils.enterIntent(AccountManagActivity.this, LoginActivity.class);
                    finish();

                } else {
                    // On failure the content must be a LogoutResponse. Error code -2 shows the
                    // network error, -3 the server error, and any other code shows the response
                    // data as text.
                    LogoutResponse response = (LogoutResponse) event.getContent();
                    if (response.getErrorCode() == -2) {
                        ToastUtil.showShort(this, R.string.U_T_Network_Err);
                    } else {
                        if (response.getErrorCode() == -3) {
                            ToastUtil.showShort(this, getString(R.string.U_T_Server_Err));
                        } else {
                            ToastUtil.showShort(this, response.getData().toString());
                        }
                    }
                }

                break;

            case 16:  // 自动获取头像和更新头像时候会调这个方法   更新本地头像

                Log.i(TAG,"自动更新头像--------- "+  event.isResult());
                // On success the content is a Bitmap; on failure the default icon is shown.
                if (event.isResult()) {
                    Bitmap bitmap = (Bitmap) event.getContent();
                    binding.headPortrait.setImageBitmap(bitmap);

                } else {
                    binding.headPortrait.setImageResource(R.mipmap.headportrait_icon);
                }
                break;

            case 26:  // 更新头像

                // Only a failure is reported, with the event content as the message; success
                // changes nothing here.
                if (!event.isResult()) {
                    String errorMsg = event.getContent().toString() ;
                    ToastUtil.show(AccountManagActivity.this,errorMsg, Toast.LENGTH_SHORT);
                }

                break;

            case 161:  // 头像图片已保存

                // Event 161 is posted by onActivityResult after a camera capture. On success the
                // saved picture path is sent as the new icon. In both cases showUserHeadImage
                // redraws from the file, or from the default icon.
                if (event.isResult()) {
                    ModifyUserInfoParam param = ModifyUserInfoParam.newBuilder()
                            .icon(UserHeadUtil.getHeadPicturePath())
                            .build();
                    AppContext.getAccountService().modifyUserInfo(param);
                }
                showUserHeadImage();
                break;
        }

    }

    /**
     * 退出或者注销账号弹出的框   " 框样式都差不多"
     */
    private void outLoginHintDialog(String tag) {

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.content_centered_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside do not close it, so it ends only through one of its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        TextView mCenteredConfirm = dialog.findViewById(R.id.btn_centered_Confirm);
        TextView mCenteredCancel = dialog.findViewById(R.id.btn_centered_Cancel);
        TextView mDialogTitle = dialog.findViewById(R.id.tv_centered_dialogTitle);
        mDialogTitle.setText(tag);

        mCenteredConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps so logout is not requested twice.
                if (RomUtils.isFastClick()) {
                    return;
                }

                dialog.dismiss();
                loadProgressDialog.show();

                AppContext.getAccountService().logout();  //退出

            }
        });

        mCenteredCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                }

                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * 修改头像框
     */
    private void showDialog() {

        Log.i(TAG,"WZ--1----------showDialog");

        sheetDialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_take_photo, null);  //相机弹出框布局

        TextView tvCamera = inflate.findViewById(R.id.tvCamera);
        TextView tvPhoto = inflate.findViewById(R.id.tvPhoto);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);

        tvCamera.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        sheetDialog.setContentView(inflate);
        // Clears the sheet container's background so only the inflated layout's own background is
        // visible.
        sheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        sheetDialog.show();
    }


    @Override
    public void onClick( View v) {

        // The fast-click guard drops rapid repeat taps for every button here, including the bottom
        // sheet rows.
        if (RomUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_accountManagReturn:
                Intent intent = new Intent();
                // Result code 120 is the same one the back key returns, so the caller sees both
                // exits alike.
                setResult(120, intent);
                finish();
                break;

            case R.id.rl_nickName:   // 修改昵称
                // Sends the displayed name, which may be the account fallback set in initData.
                String amendName = binding.tvNickName.getText().toString().trim();
                Intent amendName_Intent = new Intent(AccountManagActivity.this, AmendNickNameActivty.class);
                amendName_Intent.putExtra("nickName",amendName);   // 修改昵称界面传值
                amendName_Intent.putExtras(new Bundle());
                // The new name comes back under request code 5 in onActivityResult.
                startActivityForResult(amendName_Intent,5);
                break;

            case R.id.rl_amendPassWord:   // 修改密码
                Intent amendPass_Intent = new Intent(AccountManagActivity.this, RetrievePasswordActivity.class);
                amendPass_Intent.putExtra("user_account",mUserAccount);   // 修改密码界面传值
                startActivity(amendPass_Intent);
                break;

            case R.id.headPortrait:         // 头像
            case R.id.ll_headPortrait:      // 修改头像栏
                showDialog();    // 修改头像弹出框
                break;

            case R.id.rl_cancelAccount:    // 注销账号
                Intent_utils.enterIntentContext(AccountManagActivity.this, CancelAccountActivity.class,"userAccount",mUserAccount);
                break;

            case R.id.rl_out:             // 退出
                String outAccount = getResources().getString(R.string.MY_SignOut);
                outLoginHintDialog(outAccount);
                break;

            case R.id.tvCamera:  // 拍照
                // The sheet closes first; the permission step either shows its prompt or, if the
                // camera is already granted, starts takePhoto at once.
                sheetDialogDismiss();
                permissionBottomSheetDialog("Camera", getString(R.string.N_Camera_Open), getString(R.string.N_Camera_Open_Tip));
                break;

            case R.id.tvPhoto:  // 相册
                // On API 33 and higher the system photo picker needs no storage permission. It
                // uses request code 3 like choosePhoto, so both share one branch in
                // onActivityResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent intent3 = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    startActivityForResult(intent3, 3);
                } else {
                    permissionBottomSheetDialog("Photo", getString(R.string.N_Store_Open), getString(R.string.N_Store_Open_Tip));
                }

                sheetDialogDismiss();
                break;

            case R.id.tvCancel:

                sheetDialogDismiss();  // 取消
                break;
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() throws IOException {

        LogUtils.i( " : 相机权限 jin takePhoto   ： " );

        Intent intent = new Intent();
        intent.setAction("android.media.action.IMAGE_CAPTURE");

        File photoFile = createFileIfNeed(AppUtil.getPackageName(this) + "UserIcon.png");
        Uri photoUri = null;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            photoUri = Uri.fromFile(photoFile);
        } else {
            photoUri = FileProvider.getUriForFile(this,
                    AppUtil.getPackageName(this) + ".fileprovider", photoFile);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, 1);
    }

    /**
     * Returns the same file for the same name, so each capture overwrites the previous one. The
     * directory is under the external cache, which must be available.
     */
    private File createFileIfNeed(String fileName) throws IOException {
        String dirPath = getExternalCacheDir().getAbsolutePath() + "/nbinpic";
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File file = new File(dirPath, fileName);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * 相册
     */
    private void choosePhoto() {
        // Gallery pick for versions below API 33, reached only once write-storage permission is
        // granted.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 5) {
            if (data != null) {
                String stringExtra = data.getStringExtra("mNickName");   // 修改昵称
                // An empty returned name keeps the current one; otherwise it is also stored in
                // Constants.nickName for other screens.
                if (!"".equals(stringExtra)) {
                    binding.tvNickName.setText(stringExtra);
                    Constants.nickName = stringExtra ;
                }
            }
        }

        if (requestCode == 1) { //拍照
            if (resultCode == RESULT_OK) {

                // Without mounted external storage no event is sent and the new picture is not
                // applied.
                if (!Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    return;
                }

                // Loops back into onMessageEvent case 161, which uploads and redisplays the
                // picture.
                Event.newBuilder()
                        .type(161)
                        .result(true)
                        .send();
            }
        } else if (requestCode == 3) {  // 相册
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();

                    // Starts UserHeadUtil.SavePictureTask with the picked image URI.
                    new UserHeadUtil.SavePictureTask().execute(uri);
                }
            }
        }

    }

    /**
     * Decodes a compressed bitmap from the saved head picture. It caches the bitmap in
     * Constants.mHeadBitmap, which initData prefers next time. A missing file or failed decode
     * shows the default icon.
     */
    private void showUserHeadImage() {
        String picPath = UserHeadUtil.getHeadPicturePath();
        File f = new File(picPath);

        if (f.exists()) {
            Bitmap bitmap = BitmapUtils.compressImage(AccountManagActivity.this, picPath);
            if (null != bitmap) {
                Constants.mHeadBitmap = bitmap;
                binding.headPortrait.setImageBitmap(bitmap);
            } else {
                binding.headPortrait.setImageResource(R.mipmap.headportrait_icon);
            }

        } else {
            binding.headPortrait.setImageResource(R.mipmap.headportrait_icon);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean b = false;

        if (requestCode == MY_ADD_CASE_CALL_PHONE2) {  // 读写文件权限

            // Each pass rechecks only WRITE_EXTERNAL_STORAGE, so b ends as that check. An empty
            // permissions array leaves b false, and nothing happens.
            for (int i = 0; i < permissions.length; i++) {
                boolean granted_f = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                b = granted_f;
            }
            // When denied, the prompt stays open so the user can retry or ignore it.
            if (b) {
                // 授权成功之后，回调。
                if (mPermissionBottomDialog != null && mPermissionBottomDialog.isShowing()) {
                    mPermissionBottomDialog.dismiss();
                }

                choosePhoto();
            }

        } else if (requestCode == CAMERA_PERMISSIONS) {   // 相机权限

            // Only CAMERA decides here; the storage permissions requested alongside it do not
            // affect the outcome.
            boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            LogUtils.i( " : 相机权限 ： " + granted);

            b = granted;
            if (b) {
                // 拍照方法
                try {
                    if (mPermissionBottomDialog != null && mPermissionBottomDialog.isShowing()) {
                        mPermissionBottomDialog.dismiss();
                    }

                    takePhoto();

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * A tag of "Camera" selects the camera flow; any other tag selects gallery storage. If the
     * needed permission is already held, no prompt is shown and the camera or gallery opens
     * directly.
     */
    private void permissionBottomSheetDialog(String tag, String permissionType, String permissionExplain) {

        if (mPermissionBottomDialog == null) {
            mPermissionBottomDialog = new Dialog(this);
        }

        // The back key can cancel it, but a touch outside cannot.
        mPermissionBottomDialog.setCanceledOnTouchOutside(false);
        mPermissionBottomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mPermissionBottomDialog.setCancelable(true);

        final Window window = mPermissionBottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);

        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.add_permission_bottomsheet_dialog, null);

        TextView permission_type = view.findViewById(R.id.tv_permissionType);
        TextView permissionExplain_type = view.findViewById(R.id.tv_permissionExplain);
        View addPermissionBtn = view.findViewById(R.id.addPermissionBtn);
        View addPermissionIgnore = view.findViewById(R.id.tv_addPermissionIgnore);

        permission_type.setText(permissionType);
        permissionExplain_type.setText(permissionExplain);

        addPermissionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Permissions are requested only if still missing. The camera button asks for
                // camera and both storage permissions under CAMERA_PERMISSIONS; the gallery button
                // asks for write storage under MY_ADD_CASE_CALL_PHONE2.
                if (tag.equals("Camera")) {   // 请求相机权限
                    if (ContextCompat.checkSelfPermission(AccountManagActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        LogUtils.i( " : 相机权限 jin 2222   ： " );
                        ActivityCompat.requestPermissions(AccountManagActivity.this, new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS);
                    }

                } else {  // 请求相册权限
                    if (ContextCompat.checkSelfPermission(AccountManagActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(AccountManagActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_ADD_CASE_CALL_PHONE2);
                    }
                }
            }
        });

        addPermissionIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPermissionBottomDialog != null && mPermissionBottomDialog.isShowing()) {
                    mPermissionBottomDialog.dismiss();
                }
            }
        });

        window.setContentView(view);
        // Stretches the window to full width at the bottom, using the gravity and animation set
        // above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (tag.equals("Camera")) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                LogUtils.i( " : 相机权限 jin 111   ： " );
                // The isShowing check avoids showing the reused dialog a second time.
                if (mPermissionBottomDialog != null && !mPermissionBottomDialog.isShowing()) {
                    mPermissionBottomDialog.show();
                }
            } else {  // 拍照
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (mPermissionBottomDialog != null && !mPermissionBottomDialog.isShowing()) {
                    mPermissionBottomDialog.show();
                }
            } else {  // 相册
                choosePhoto();
            }

        }

    }

    //关闭dialog
    private void sheetDialogDismiss() {
        // Safe to call before showDialog has ever created the sheet.
        if (sheetDialog != null) {
            if (sheetDialog.isShowing()) {
                sheetDialog.dismiss();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the destroyed activity receives no further
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns result 120 and finishes, like the return button; returning true consumes
        // the key, while other keys keep default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){    // 返回键监听
            Log.i(TAG,"keyCode--------  4") ;

            Intent intent = new Intent();
            setResult(120, intent);
            finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
