/*
 * Drives the user's profile tab: it shows the name and account, opens the about, help, language
 * and account settings screens, links to a shop, and offers app updates. When the view is created
 * it registers with EventBus, wires click handlers and asks the account service for user info.
 * Results come back as Event objects on the main thread. The user-info event fills the labels and
 * shared constants, then requests the head picture, which arrives as a later event. Another event
 * type shows a reusable update dialog.
 */
package com.yx.cloud.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.iot.base.bean.account.Account;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.activity.AboutUsActivity;
import com.yx.cloud.activity.AccountManagActivity;
import com.yx.cloud.activity.HelpAndFeedbackActivity;
import com.yx.cloud.activity.SwitchLanguageActivity;
import com.yx.cloud.bean.AppUpdateBean;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.utils.AppUtil;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoFragment extends Fragment implements View.OnClickListener {
    private View view;
    private ImageView ivSetting;
    private RelativeLayout rlAboutUs, rlHelpAndFeedback, rlMall, rlSwitchLanguage;
    private TextView tvLiftNickName, tvLiftAccount;
    public CircleImageView headPortrait;
    /**
     * Set by the type-8 event and read again by the type-16 event to attach the bitmap, so the
     * picture event relies on user info having arrived first.
     */
    private Account account;
    private String username, nickName, phone, email;
    private int regFrom;
    /**
     * Created lazily once and reused for every update prompt; the context passed on the first call
     * is the one it keeps.
     */
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment attaches the returned view to its container
        // itself.
        view = inflater.inflate(R.layout.user_info_fragment_item, null);
        // Registration lasts until onDestroy, not onDestroyView, so a recreated view finds the
        // fragment already registered. EventBus throws on a second register, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before initData, which sets listeners on the views found here.
        initView(view);
        initData();
        LogUtils.i("tabbbbbbbbbbb  UserInfoFragment : ");
        return view;
    }

    private void initView(View view) {
        rlAboutUs = view.findViewById(R.id.rl_aboutUs);
        rlHelpAndFeedback = view.findViewById(R.id.rl_helpAndFeedback);
        rlMall = view.findViewById(R.id.rl_mall);
        rlSwitchLanguage = view.findViewById(R.id.rl_switchLanguage);
        tvLiftNickName = view.findViewById(R.id.tv_liftNickName);
        headPortrait = view.findViewById(R.id.headPortrait);
        tvLiftAccount = view.findViewById(R.id.tv_liftAccount);
        ivSetting = view.findViewById(R.id.iv_setting);
    }

    private void initData() {
        // No value is returned here; the answer is expected back through onMessageEvent.
        AppContext.getAccountService().getUserInfo();
        rlAboutUs.setOnClickListener(this);
        rlSwitchLanguage.setOnClickListener(this);
        rlMall.setOnClickListener(this);
        rlHelpAndFeedback.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Drops rapid repeated taps so a screen is not opened twice.
        if (RomUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_aboutUs:
                //关于我们
                Intent_utils.enterIntentMenu(getActivity(), AboutUsActivity.class);
                break;
            case R.id.rl_helpAndFeedback:
                //帮助与反馈
                Intent_utils.enterIntentMenu(getActivity(), HelpAndFeedbackActivity.class);
                break;
            case R.id.iv_setting:
                // Passes the nickname from Constants, which the user-info event filled. The 110
                // request code is not checked in onActivityResult; only the result code is.
                Intent intent = new Intent(getActivity(), AccountManagActivity.class);
                intent.putExtra("username", username);
                intent.putExtra("nickName", Constants.nickName);
                startActivityForResult(intent, 110);
                break;
            case R.id.rl_switchLanguage:
                Intent_utils.enterIntentMenu(getActivity(), SwitchLanguageActivity.class);
                break;
            case R.id.rl_mall:
                // Picks a shop link by installed packages. With both installed, or only the
                // second, it uses the tmall scheme. With only the first it uses the taobao scheme.
                // With neither it falls back to a web address.
                boolean taoBaoInstall = AppUtil.isPkgInstalled(getActivity(), "com.taobao.taobao");
                boolean tamllInstall = AppUtil.isPkgInstalled(getActivity(), "com.tmall.wireless");

                if (taoBaoInstall && tamllInstall) {

                    String s = "tmall://page.tm/shop?shopId=100000000";
                    Intent_utils.gotoShop(getActivity(), s);
                } else if (tamllInstall) {
                    String s = "tmall://page.tm/shop?shopId=100000000";
                    Intent_utils.gotoShop(getActivity(), s);

                } else if (taoBaoInstall) {
                    String s = "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=100000000";
                    Intent_utils.gotoShop(getActivity(), s);
                } else {
                    // Fallback so the button still leads somewhere when neither app is present.
                    String s = "https://shop.example";
                    Intent_utils.gotoShop(getActivity(), s);
                }

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            // user info loaded
            case 8:
                // A failed result is ignored and the labels keep their previous text.
                if (event.isResult()) {
                    account = (Account) event.getContent();
                    AppContext.get().setAccount(account);
                    String nickName = account.getNickname();
                    String username = account.getAccount();
                    // An empty nickname shows the account name instead: nickname "" with account
                    // "abc" displays "abc". A null nickname is not equal to "", so it is stored
                    // as-is.
                    if ("".equals(nickName)) {
                        Constants.nickName = username;
                    } else {
                        Constants.nickName = nickName;
                    }
                    // The account name also becomes the user id read elsewhere through
                    // INXNIConstant.
                    INXNIConstant.USER_ID = username;
                    tvLiftNickName.setText(Constants.nickName);
                    tvLiftAccount.setText(username);
                    LogUtils.i(INXNIConstant.USER_ID + " ：从服务器上加载头像 " + account.getHeadPicUrl());
                    // Starts the head picture fetch for this URL; the bitmap is handled in the
                    // type-16 branch.
                    AppContext.getAccountService().getUserProfile(account.getHeadPicUrl());
                }
                break;
            // head picture loaded
            case 16:
                if (event.isResult()) {
                    LogUtils.i("  头像* **************  ");
                    Bitmap headPic = (Bitmap) event.getContent();
                    // A null bitmap leaves the current picture in place.
                    if (headPic != null) {
                        account.setHeadPic(headPic);
                        headPortrait.setImageBitmap(headPic);
                    }
                }
                break;
            // new app version available
            case 75:
                // Unlike the other branches, isResult is not checked here. String.replace swaps
                // every "{X}" in the tip, so version "2.1.0" fills each placeholder.
                AppUpdateBean appUpdate = (AppUpdateBean) event.getContent();
                String tip1 = getString(R.string.MY_Version_New_Tip);
                String tip = tip1.replace("{X}", appUpdate.getVersion());
                newAPPVersionsHintDialog(getActivity(), tip, getString(R.string.MY_Version_New), getString(R.string.U_NoUpdate), getString(R.string.U_Update), appUpdate.getDownLoadUrl());
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 120 is acted on. The new picture is read from the shared Constants
        // field, not from the returned Intent.
        if (resultCode == 120) {
            if (Constants.mHeadBitmap != null) {
                headPortrait.setImageBitmap(Constants.mHeadBitmap);
            }
            LogUtils.i("tabbbbbbbbbbb  头像 设置返回 : ");
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateView, so events stop once the fragment is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * 自定义App版本更新提示Dialog
     *
     * @param context
     * @param content
     * @param title
     * @param cancle
     * @param confirm
     */
    public void newAPPVersionsHintDialog(Context context, String content, String title, String cancle, String confirm, final String url) {
        if (dialog == null) {
            dialog = new Dialog(context);
        }
        // A second update event while the dialog is visible is dropped rather than rebuilding it.
        if (dialog.isShowing()) {
            return;
        }
        // Views are looked up again and listeners reset on each call, so the confirm button always
        // captures the latest url.
        dialog.setContentView(R.layout.outlogin_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside touches do not close it; the buttons do.
        dialog.setCanceledOnTouchOutside(false);

        TextView btnConfirm = (TextView) dialog.findViewById(R.id.btn_outLoginConfirm);
        TextView btnCancle = (TextView) dialog.findViewById(R.id.btn_outLoginCancel);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_dialogTitle);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvContent.setText(content);
        btnCancle.setText(cancle);
        btnConfirm.setText(confirm);
        btnConfirm.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_color2));
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // url is the download link from the update event, opened the same way as the shop
                // links.
                if (RomUtils.isFastClick()) return;
                Intent_utils.gotoShop(getActivity(), url);
                dialog.dismiss();
            }
        });

        //取消
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
