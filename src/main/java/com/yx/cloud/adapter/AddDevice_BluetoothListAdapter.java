/*
 * Fills a RecyclerView with devices found by a Bluetooth scan, showing a model label and icon for
 * each. Devices whose source is "yugong" are labelled by the first matching substring in their
 * name. Other devices are labelled X5 or X5 EVO by their extra device info. Both the row and its
 * start button carry the bound position as a tag. A tap on either reaches the single registered
 * listener, and the caller can tell them apart by view id.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yx.cloud.R;
import com.yx.cloud.product.laser.tuyapublic.BluetoothScanDeviceBean;
import com.yx.cloud.utils.RomUtils;

import java.util.List;

/**
 * 添加设备——蓝牙搜索列表
 */
public class AddDevice_BluetoothListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context mContext;
    /**
     * Holds only the most recently inflated row and is overwritten on each new holder.
     */
    private View view;
    private List<BluetoothScanDeviceBean> mListData;
    /**
     * Overwritten on every bind and used only for the label text, so it holds whichever row was
     * bound last.
     */
    private String deviceType;

    // 实现自定义的Item点击事件
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    // 声明自定义的接口
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Keeps the caller's list object, so the caller must notify the adapter after changing it.
     */
    public AddDevice_BluetoothListAdapter(Context context, List<BluetoothScanDeviceBean> lstData) {
        super();
        this.mContext = context;
        this.mListData = lstData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached, so RecyclerView can
        // attach it itself.
        view = LayoutInflater.from(mContext).inflate(R.layout.adddevice_bluetoothlist_adapter, parent, false);
        RecyclerView.ViewHolder holder = new ScanWiFiViewHolder(view);
        // Whole-row taps come to this adapter's onClick. The start button is wired separately on
        // each bind.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BluetoothScanDeviceBean mScanDeviceResult = mListData.get(position);
        // The literal is compared first, so a null source falls through to the X5 branch instead
        // of throwing.
        if ("yugong".equals(mScanDeviceResult.getSource())) {
            // The first match wins. For example, a name "X3Max-U3Pro" is labelled "X3 Max", not
            // "U3 Pro". A null name throws here.
            if (mScanDeviceResult.getName().contains("X3Max")){
                deviceType = "X3 Max";
                ((ScanWiFiViewHolder) holder).mTvDeviceType.setText(deviceType);
                ((ScanWiFiViewHolder) holder).mIvDeviceTypeIcon.setImageResource(R.mipmap.equipment_icon_pic_x3);
            } else  if (mScanDeviceResult.getName().contains("X5Max")){
                // A name containing "X5Max" is shown with the X5 Max label and the X3 icon.
                deviceType = "X5 Max";
                ((ScanWiFiViewHolder) holder).mTvDeviceType.setText(deviceType);
                ((ScanWiFiViewHolder) holder).mIvDeviceTypeIcon.setImageResource(R.mipmap.equipment_icon_pic_x3);
            }else if (mScanDeviceResult.getName().contains("X3Plus")){
                deviceType = "X3 Plus";
                ((ScanWiFiViewHolder) holder).mTvDeviceType.setText(deviceType);
                ((ScanWiFiViewHolder) holder).mIvDeviceTypeIcon.setImageResource(R.mipmap.equipment_icon_pic_x3);
            }else if (mScanDeviceResult.getName().contains("n5") || mScanDeviceResult.getName().contains("ROBOT")){
                // Matching either "n5" or "ROBOT" gives the Q1 label and the n5 icon. For example,
                // "ROBOT_01" shows as Q1.
                deviceType = "Q1";
                ((ScanWiFiViewHolder) holder).mTvDeviceType.setText(deviceType);
                ((ScanWiFiViewHolder) holder).mIvDeviceTypeIcon.setImageResource(R.mipmap.equipment_icon_pic_n5);
            }else if (mScanDeviceResult.getName().contains("U3Pro")){
                deviceType = "U3 Pro";
                ((ScanWiFiViewHolder) holder).mTvDeviceType.setText(deviceType);
                ((ScanWiFiViewHolder) holder).mIvDeviceTypeIcon.setImageResource(R.mipmap.equipment_icon_pic_u3pro);
            }else {
                // Any yugong name with none of the listed substrings falls back to the X3 label
                // and icon.
                deviceType = "X3";
                ((ScanWiFiViewHolder) holder).mTvDeviceType.setText(deviceType);
                ((ScanWiFiViewHolder) holder).mIvDeviceTypeIcon.setImageResource(R.mipmap.equipment_icon_pic_x3);
            }

        }else {
            // Only an exact "iLHk" gets the X5 EVO label and white icon. Everything else,
            // including null, shows as X5.
            if ("iLHk".equals(mScanDeviceResult.getExtraDeviceInfo())) {
                ((ScanWiFiViewHolder) holder).mTvDeviceType.setText("X5 EVO" + mContext.getString(R.string.N_SmartHome_Robot));
                ((ScanWiFiViewHolder) holder).mIvDeviceTypeIcon.setImageResource(R.mipmap.robot_icon_pic_x5_white);
            } else {
                ((ScanWiFiViewHolder) holder).mTvDeviceType.setText("X5" + mContext.getString(R.string.N_SmartHome_Robot));
                ((ScanWiFiViewHolder) holder).mIvDeviceTypeIcon.setImageResource(R.mipmap.robot_icon_pic_x5);
            }
        }

        ((ScanWiFiViewHolder) holder).mBtnStartConfiguration.setOnClickListener(this);
        /**
         * 控件设置Tag，以便识别点击的是哪个控件
         */
        // 发现设备
        holder.itemView.setTag(position);
        // 下一步
        ((ScanWiFiViewHolder) holder).mBtnStartConfiguration.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Reads the list size live, so it reflects items the caller has added.
        return mListData.size();
    }

    @Override
    public void onClick(View v) {
        // Taps arriving too soon after the previous one are dropped before the listener sees them.
        if (RomUtils.isFastClick()) {return;}
        // The view passed on is either the row or its start button, and the int cast reads the
        // position that onBindViewHolder stored as its tag.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Looks up the label, icon and start button once per inflated row so binding does not search
     * again.
     */
    class ScanWiFiViewHolder extends RecyclerView.ViewHolder {

        public Button mBtnStartConfiguration;
        public ImageView mIvDeviceTypeIcon;
        public TextView mTvDeviceType;

        public ScanWiFiViewHolder(View itemView) {
            super(itemView);
            mTvDeviceType = itemView.findViewById(R.id.tv_deviceType);
            mBtnStartConfiguration = itemView.findViewById(R.id.btn_startConfiguration);
            mIvDeviceTypeIcon = itemView.findViewById(R.id.iv_deviceType_icon);
        }
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
