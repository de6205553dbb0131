/*
 * Backs a ListView with one row per UdpDataBean, labelling each row with the bean's device id.
 * getView inflates a row only when no recycled view is offered and stores a ViewHolder in the
 * view's tag. Later calls reuse that holder instead of looking up the views again.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.cloud.R;
import com.yx.cloud.bean.UdpDataBean;

import java.util.List;

public class WIFIListAdapter extends BaseAdapter {

    private Context mContext;
    private List<UdpDataBean> mWiFiListData;

    public WIFIListAdapter(Context mContext,List mWiFiListData){
        this.mContext = mContext;
        this.mWiFiListData = mWiFiListData;
    }

    @Override
    public int getCount() {
        return mWiFiListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mWiFiListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it does not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView == null){
            viewHolder = new ViewHolder();
            // The row is inflated with a null root, so layout parameters declared on the layout's
            // root element are not applied.
            convertView = View.inflate(mContext, R.layout.wifilist_item,null);
            viewHolder.mSSIDNname = convertView.findViewById(R.id.wifiList_ssidName);
            viewHolder.mWIFIbg = convertView.findViewById(R.id.wifi_iv_bg);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        UdpDataBean bean = mWiFiListData.get(position);
        // The row's text is the bean's device id.
        viewHolder.mSSIDNname.setText(bean.getDevId());

        return convertView;
    }


}
