/*
 * Sets up the warning tab: a pull-to-refresh list of MessageCenterBean items, where tapping an
 * item opens MessageCenterDetailsActivity with source "warning" and the tapped bean. onCreateView
 * calls initView to find the views and attach the bounce layout with a header. It then calls
 * initData to fill the list with six default-constructed beans, build the adapter, add the divider
 * and set the click and checkbox callbacks. A pull-down calls requestNotification. list and
 * mcAdapter are public, so other code can reach them once onCreateView has run.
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
import com.yx.cloud.adapter.MessageWarningAdapter;
import com.yx.cloud.bean.MessageCenterBean;
import com.yx.cloud.header.NormalBounceHandler;
import com.yx.cloud.utils.StringUtils;
import com.yx.cloud.view.BounceLayout;
import com.yx.cloud.view.DefaultHeader;
import com.yx.cloud.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MessageWarningFragment extends Fragment
{

    private View view;
    /**
     * The adapter receives this same object, so click positions coming from the adapter index it
     * directly.
     */
    public List<MessageCenterBean> list;
    private static final String TAG = "MessageWarningFragment";
    private RecyclerView mListView;
    public MessageWarningAdapter mcAdapter;
    /**
     * Reassigned on each pass of the fill loop, so it ends up holding the last of the six beans.
     */
    private MessageCenterBean bean;
    private BounceLayout bl_messageWarning;
    private LinearLayout ll_noDataLayout;
    private ImageView iv_noDataIcon;
    private TextView tv_noData;
    private FrameLayout fl_message_container;

    public MessageWarningFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LogUtils.i("消息 MessageWarningFragment onCreateView");
        view = inflater.inflate(R.layout.message_warning_fragment, container, false);

        initView(view);
        // Runs after initView, because initData uses the views found there.
        initData();

        return view;
    }

    private void initView(View view)
    {
        ll_noDataLayout = view.findViewById(R.id.ll_noMessageWarningDataLayout);
        iv_noDataIcon = view.findViewById(R.id.iv_noMessageWarningDataIcon);
        tv_noData = view.findViewById(R.id.tv_noMessageWarningData);
        mListView = (RecyclerView) view.findViewById(R.id.lv_warning_message);
        bl_messageWarning = (BounceLayout) view.findViewById(R.id.bl_warning_message);
        fl_message_container = view.findViewById(R.id.fl_message_container_warning);
        // Bounce handling is bound to the list view. Only a header is set, so there is pull-down
        // refresh but no load-more footer.
        bl_messageWarning.setBounceHandler(new NormalBounceHandler(), mListView);
        bl_messageWarning.setEventForwardingHelper((currentTime, x, y, gravityY) -> true);
        bl_messageWarning.setHeaderView(new DefaultHeader(getActivity()), fl_message_container);

        bl_messageWarning.setBounceCallBack(new BounceCallBack()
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

        list = new ArrayList<>();
        // Six items, each a new bean from the no-argument constructor, so the adapter starts with
        // six entries before any refresh.
        for (int i = 0; i < 6; i++)
        {
            bean = new MessageCenterBean();
            list.add(bean);
        }
        mcAdapter = new MessageWarningAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(mcAdapter);

        /* 设置RecycleView的布局分割线 */
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 1, 200, 50);
        // Draws list_item_divider between rows. getActivity() is non-null here because this runs
        // during onCreateView.
        itemDecoration.setDrawable(getActivity().getDrawable(R.drawable.list_item_divider));
        mListView.addItemDecoration(itemDecoration);

        //点击listview的监听
        mcAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                LogUtils.i("MessageCenterActivity onItemClick : " + position);
                // The position indexes the list given to the adapter. The bean goes out whole as
                // "details", so it must be Serializable or Parcelable.
                MessageCenterBean value = list.get(position);
                Intent intent = new Intent(getActivity(), MessageCenterDetailsActivity.class);
                // Marks the item as coming from the warning tab. The inform tab sends "inform"
                // under the same key.
                intent.putExtra("source", "warning");
                intent.putExtra("details", value);
                startActivity(intent);
            }
        });

        //checkBox的选中监听
        mcAdapter.setChecked(new MessageWarningAdapter.onChecked()
        {
            @Override
            public void CheckedChanged(int position, boolean isCheck, CompoundButton buttonView)
            {
                // Checkbox changes are only logged. No selection state is kept here.
                LogUtils.i("MessageCenterActivity Checked : " + position + isCheck);
            }
        });
    }

    private void requestNotification()
    {
        StringUtils.getTime();
    }
}
