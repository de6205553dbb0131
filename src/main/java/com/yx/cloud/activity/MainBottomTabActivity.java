/*
 * Hosts the message, device and user tabs as three fragments in a NoSlidingViewPager, kept in step
 * with a bottom RadioGroup both ways. Checking a radio button sets the page, and onPageSelected
 * checks the matching button. The device tab starts selected. A delete bar collects the devices
 * flagged in DeviceFragment.selectList and, after a confirmation dialog, passes them to the
 * account service for removal. onNewIntent reads a recreate flag from AppContext to rebuild the
 * activity or refresh the device list. In one navigation mode, the back key needs two presses
 * within two seconds to exit.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.iot.base.bean.Device;
import com.iot.base.service.req.RemoveDeviceParam;
import com.iot.common.utils.LogUtils;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.adapter.MainBottomTabFragmentAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.fragment.DeviceFragment;
import com.yx.cloud.fragment.MessageFragment;
import com.yx.cloud.fragment.UserInfoFragment;
import com.yx.cloud.utils.AtyContainer;
import com.yx.cloud.utils.DisplayUtil;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.StatusBarColorUtils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.NoSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainBottomTabActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public NoSlidingViewPager vp;


    private RadioButton mRbMessage, mRbDevice, mRbUser;
    public RadioGroup rg;
    public LinearLayout mBottomTabRlDelete;

    /**
     * List order fixes the page positions: 0 messages, 1 devices, 2 user. The radio listener,
     * onPageSelected and the delete handler's getItem(1) all depend on it.
     */
    private List<Fragment> list = new ArrayList<>();
    private MainBottomTabFragmentAdapter adapter;

    private boolean isSelectedDeleteDevice = false;
    private long mExitTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("tabbbbbbbbbbb  onCreate : ");
        setContentView(R.layout.activity_bottom_tab_activity);
        initView();
        initPage();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Value 1 recreates the activity, 2 requests the device list, and any other value does
        // nothing. Resetting to 0 afterwards means each request is acted on once.
        int recreate = AppContext.get().isRecreate();
        LogUtils.i("tab  onNewIntent : " + recreate);
        if (recreate == 1) {
            recreate();
        } else if (recreate == 2) {
            AppContext.getAccountService().getDeviceList();
        }
        AppContext.get().setRecreate(0);
    }

    private void initView() {
        vp = (NoSlidingViewPager) findViewById(R.id.pager);
        mRbMessage = (RadioButton) findViewById(R.id.bottom_tab_rb_message);
        mRbDevice = (RadioButton) findViewById(R.id.bottom_tab_rb_device);
        mRbUser = (RadioButton) findViewById(R.id.bottom_tab_rb_user);
        rg = (RadioGroup) findViewById(R.id.bottom_tab_rg);
        mBottomTabRlDelete = (LinearLayout) findViewById(R.id.bottom_tab_rl_delete);
        vp.addOnPageChangeListener(this);
        // Maps each radio id to a fixed page index. The resulting page change calls
        // onPageSelected, which re-checks the same button without looping.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.bottom_tab_rb_message) {
                    vp.setCurrentItem(0);
                } else if (checkedId == R.id.bottom_tab_rb_device) {
                    vp.setCurrentItem(1);
                } else if (checkedId == R.id.bottom_tab_rb_user) {
                    vp.setCurrentItem(2);
                }
            }
        });
    }

    private void initPage() {
        StatusBarColorUtils.setStatusBarFontColor(this, R.color.background_color, "0");
        Fragment messageFragment = new MessageFragment();
        Fragment deviceFragment = new DeviceFragment();
        Fragment userFragment = new UserInfoFragment();
        list.add(messageFragment);
        list.add(deviceFragment);
        list.add(userFragment);
        adapter = new MainBottomTabFragmentAdapter(getSupportFragmentManager(), list);
        vp.setAdapter(adapter);
        // A limit of 3 covers both other pages, so all three fragments stay alive while switching
        // tabs.
        vp.setOffscreenPageLimit(3);
        vp.setNoScroll(true);
        // Checking this triggers the radio listener, which calls setCurrentItem(1), so the device
        // page is shown first.
        mRbDevice.setChecked(true);

        mBottomTabRlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Takes the fragment at position 1. selectList and newDeviceList are read as
                // parallel lists indexed together.
                DeviceFragment fragment = (DeviceFragment) adapter.getItem(1);

                // With no entries at all the tap does nothing. With entries but none flagged, the
                // toast below appears instead.
                if (fragment.selectList.size() == 0)
                    return;

                List<Device> deviceList = new ArrayList<>();
                for (int i = 0; i < fragment.selectList.size(); i++) {
                    if (fragment.selectList.get(i))
                        deviceList.add(fragment.newDeviceList.get(i));
                }

                // {X} is filled from fragment.count, not from deviceList's size. For example,
                // count 2 turns "{X}" into "2".
                if (deviceList.size() != 0)
                    deleteDeviceHintDialog(getString(R.string.U_Delete), getString(R.string.H_Delete_Tip).replace("{X}", fragment.count + ""), deviceList);
                else
                    ToastUtil.showShort(MainBottomTabActivity.this, R.string.U_T_Delete_NoSelect);
            }
        });

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {

        LogUtils.i("tab  onPageSelected : " + position);
        // Besides syncing the radio button, selecting the message page asks MessageFragment to
        // load device messages each time.
        if (position == 0) {
            mRbMessage.setChecked(true);
            ((MessageFragment) list.get(0)).getDeviceMessage();

        } else if (position == 1)
            mRbDevice.setChecked(true);

        else if (position == 2)
            mRbUser.setChecked(true);

    }

    /**
     * Shows a one-button notice. Outside touches are ignored, so only the confirm button or the
     * back key closes it.
     */
    public void deviceOffLineHintDialog() {
        Dialog offLineDialog = new Dialog(this);
        offLineDialog.setContentView(R.layout.device_offline_hint_dialog);
        offLineDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        offLineDialog.setCanceledOnTouchOutside(false);

        TextView I_knewConfirm = offLineDialog.findViewById(R.id.tv_I_knowConfirm);
        I_knewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                offLineDialog.dismiss();
            }
        });

        offLineDialog.show();
    }

    /**
     * Reuses the logout dialog layout, filling its title and content text with the delete wording.
     */
    private void deleteDeviceHintDialog(String title, String text, List<Device> deviceList) {
        Dialog deleteDialog = new Dialog(this);
        deleteDialog.setContentView(R.layout.outlogin_dialog);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.setCanceledOnTouchOutside(false);

        TextView deleteConfirm = deleteDialog.findViewById(R.id.btn_outLoginConfirm);
        TextView deleteCancel = deleteDialog.findViewById(R.id.btn_outLoginCancel);
        TextView tvTitle = deleteDialog.findViewById(R.id.tv_dialogTitle);
        TextView tvText = deleteDialog.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvText.setVisibility(View.VISIBLE);
        tvText.setText(text);

        // Sends the captured device list for removal and closes the dialog straight away, without
        // waiting for an outcome.
        deleteConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                RemoveDeviceParam param = new RemoveDeviceParam();
                param.setDeviceList(deviceList);

                AppContext.getAccountService().removeDevice(param);
                deleteDialog.dismiss();
            }
        });

        deleteCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                deleteDialog.dismiss();
            }
        });

        deleteDialog.show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Mode 0 gets double-press exit. Mode 2 returns false without calling super. Other
            // modes fall through to the default handling.
            int type = DisplayUtil.getNavigationMode(this);
            if (type == 0) {
                // 两秒内再次按返回键才退出
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    Toast.makeText(this, getString(R.string.U_T_Exit), Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    AtyContainer.getInstance().finishAllActivity();
                }

                return true;

            } else if (type == 2) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
