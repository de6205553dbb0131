/*
 * Shows a fixed array of product series names as selectable rows, each with a name, a category
 * label and an icon, and reports taps by position. onCreateViewHolder makes the adapter each row's
 * click listener. onBindViewHolder fills the row by matching the name and tags it with its
 * position. onClick forwards that position to the optional OnItemClickListener.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.R;
import com.yx.cloud.utils.RomUtils;

public class SelectSeriesAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private static final String TAG = "SelectSeriesAdapter";

    private Context mContext;
    private String[] mListDataProduct;
    /**
     * Holds only the most recently inflated row.
     */
    private View view;
    private OnItemClickListener mOnItemClickListener = null;

    public SelectSeriesAdapter(Context context, String[] listDataProduct) {
        this.mContext = context;
        this.mListDataProduct = listDataProduct;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.selectseries_list_item, parent, false);
        SelectSeriesViewHolder holder = new SelectSeriesViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Height is reset to WRAP_CONTENT on every bind because a recycled row may have been
        // collapsed to 0 by an earlier entry.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        String spProductName = mListDataProduct[position];
        SelectSeriesViewHolder holders = (SelectSeriesViewHolder) holder;
        // Collapsing the row to zero height keeps it in getItemCount, so positions still match
        // array indices.
        if ("X5 Max".equals(spProductName)){
            // X5 Max items are hidden
            layoutParams.height = 0;
        }else if ("tmall".equals(spProductName)) {
            // The "tmall" entry shows no series name, only the smart-home device label and its own
            // icon.
            holders.mSeriesName.setText("");
            holders.mSeriesType.setText(mContext.getString(R.string.N_SmartHome_Device));
            holders.mSeriesIcon.setImageResource(R.mipmap.tmall_genie_device_icon);
        }else if ("Q1".equals(spProductName)) {
            holders.mSeriesName.setText(spProductName);
            holders.mSeriesType.setText(mContext.getString(R.string.N_SweepAndMopRobot));
            holders.mSeriesIcon.setImageResource(R.mipmap.equipment_icon_pic_n5);
        }else if("U3 Pro".equals(spProductName)){
            holders.mSeriesName.setText(spProductName);
            holders.mSeriesType.setText(mContext.getString(R.string.N_SweepAndMopRobot));
            holders.mSeriesIcon.setImageResource(R.mipmap.equipment_icon_pic_u3pro);
        }else {
            // Any name not matched above shows itself with the sweep-and-mop label and the default
            // icon.
            holders.mSeriesName.setText(spProductName);
            holders.mSeriesType.setText(mContext.getString(R.string.N_SweepAndMopRobot));
            holders.mSeriesIcon.setImageResource(R.mipmap.equipment_icon_pic_x3);
        }
        // onClick reads this tag, and setting it at bind time keeps it correct when the row is
        // recycled.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mListDataProduct.length;
    }

    class SelectSeriesViewHolder extends RecyclerView.ViewHolder {
        public TextView mSeriesName, mSeriesType;
        public ImageView mSeriesIcon;

        public SelectSeriesViewHolder(View inflate) {
            super(inflate);
            mSeriesName = inflate.findViewById(R.id.tv_seriesName);
            mSeriesType = inflate.findViewById(R.id.tv_seriesType);
            mSeriesIcon = inflate.findViewById(R.id.iv_robotIcon);
        }
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        // The listener is optional, and taps do nothing when none is set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }
}
