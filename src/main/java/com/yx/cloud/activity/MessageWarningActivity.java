/*
 * Lists the notifications of one device page by page, and deletes them one at a time or all at
 * once. Requests go out through the account service from AppContext, and their answers come back
 * as EventBus events to onMessageEvent. The screen therefore only reacts while it is registered.
 * requestNotification records in mIsRefresh and endTime how the next list answer is applied: a
 * refresh replaces the adapter content up to a new time bound, and a load-more appends the next
 * offset under the same bound. A delete answer either closes the screen with a result after a
 * device-wide clear or reloads the first page after a single delete.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.iot.base.bean.message.IotMessage;
import com.iot.base.service.req.DeleteNotificationParam;
import com.iot.base.service.req.GetNotificationParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.sweeper.AppContext;
import com.yx.cloud.Interface.BounceCallBack;
import com.yx.cloud.Interface.EventForwardingHelper;
import com.yx.cloud.R;
import com.yx.cloud.adapter.MessageAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.MessageWarningActivityBinding;
import com.yx.cloud.header.NormalBounceHandler;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.DefaultFooter;
import com.yx.cloud.view.DefaultHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageWarningActivity extends BaseActivity {

    private static final String TAG = "MessageWarningActivity";

    private MessageWarningActivityBinding binding;

    /**
     * Extras from the launching Intent: deviceId scopes every list request and the device-wide
     * clear, while deviceName is only shown as the title.
     */
    private String deviceId;
    private String deviceName;
    /**
     * Replaced by each delete call and dismissed in onMessageEvent when the delete answer arrives.
     */
    private LoadProgressDialog loadProgressDialog;


    private MessageAdapter messageAdapter;

    /**
     * Created on the main thread in onCreate, so runnables posted to it run there; it delays the
     * reload after a single delete.
     */
    private Handler handler;


    /**
     * Mode of the latest requestNotification call, read when the next list answer arrives to
     * choose replace or append. Only one value is kept, so every answer is applied with the mode
     * of the most recent request.
     */
    boolean mIsRefresh = false;
    /**
     * Upper time bound in milliseconds sent with every list request; it stays 0 until the first
     * refresh sets it.
     */
    private long endTime = 0;

    @Override
    public void onCreate() {
        binding = MessageWarningActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("device_id");
        deviceName = intent.getStringExtra("device_name");
        handler = new Handler();
        initView();

        // First page: offset 0, 10 items, replacing the list. Registered first, so an answer that
        // comes before onResume is not lost.
        EventBus.getDefault().register(this);
        requestNotification(0, 10, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Events are received only while resumed (and from the first request on). Replies posted
        // while paused are not delivered to this screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        binding.tvDeviceMessageTitle.setText(deviceName);

        binding.ivMessageWarningReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                Intent_utils.backIntent(MessageWarningActivity.this);
            }
        });

        binding.tvMessageClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                clearDialog(getString(R.string.H_Message_Empty));
            }
        });

        // The empty-state view doubles as a retry button that reloads the first page as a refresh.
        binding.llWarningNoMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) return;
                requestNotification(0, 10, true);
            }
        });

        List<IotMessage> iotMessageList = new ArrayList<>();
        // The adapter starts empty; its content only arrives through parceMessage.
        messageAdapter = new MessageAdapter(this, iotMessageList);
        messageAdapter.showRightArrow(false);
        binding.lvWarningMessage.setAdapter(messageAdapter);
        messageAdapter.setEnableSwipeDelete(true);

        messageAdapter.setItemListener(new MessageAdapter.ItemListener() {
            @Override
            public void onItemCheckChanged(boolean isSelectMode) {

            }

            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemDelete(int position) {
                // A swipe delete sends the id of the item at that position alone; the list itself
                // is only reloaded after the delete answer arrives.
                List<String> ids = new ArrayList<>();
                ids.add(messageAdapter.getItem(position).getId());
                deleteNotification(ids);
            }
        });


        binding.blWarningMessage.setBounceHandler(new NormalBounceHandler(), binding.lvWarningMessage);
        binding.blWarningMessage.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float deltaX, float deltaY, float velocityX, float velocityY) {
                return true;
            }
        });
        // Refresh and load-more callbacks below only send the request; the bounce states are ended
        // later in parceMessage or in the failure branch of onMessageEvent.
        binding.blWarningMessage.setHeaderView(new DefaultHeader(this), binding.flMessageContainer);
        binding.blWarningMessage.setFooterView(new DefaultFooter(this), binding.flMessageContainer);
        binding.blWarningMessage.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                requestNotification(0, 10, true);
            }

            @Override
            public void startLoadingMore() {
                // The end bound stays at the refresh time, so the offset is the number of items
                // already shown. For example, with 20 shown the request is offset 20, limit 10.
                requestNotification(messageAdapter.getCount(), 10, false);
            }
        });

    }


    /**
     * Asks for confirmation before clearing every message of the device. Touches outside do not
     * dismiss it, so only Confirm or Cancel closes it; the transparent window background lets the
     * layout's own shape show.
     */
    public void clearDialog(String message) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.content_centered_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView _Confirm, _Cancel;
        TextView _dialogTitle;
        _Confirm = (TextView) dialog.findViewById(R.id.btn_centered_Confirm);
        _Cancel = (TextView) dialog.findViewById(R.id.btn_centered_Cancel);

        _dialogTitle = (TextView) dialog.findViewById(R.id.tv_centered_dialogTitle);
        _dialogTitle.setText(message);

        _Confirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                List<IotMessage> data = messageAdapter.getMessageList();
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    ids.add(data.get(i).getId());
                }
                // Confirm sends the device-wide clear and closes this dialog at once; the progress
                // dialog shown by clearMessage covers the wait for the answer.
                clearMessage(deviceId);

                dialog.dismiss();
            }
        });
        _Cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The device id is sent as the only entry of ids with type DELETE_BY_DEVICE, so the answer
     * takes the DELETE_BY_DEVICE branch of onMessageEvent, which finishes the screen on success.
     */
    private void clearMessage(String device_id) {
        loadProgressDialog = new LoadProgressDialog(this, false);
        loadProgressDialog.show();
        List<String> ids = new ArrayList<>();
        ids.add(device_id);
        DeleteNotificationParam param = new DeleteNotificationParam();
        param.setIds(ids);
        param.setType(DeleteNotificationParam.DELETE_BY_DEVICE);
        AppContext.getAccountService().deleteNotification(param);
    }

    /**
     * No type is set here, so the answer is expected in the other delete branch of onMessageEvent,
     * which reloads the first page a second later.
     */
    private void deleteNotification(List<String> ids) {
        LogUtils.d(" 消息: =======deleteNotification======== :");
        loadProgressDialog = new LoadProgressDialog(this, true);
        loadProgressDialog.show();
        DeleteNotificationParam param = new DeleteNotificationParam();
        param.setIds(ids);
        AppContext.getAccountService().deleteNotification(param);
    }


    /**
     *
     * 设备消息
     */
    private void requestNotification(int offset, int limit, boolean isRefresh) {
        mIsRefresh = isRefresh;
        List<Object> devices = new ArrayList<>();
        LogUtils.d(devices.size() + " 消息: =======requestNotification======== :" + devices.size());

        if (isRefresh) {
            // Only a refresh moves the bound to now. Load-more keeps the bound of that refresh.
            endTime = System.currentTimeMillis();
        }
        // The formatted date is only used for the log line.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LogUtils.i("endtime : " + endTime + "  " + dateFormat.format(new Date(endTime)));
        GetNotificationParam param = new GetNotificationParam();
        param.setOffset(offset);
        param.setLimit(limit);
        param.setDeviceId(deviceId);
        // Start time 0 sets no lower bound, so each page holds the newest messages not later than
        // endTime, counted from offset. For example, a refresh at time T gets items 0 to 9 up to
        // T. A load-more with 10 shown then asks for items 10 to 19, still up to T, so messages
        // arriving after T do not shift the pages.
        param.setStartTime(0);
        param.setEndTime(endTime);
        // The answer is not returned here; it arrives later as an event in onMessageEvent.
        AppContext.getAccountService().getNotification(param);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so every branch can update views and
     * dialogs directly.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {

        switch (event.getType()) {
            case 55:
                if (event.isResult()) {
                    // Successful content is cast to a list of IotMessage and applied with the mode
                    // recorded by the latest request.
                    parceMessage((List<IotMessage>) event.getContent(), mIsRefresh);
                } else {
                    ToastUtil.show(this, event.getContent().toString(), Toast.LENGTH_SHORT);

                    // On failure both bounce states are ended, so the layout leaves its refreshing
                    // or loading state whichever gesture started the request.
                    binding.blWarningMessage.setLoadingMoreCompleted();
                    binding.blWarningMessage.setRefreshCompleted();

                }
                break;
            case 27:
                // The extra holds the delete type, unboxed to an int, and it chooses between the
                // device-wide branch and the single-delete branch.
                int type = (int) event.getExtra();
                if (type == DeleteNotificationParam.DELETE_BY_DEVICE) {
                    if (event.isResult()) {
                        LogUtils.i("delete Message Success");
                        ToastUtil.showShort(this, R.string.U_T_Delete_Ok);
                        loadProgressDialog.dismiss();
                        binding.llWarningNoMessage.setVisibility(View.VISIBLE);
                        // RESULT_OK with the extra warning=clear tells the caller that the
                        // device's list was cleared, and then the screen closes.
                        Intent intent = new Intent();
                        intent.putExtra("warning", "clear");
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        LogUtils.i("delete Message fail  code: " + event.getContent());
                        loadProgressDialog.dismiss();
                        ToastUtil.showShort(this, R.string.U_T_Delete_No);

                    }
                } else {

                    if (event.isResult()) {
                        ToastUtil.showShort(this, R.string.U_T_Delete_Ok);
                        // After a 1000 ms delay the progress dialog is closed and the first page
                        // is reloaded as a refresh with a new endTime.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadProgressDialog.dismiss();
                                requestNotification(0, 10, true);
                            }
                        }, 1000);
                    } else {
                        LogUtils.i("delete Message fail  code: " + event.getContent());
                        loadProgressDialog.dismiss();
                        ToastUtil.showShort(this, R.string.U_T_Delete_No);
                    }
                }
                break;
        }
    }

    /**
     * Replaces the list on a refresh and appends on a load-more, then picks the empty-state view
     * or a toast. For example, a load-more with 20 shown that returns nothing leaves the count at
     * 20, so it toasts that there are no more records. A refresh that returns nothing leaves the
     * count at 0, so the empty view appears.
     */
    private void parceMessage(List<IotMessage> messageList, boolean isRefresh) {
        LogUtils.i("getMessageList total--> : " + messageList.size());
        if (isRefresh) {
            messageAdapter.updateMessage(messageList);
        } else {
            messageAdapter.addMessage(messageList);
        }

        if (messageList == null || messageList.size() == 0) {
            if (messageAdapter.getCount() == 0) {
                binding.llWarningNoMessage.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showShort(this, R.string.U_NoMoreRecords);
            }
        } else {
            LogUtils.i("getMessageList size--> : " + messageList.size());
            binding.llWarningNoMessage.setVisibility(View.GONE);
        }
        // Both completion calls run on every answer because the screen does not track which
        // gesture started the request.
        binding.blWarningMessage.setLoadingMoreCompleted();
        binding.blWarningMessage.setRefreshCompleted();
    }
}
