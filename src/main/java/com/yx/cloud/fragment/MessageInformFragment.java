/*
 * Sets up the inform tab: a pull-to-refresh list of MessageCenterBean items, where tapping an item
 * opens MessageCenterDetailsActivity. onCreateView inflates the layout, then initView wires the
 * bounce layout with a header only, then initData builds an empty list, the adapter, the divider
 * and the click and checkbox callbacks. A pull-down calls requestNotification. A tapped item is
 * sent with source "inform", where the warning tab sends "warning".
 */
package com.yx.cloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.common.utils.LogUtils;
import com.yx.cloud.Interface.BounceCallBack;
import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.R;
import com.yx.cloud.activity.MessageCenterDetailsActivity;
import com.yx.cloud.adapter.MessageInformAdapter;
import com.yx.cloud.bean.MessageCenterBean;
import com.yx.cloud.header.NormalBounceHandler;
import com.yx.cloud.view.BounceLayout;
import com.yx.cloud.view.DefaultHeader;
import com.yx.cloud.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MessageInformFragment extends Fragment
{

    private FrameLayout fl_message_container;
    private View view;
    private List<MessageCenterBean> list;
    private static final String TAG = "MessageInformFragment";
    private RecyclerView mListView;
    private MessageCenterBean bean;
    private BounceLayout bl_messageInform;
    private LinearLayout ll_noDataLayout;
    private ImageView iv_noDataIcon;
    private TextView tv_noData;

    public MessageInformFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LogUtils.i("消息 MessageInformFragment onCreateView");
        // Inflated against the container with attachToRoot false, so the parent's layout params
        // apply and the fragment manager does the attaching.
        view = inflater.inflate(R.layout.message_inform_fragment, container, false);

        initView(view);
        // Must follow initView, because initData writes to the no-data views and the list view
        // found there.
        initData();
        return view;
    }

    private void initView(View view)
    {
        LogUtils.i("mf MessageWarningFragment initView");
        ll_noDataLayout = view.findViewById(R.id.ll_noMessageInformDataLayout);
        iv_noDataIcon = view.findViewById(R.id.iv_noMessageInformDataIcon);
        tv_noData = view.findViewById(R.id.tv_noMessageInformData);
        mListView = (RecyclerView) view.findViewById(R.id.lv_inform_message);
        bl_messageInform = (BounceLayout) view.findViewById(R.id.bl_inform_message);
        fl_message_container = view.findViewById(R.id.fl_message_container_inform);
        // Bounce handling is bound to the list view. No footer is set, so the list supports
        // pull-down refresh but not load-more.
        bl_messageInform.setBounceHandler(new NormalBounceHandler(), mListView);
        bl_messageInform.setEventForwardingHelper((currentTime, x, y, gravityY) -> true);
        bl_messageInform.setHeaderView(new DefaultHeader(getActivity()), fl_message_container);

        bl_messageInform.setBounceCallBack(new BounceCallBack()
        {
            @Override
            public void startRefresh()
            {
                requestNotification();
            }

            @Override
            public void startLoadingMore()
            {

            }
        });
    }

    private void initData()
    {
        //设置没有消息的样式
        iv_noDataIcon.setImageResource(R.mipmap.no_message_icon);
        tv_noData.setText(getString(R.string.H_NoMessage));


        // The same list object is given to the adapter and indexed by the click handler. Click
        // positions map to this list as long as both keep using this instance.
        list = new ArrayList<>();
        miAdapter = new MessageInformAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(miAdapter);

        /* 设置RecycleView的布局分割线 */
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 1, 200, 50);
        // Draws list_item_divider between rows. getActivity() is non-null here because this runs
        // during onCreateView while attached.
        itemDecoration.setDrawable(getActivity().getDrawable(R.drawable.list_item_divider));
        mListView.addItemDecoration(itemDecoration);

        //点击listview的监听
        miAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                LogUtils.i("MessageCenterActivity onItemClick : " + position);
                MessageCenterBean value = list.get(position);
                Intent intent = new Intent(getActivity(), MessageCenterDetailsActivity.class);
                intent.putExtra("source", "inform");
                // The bean is passed whole as the "details" extra, so MessageCenterBean must be
                // Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("details", value);
                startActivity(intent);
            }
        });

        //checkBox的选中监听
        miAdapter.setChecked(new MessageInformAdapter.onChecked()
        {
            @Override
            public void CheckedChanged(int position, boolean isCheck, CompoundButton buttonView)
            {
                // Checkbox changes are only logged. No selection state is kept here.
                LogUtils.i("MessageCenterActivity Checked : " + position + isCheck);
            }
        });
    }

    /**
     * Assigned in initData, so it stays null until onCreateView has run.
     */
    public MessageInformAdapter miAdapter;

    private void requestNotification()
    {
    }
}
