/*
 * Shows, for each device in the app's device list, its latest notification as one row, and opens
 * the warning screen for that device when a row is tapped. getDeviceMessage sends one asynchronous
 * request per device and sets deviceRefreshCount to the number sent. Each reply arrives as an
 * EventBus event of type 55 on the main thread, adds at most one row to temp and decrements the
 * counter. When the counter reaches zero, temp becomes messageBeanList and goes to the adapter,
 * and either the empty image or the list is shown. Replies are handled only between onResume and
 * onPause, while the fragment is registered.
 */
package com.yx.cloud.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.base.bean.message.IotMessage;
import com.iot.base.service.req.GetNotificationParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.Interface.BounceCallBack;
import com.yx.cloud.R;
import com.yx.cloud.activity.MessageWarningActivity;
import com.yx.cloud.header.NormalBounceHandler;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.view.BounceLayout;
import com.yx.cloud.view.DefaultFooter;
import com.yx.cloud.view.DefaultHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends Fragment
{

    private FrameLayout fl_message_container;
    private LoadProgressDialog loadProgressDialog;
    private ImageView iv_message_none;
    private ConstraintLayout cl_device_message;

    /**
     * Rows currently shown. The adapter holds this same list object through updateData, so a click
     * position indexes it directly.
     */
    private List<DeviceMessageBean> messageBeanList = new ArrayList<>();//设备列表展示数据
    private RecyclerView rv_device_message_list;//设备列表控件
    private DeviceMessageAdapter adapter;//设备列表适配器
    private BounceLayout bl_device_message;
    /**
     * Rows gathered from the replies of the current round. Their order follows the order the
     * replies arrive in, not the device list order.
     */
    private List<DeviceMessageBean> temp = new ArrayList<>();

    /**
     * Replies still awaited in the current round. It is set to the device count when the requests
     * go out and drops by one on each type-55 event, whether the reply succeeded or not.
     */
    private int deviceRefreshCount;

    /**
     * One row of the list. deviceIcon is a drawable resource id passed to setImageResource, and
     * messageTime is already a formatted string.
     */
    class DeviceMessageBean
    {
        public String deviceId;
        public String deviceName;
        public int deviceIcon;
        public String messageContent;
        public String messageTime;

    }

    @Override
    public View onCreateView(LayoutInflater infalter, ViewGroup viewGroup, Bundle savedInstanceState)
    {
        View vMessage = infalter.inflate(R.layout.message_fragment, null);

        initView(vMessage);
        // Runs after initView because, when there are no devices, getDeviceMessage at once uses
        // the empty image, the list view, the adapter and the bounce layout.
        initData();

        return vMessage;
    }

    private void initView(View view)
    {

        fl_message_container = view.findViewById(R.id.fl_message_container);
        loadProgressDialog = new LoadProgressDialog(getActivity());

        iv_message_none = view.findViewById(R.id.iv_message_none);
        // Tapping the empty-state image starts a fresh round of requests, which serves as a retry.
        iv_message_none.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                getDeviceMessage();
            }
        });
        rv_device_message_list = view.findViewById(R.id.rv_device_message_list);
        rv_device_message_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new DeviceMessageAdapter(this.getActivity());
        adapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // The tapped position matches the drawn row because the adapter was handed
                // messageBeanList itself, not a copy.
                DeviceMessageBean msgDeviceBean = messageBeanList.get(position);
                Intent intent = new Intent(getActivity(), MessageWarningActivity.class);

                intent.putExtra("device_id", msgDeviceBean.deviceId);
                intent.putExtra("device_name", msgDeviceBean.deviceName);
                startActivity(intent);

            }
        });
        rv_device_message_list.setAdapter(adapter);

        cl_device_message = view.findViewById(R.id.cl_device_message);


        bl_device_message = (BounceLayout) view.findViewById(R.id.bl_message_message);
        // The helper returns true for every touch, whatever its time or coordinates.
        bl_device_message.setEventForwardingHelper((currentTime, x, y, gravityY) -> true);

        // Bounce handling is tied to the list view, and both the header and the footer are placed
        // in the container frame.
        bl_device_message.setBounceHandler(new NormalBounceHandler(), rv_device_message_list);
        bl_device_message.setHeaderView(new DefaultHeader(getActivity()), fl_message_container);
        bl_device_message.setFooterView(new DefaultFooter(getActivity()), fl_message_container);

        // Pulling down starts a new request round. Pulling up for more does nothing.
        bl_device_message.setBounceCallBack(new BounceCallBack()
        {
            @Override
            public void startRefresh()
            {
                getDeviceMessage();
            }

            @Override
            public void startLoadingMore()
            {

            }
        });

    }

    private void initData()
    {
        getDeviceMessage();
    }

    /**
     * Sends one notification request per known device, each asking for at most one message (offset
     * 0, limit 1) from time 0 up to now. With no devices nothing is sent, the counter keeps its
     * previous value, and the empty view is shown at once.
     */
    public void getDeviceMessage()
    {
        List<Robot> deviceList = AppContext.get().getDeviceList();
        if (deviceList.size() > 0)
        {
            deviceRefreshCount = deviceList.size();

            // A new list is made instead of calling clear(). After a previous round, temp and
            // messageBeanList are the same object held by the adapter, so clearing it would empty
            // the shown rows while replies are still pending.
            temp = new ArrayList<>();
            for (int i = 0; i < deviceRefreshCount; i++)
            {
                Robot bean = deviceList.get(i);
                GetNotificationParam param = new GetNotificationParam();
                param.setDeviceId(bean.getDeviceId());
                param.setOffset(0);
                param.setLimit(1);
                param.setStartTime((long) 0);
                param.setEndTime(System.currentTimeMillis());
                AppContext.getAccountService().getNotification(param);
            }
        } else
        {
            // With no devices, no reply will ever come. So the empty image is shown, the adapter
            // gets an empty list, and the refresh animation is ended here.
            messageBeanList = new ArrayList<>();
            iv_message_none.setVisibility(View.VISIBLE);
            rv_device_message_list.setVisibility(View.GONE);
            adapter.updateData(messageBeanList);
            bl_device_message.setRefreshCompleted();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registered here and unregistered in onPause, so events reach this fragment only while it
        // is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event)
    {
        switch (event.getType())
        {
            // Only events of type 55 are handled. Any other type leaves the switch without effect.
            case 55:
                // A new formatter is built for each event and uses the default locale and time
                // zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (event.isResult())
                {
                    // Each request asks for limit 1, so only the first element is read. A failed
                    // or empty reply adds no row but still counts toward the decrement below.
                    List<IotMessage> messages = (List<IotMessage>) event.getContent();
                    if (messages != null && messages.size() > 0)
                    {
                        IotMessage msg = messages.get(0);
                        String deviceId = msg.getDeviceId();
                        // The device is looked up again in the current device list. If it has been
                        // removed since the request went out, the reply adds no row.
                        Robot device = getDeviceById(deviceId);
                        if (device != null)
                        {
                            DeviceMessageBean bean = new DeviceMessageBean();
                            bean.deviceId = device.getDeviceId();
                            bean.deviceName = device.getName();
                            bean.deviceIcon = device.getConfig().optInt(ProductConfigConstants.robotIconId);
                            bean.messageContent = msg.getContent();
                            bean.messageTime = sdf.format(new Date(msg.getTime()));
                            temp.add(bean);
                        }

                    }
                }

                // Example: three devices set the count to 3. If one reply fails, one is empty and
                // one holds a message, then after the third event temp has one row and the list is
                // shown with that row.
                deviceRefreshCount -= 1;
                if (deviceRefreshCount == 0)
                {
                    if (loadProgressDialog.isShowing())
                        loadProgressDialog.dismiss();
                    // From here on, the adapter, messageBeanList and temp share one list object
                    // until the next round replaces temp.
                    messageBeanList = temp;
                    if (messageBeanList.size() == 0)
                    {
                        iv_message_none.setVisibility(View.VISIBLE);
                        rv_device_message_list.setVisibility(View.GONE);
                    } else
                    {
                        iv_message_none.setVisibility(View.GONE);
                        rv_device_message_list.setVisibility(View.VISIBLE);
                    }
                    adapter.updateData(messageBeanList);
                    bl_device_message.setRefreshCompleted();
                }
                break;
        }
    }

    /**
     * Linear search by id over the current device list. Returns null when no device matches,
     * including when deviceId is null.
     */
    private Robot getDeviceById(String deviceId)
    {
        List<Robot> list = AppContext.get().getDeviceList();
        for (int i = 0; i < list.size(); i++)
        {
            Robot bean = list.get(i);
            if (bean.getDeviceId().equals(deviceId))
            {
                return bean;
            }
        }
        return null;
    }


    /**
     * Row-click callback. The position comes from the tag the adapter stored on the row view.
     */
    interface OnItemClickListener
    {
        public void onItemClick(View view, int position);
    }

    /**
     * Every row view uses this adapter as its click and long-click listener, and the row's
     * position travels in the view's tag.
     */
    public class DeviceMessageAdapter extends RecyclerView.Adapter<DeviceMessageAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener
    {
        private static final String TAG = "DeviceListDataAdapter";
        private Context mContext;
        private List<DeviceMessageBean> messageList = new ArrayList<>();
        private OnItemClickListener mOnItemClickListener = null;

        class ViewHolder extends RecyclerView.ViewHolder
        {
            public ImageView iv_icon;
            public TextView tv_name, tv_time, tv_message;

            public ViewHolder(View rootView)
            {
                super(rootView);
                this.iv_icon = rootView.findViewById(R.id.iv_message_device_icon);
                this.tv_name = rootView.findViewById(R.id.tv_message_device_name);
                this.tv_time = rootView.findViewById(R.id.tv_message_time);
                this.tv_message = rootView.findViewById(R.id.tv_message);
            }
        }

        public DeviceMessageAdapter(Context context)
        {
            this.mContext = context;
        }

        public List<DeviceMessageBean> getMessageList()
        {
            return messageList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
        {
            LogUtils.i("设备列表 --onCreateViewHolder----------");
            View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_device_message, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(layout);
            layout.setOnClickListener(this);
            layout.setOnLongClickListener(this);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i)
        {
            LogUtils.i("设备列表 --onBindViewHolder----------");
            DeviceMessageBean meg = messageList.get(i);
            viewHolder.iv_icon.setImageResource(meg.deviceIcon);
            viewHolder.tv_name.setText(meg.deviceName);
            viewHolder.tv_time.setText(meg.messageTime);
            viewHolder.tv_message.setText(meg.messageContent);
            // onClick casts this tag back to int, so a click reports the position the row was last
            // bound at.
            viewHolder.itemView.setTag(i);
        }

        public void updateData(List<DeviceMessageBean> list)
        {
            // Keeps the caller's list object rather than a copy, then redraws every row.
            messageList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount()
        {
            return messageList.size();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener)
        {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public void onClick(View v)
        {
            // Clicks are ignored until a listener has been set. The tag read below relies on
            // onBindViewHolder having stored the position.
            if (mOnItemClickListener != null)
            {
                //注意这里使用getTag方法获取数据
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }

        @Override
        public boolean onLongClick(View v)
        {
            // Returning false leaves the long press unconsumed.
            return false;
        }

    }
}
