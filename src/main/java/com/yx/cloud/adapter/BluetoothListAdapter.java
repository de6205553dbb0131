/*
 * Shows scanned Bluetooth devices in a RecyclerView, choosing a model name, an icon and a robot
 * type text from each bean's source, name and extra device info. The adapter itself is the click
 * listener for every row: onBindViewHolder stores the position in the row's tag and onClick reads
 * it back, drops rapid repeat clicks and forwards the rest to the OnItemClickListener set through
 * setOnItemClickListener. getItemViewType returns ITEM1 for every position, so the row layout is
 * always the Bluetooth one.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.R;
import com.yx.cloud.product.laser.tuyapublic.BluetoothScanDeviceBean;
import com.yx.cloud.utils.RomUtils;

import java.util.List;

/**
 * 蓝牙搜索列表Adapter
 */

public class BluetoothListAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private Context mContext;
    private List<BluetoothScanDeviceBean> mListData;
    /**
     * Overwritten by each onCreateViewHolder call; it holds only the most recently inflated row.
     */
    private View view;
    /**
     * Stays null until setOnItemClickListener is called, and row clicks are ignored until then.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public BluetoothListAdapter(Context context, List<BluetoothScanDeviceBean> listData) {
        this.mContext = context;
        this.mListData = listData;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both layouts must contain the ids ScanWiFiViewHolder looks up, or its fields end up
        // null.
        if (viewType==ItemType.ITEM1.ordinal()){
            view = LayoutInflater.from(mContext).inflate(R.layout.scan_tuyabluetooh_list_item, parent, false);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.scanwifi_list_item, parent, false);

        }

        ScanWiFiViewHolder scanWiFiViewHolder = new ScanWiFiViewHolder(view);
        // One listener serves all rows; which item was tapped is known only from the tag written
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return scanWiFiViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BluetoothScanDeviceBean bean = mListData.get(position);
        // Name checks run in order and the first match wins, e.g. a name containing "X3Plus" shows
        // "X3 Plus", and a name matching none shows "X3"; a null name throws NullPointerException.
        if ("yugong".equals(bean.getSource())){
            ((ScanWiFiViewHolder)holder).mTvRobotType.setText(mContext.getString(R.string.N_SweepAndMopRobot));
            if (bean.getName().contains("X3Max")) {
                ((ScanWiFiViewHolder)holder).mModeName.setText("X3 Max");
                ((ScanWiFiViewHolder)holder).mIvBluetoothModelIcon.setImageResource(R.mipmap.equipment_icon_pic_x3);
            } else if (bean.getName().contains("X5Max")) {
                ((ScanWiFiViewHolder)holder).mModeName.setText("X5 Max");
                ((ScanWiFiViewHolder)holder).mIvBluetoothModelIcon.setImageResource(R.mipmap.robot_icon_pic_x5);
            } else if (bean.getName().contains("X3Plus")) {
                ((ScanWiFiViewHolder)holder).mModeName.setText("X3 Plus");
                ((ScanWiFiViewHolder)holder).mIvBluetoothModelIcon.setImageResource(R.mipmap.equipment_icon_pic_x3);
            } else if (bean.getName().contains("ROBOT") || bean.getName().contains("INXNI-")|| bean.getName().contains("Q1")) {
                ((ScanWiFiViewHolder)holder).mModeName.setText("Q1");
                ((ScanWiFiViewHolder)holder).mIvBluetoothModelIcon.setImageResource(R.mipmap.equipment_icon_pic_n5);
            } else if (bean.getName().contains("U3Pro")) {
                ((ScanWiFiViewHolder)holder).mModeName.setText("U3 Pro");
                ((ScanWiFiViewHolder)holder).mIvBluetoothModelIcon.setImageResource(R.mipmap.robot_icon_pic_u3pro);
            } else {
                ((ScanWiFiViewHolder)holder).mModeName.setText("X3");
                ((ScanWiFiViewHolder)holder).mIvBluetoothModelIcon.setImageResource(R.mipmap.equipment_icon_pic_x3);
            }
        } else {
            // Every source other than "yugong" is shown as an X5, with extra info "iLHk" selecting
            // the EVO name and white icon.
            if ("iLHk".equals(bean.getExtraDeviceInfo())){
                ((ScanWiFiViewHolder)holder).mModeName.setText("X5 EVO");
                ((ScanWiFiViewHolder)holder).mIvBluetoothModelIcon.setImageResource(R.mipmap.robot_icon_pic_x5_white);
            } else {
                ((ScanWiFiViewHolder)holder).mModeName.setText("X5");
                ((ScanWiFiViewHolder)holder).mIvBluetoothModelIcon.setImageResource(R.mipmap.robot_icon_pic_x5);
            }
            ((ScanWiFiViewHolder)holder).mTvRobotType.setText(mContext.getString(R.string.N_SmartHome_Robot));
        }

        // Refreshed on each bind so a recycled row reports its new position when clicked.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for every position, so onCreateViewHolder always takes the first layout
        // branch.
        return ItemType.ITEM1.ordinal();
    }

    @Override
    public void onClick(View v) {

        // Clicks that RomUtils.isFastClick reports as too quick are dropped before the listener is
        // reached.
        if (RomUtils.isFastClick()) {
            return;
        }

        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    class ScanWiFiViewHolder extends RecyclerView.ViewHolder {
        public TextView mModeName;
        public TextView mTvRobotType;
        public ImageView mIvBluetoothModelIcon;


        public ScanWiFiViewHolder(View itemView) {
            super(itemView);

            mModeName = (TextView) itemView.findViewById(R.id.tv_modeName);
            mTvRobotType = (TextView) itemView.findViewById(R.id.tv_robotType);
            mIvBluetoothModelIcon =  itemView.findViewById(R.id.iv_bluetoothModelIcon);

        }
    }


    // Item的ViewTYpe 枚举类
    public enum ItemType {
        /**
         * The ordinals serve as view type values: ITEM1 is 0 and ITEM2 is 1.
         */
        ITEM1, ITEM2
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
