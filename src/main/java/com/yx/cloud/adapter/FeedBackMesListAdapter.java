/*
 * Lists the user's feedback threads, each row showing content and a date-time. onCreateViewHolder
 * registers the adapter as every row's tap listener. onBindViewHolder stores the row position as
 * the view tag, and onClick reads it back for the shared OnItemClickListener. A tap is forwarded
 * only when RomUtils.isFastClick returns false and a listener has been set.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iot.base.bean.account.UserFeedBack;
import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.R;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.StringUtils;

import java.util.List;

public class FeedBackMesListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private static final String TAG = "FeedBackMesListAdapter";
    private Context mContext;
    private List<UserFeedBack> mFeedBackMesList;
    private OnItemClickListener mOnItemClickListener = null;


    public FeedBackMesListAdapter(Context mContext, List<UserFeedBack> mFeedBackMesList) {
        this.mContext = mContext;
        this.mFeedBackMesList = mFeedBackMesList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.feedbackmeslist_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Every row view uses this adapter's onClick, which finds the row through the tag set
        // during binding.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only ever creates this ViewHolder, so this check passes for every
        // row.
        if (holder instanceof ViewHolder) {
            //查询消息
            Log.i(TAG, "查询反馈会话列表rrrrr : " + mFeedBackMesList.size());
            // The time (seconds) is shown as a date and time, as the feedback detail screen shows it.
            UserFeedBack userFeedBack = mFeedBackMesList.get(position);

            ((ViewHolder) holder).mTvFeedback_content.setText(userFeedBack.getContent());
            ((ViewHolder) holder).mTvFeedback_dateTime.setText(StringUtils.timeStamp2Date(userFeedBack.getTime(), "yyyy-MM-dd HH:mm:ss"));

        }
        ((ViewHolder) holder).itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mFeedBackMesList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvFeedback_content;
        TextView mTvFeedback_dateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            //查询消息
            mTvFeedback_content = (TextView) itemView.findViewById(R.id.tv_feedback_content);
            mTvFeedback_dateTime = (TextView) itemView.findViewById(R.id.tv_feedback_dateTime);


        }

    }

    @Override
    public void onClick(View v) {
        // Taps are dropped when isFastClick returns true, and also while no listener is set.
        if (!RomUtils.isFastClick()) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }


    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
