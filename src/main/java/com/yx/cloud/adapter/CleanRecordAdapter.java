/*
 * Lists cleaning records in a ListView, showing each record's start time, area and duration.
 * Product config read through AppContext decides two things: the hasMap flag shows or hides the
 * detail icon, and the isInxni flag shortens the start time by its last three characters. update
 * swaps in a new list and asks the view to redraw.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.product.ProductConfigConstants;

import java.util.List;

/**
 * 扫地记录列表Adapter
 */

public class CleanRecordAdapter extends BaseAdapter {
    private static final String TAG = "CleanRecordAdapter";
    Context mContext;
    List<CleanRecord> mList;

    public CleanRecordAdapter(Context mContext, List<CleanRecord> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    /**
     * Replaces the reference rather than copying, so later changes the caller makes to this list
     * show up on the next redraw.
     */
    public void update(List<CleanRecord> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view;
        // The hasMap check runs only when a row is inflated, so recycled rows keep the icon
        // visibility they were created with.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.cleanrecord_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mDate = (TextView) view.findViewById(R.id.tv_date);
            viewHolder.mArea = (TextView) view.findViewById(R.id.tv_area);
            viewHolder.mStartMode = (TextView) view.findViewById(R.id.tv_clean_record_start_mode);
            viewHolder.mDuration = (TextView) view.findViewById(R.id.tv_duration);
            viewHolder.mll = (LinearLayout) view.findViewById(R.id.ll_clean_record);
            viewHolder.mRecordDetail = (ImageView) view.findViewById(R.id.iv_record_detail);

            view.setTag(viewHolder);

            if (!AppContext.getConfig().optBoolean(ProductConfigConstants.hasMap)){     //无地图产品
                viewHolder.mRecordDetail.setVisibility(view.GONE);
            }else {
                viewHolder.mRecordDetail.setVisibility(view.VISIBLE);
            }


        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        CleanRecord cleanRecord = mList.get(position);

        Log.i(TAG, " 清扫 时间戳"+cleanRecord.getStartTime() );

        // For these products the last three characters are cut, e.g. a 19-character start time
        // shows its first 16; a string shorter than three characters throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException.
        if (AppContext.getConfig().optBoolean(ProductConfigConstants.isInxni)) {

            String startTime = cleanRecord.getStartTime();
            String times = startTime.substring(0, startTime.length() - 3);
            viewHolder.mDate.setText(times);
        }else {
            viewHolder.mDate.setText(cleanRecord.getStartTime());
        }

        // Area and clean time are shown as their raw values with no unit or formatting.
        viewHolder.mArea.setText(cleanRecord.getArea() + "");
        viewHolder.mDuration.setText(cleanRecord.getCleanTime() + "");

        // Puts the position on the row's inner layout so click handling on it can find the record.
        viewHolder.mll.setTag(position);

        return view;
    }


    /**
     * Holds the row's child views, filled once per inflated row and read back from the tag on
     * reuse.
     */
    class ViewHolder {
        TextView mDate;
        TextView mArea;
        TextView mStartMode;
        TextView mDuration;
        LinearLayout mll;
        ImageView mIvSignIcon;
        ImageView mRecordDetail;

    }
}
