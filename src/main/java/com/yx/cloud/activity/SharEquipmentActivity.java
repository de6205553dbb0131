/*
 * Lists the users a device is shared with, and lets the owner remove one or open the add-share
 * screen. EventBus registration spans onCreate to onDestroy, so replies still arrive while the
 * screen is stopped. onStart calls queryShare each time the screen is shown, and the type 998
 * reply refills mList, which the adapter also holds, then attaches the adapter. Confirming a
 * removal calls removeSharedUser, and a successful type 997 reply starts a fresh query. A type 16
 * reply supplies the head picture when the account had none cached.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.iot.base.bean.account.Account;
import com.iot.base.service.req.RemoveSharedUserParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.adapter.SharEquipmentAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.SharequipmentActivityBinding;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SharEquipmentActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "SharEquipmentActivity";
    /**
     * The same list instance is handed to the adapter, so rows change only by clearing and
     * refilling it in place; assigning a new list would leave the adapter on the old one.
     */
    private List<Account> mList;
    private SharEquipmentAdapter adapter;
    private SharequipmentActivityBinding binding;
    private Dialog dialog;
    private Account account;

    @Override
    public void onCreate() {
        binding = SharequipmentActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        mList = new ArrayList<>();
        adapter = new SharEquipmentAdapter(this, mList);
        // Any throwable in this block is printed and the rest of initData still runs.
        try {
            account = AppContext.get().getAccount();
            if (account!=null){
                // A cached bitmap is shown at once; otherwise it is requested by URL and arrives
                // as a type 16 event.
                if (account.getHeadPic() != null) {
                    binding.ivShareheadPicMian.setImageBitmap(account.getHeadPic());
                } else {
                    AppContext.getAccountService().getUserProfile(account.getHeadPicUrl());
                }
            }
            binding.tvIphoneNumMian.setText(account.getAccount());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // The list is still empty here; rows appear only after the type 998 reply.
        adapter.notifyDataSetChanged();
        // The icon resource id comes from the product configuration.
        binding.firmwareUpdateIcon.setImageResource(AppContext.getConfig().optInt(ProductConfigConstants.robot_transparent_icon));
        binding.sharListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The delete icon's listener is attached only when its row is clicked, so a row
                // must be tapped before its icon opens the confirmation; position is captured for
                // the lookup in mList.
                ImageView iv_sharDelete = view.findViewById(R.id.iv_sharDelete);
                iv_sharDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (RomUtils.isFastClick()) {
                            return;
                        }
                        String phone = mList.get(position).getAccount();
                        // The "{X}" placeholder in the tip is replaced with the row's account, so
                        // an account "user1" appears in the dialog title.
                        String title = getResources().getString(R.string.MO_RobotShare_Delete_Tip).replace("{X}", phone);
                        deleteSharDialog(title, phone);
                    }
                });
            }
        });

        binding.ivSharEquipmentReturn.setOnClickListener(this);
        binding.ivAddShare.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-queries every time the screen becomes visible, for example after returning from
        // AccountShareActivity.
        queryShare();
    }

    @Override
    public void onClick(View view) {
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_sharEquipmentReturn:
                Intent_utils.backIntent(SharEquipmentActivity.this);
                break;
            case R.id.iv_addShare:
                Intent_utils.enterIntentMenu(SharEquipmentActivity.this, AccountShareActivity.class);
                break;
        }
    }

    private void queryShare() {
        AppContext.getProductService().getSharedUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            case 998://查询分享信息
                if (event.isResult()) {
                    mList.clear();
                    // The cast assumes the type 998 content is a List<Account>.
                    List<Account> mListTemp = (List<Account>) event.getContent();
                    mList.addAll(mListTemp);
                    LogUtils.i("查询分享信息成功 : mList--> :" + mList.size());
                    // Reattaching the adapter each time rebinds the list view to the refilled
                    // mList.
                    binding.sharListView.setAdapter(adapter);
                } else {
                    LogUtils.i("查询分享信息失败 : --> :");
                }
                break;
            case 997://删除分享信息
                if (event.isResult()) {
                    // queryShare only sends the request, so the rows themselves change when the
                    // following type 998 reply arrives.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            queryShare();
                            adapter.notifyDataSetChanged();
                            ToastUtil.show(SharEquipmentActivity.this, getString(R.string.U_T_Delete_Ok), Toast.LENGTH_SHORT);
                        }
                    });
                } else {
                    ToastUtil.show(this, "" + event.getContent(), Toast.LENGTH_SHORT);
                }
                break;

            case 16://头像
                if (event.isResult()) {
                    Bitmap headPic = (Bitmap) event.getContent();
                    binding.ivShareheadPicMian.setImageBitmap(headPic);
                }
                break;
        }
    }

    /**
     * Builds a new centered confirmation dialog on each call; only the title line is used, and the
     * content line is hidden.
     */
    private void deleteSharDialog(String title, String account) {
        Dialog dialog = new Dialog(SharEquipmentActivity.this);
        dialog.setContentView(R.layout.content_centered_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);//按空白处不能取消对话框
        TextView confirm = dialog.findViewById(R.id.btn_centered_Confirm);
        TextView cancle = dialog.findViewById(R.id.btn_centered_Cancel);
        TextView content_top = dialog.findViewById(R.id.tv_centered_dialogTitle);
        TextView content_bottom = dialog.findViewById(R.id.tv_centered_dialogContent);
        content_top.setText(title);
        content_bottom.setVisibility(View.GONE);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RomUtils.isFastClick()) {
                    return;
                }
                RemoveSharedUserParam removeSharedUserParam = new RemoveSharedUserParam();
                // The row's account string is sent as the user id to remove.
                removeSharedUserParam.setUserId(account);
                AppContext.getProductService().removeSharedUser(removeSharedUserParam);
                // The dialog closes right away; success or failure is reported later by the type
                // 997 event.
                dialog.dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
