/*
 * Shows one feedback conversation, where each UserFeedBack becomes a question row or a reply row
 * depending on its owner field. getItemViewType picks the row type from the owner, and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder then fills the content
 * and formatted time, choosing the holder class by instanceof.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iot.base.bean.account.UserFeedBack;
import com.yx.cloud.R;
import com.yx.cloud.utils.StringUtils;

import java.util.List;

public class FeedBackDetailsAdapter extends RecyclerView.Adapter {
    private static final String TAG = "FeedBackDetailsAdapter";
    private Context mContext;
    private List<UserFeedBack> mList;

    public FeedBackDetailsAdapter(Context mContext, List<UserFeedBack> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // viewType is an ItemType ordinal produced by getItemViewType.
        if (viewType == ItemType.ITEM1.ordinal()) {
            //提问
            View view = LayoutInflater.from(mContext).inflate(R.layout.put_question_feedbackdetails_item, parent, false);
            PutQuestionViewHolder holder = new PutQuestionViewHolder(view);
            return holder;
        } else if (viewType == MainAddAdapter.ItemType.ITEM2.ordinal()) {
            //回复
            View view = LayoutInflater.from(mContext).inflate(R.layout.reply_feedbackdetails_item, parent, false);
            ReplyViewHolder holder = new ReplyViewHolder(view);
            return holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        UserFeedBack userFeedBack = mList.get(position);

        //提问
        if (holder instanceof PutQuestionViewHolder) {
            ((PutQuestionViewHolder) holder).mTvFeedbackDetailsContent.setText(userFeedBack.getContent());
            long time = userFeedBack.getTime();
            // The stored time is shown as year-month-day hour:minute:second.
            String strdata = StringUtils.timeStamp2Date(time, "yyyy-MM-dd HH:mm:ss");
            ((PutQuestionViewHolder) holder).mTvFeedbackDetailsTime.setText(strdata);

        } else if (holder instanceof ReplyViewHolder) {
            //回复
            ((ReplyViewHolder) holder).mTvFeedbackDetailsContent.setText(userFeedBack.getContent());
            long time = userFeedBack.getTime();
            String strdata = StringUtils.timeStamp2Date(time, "yyyy-MM-dd HH:mm:ss");
            ((ReplyViewHolder) holder).mTvFeedbackDetailsTime.setText(strdata);
        }

        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // owner 1 是用户提问，其余为回复
        if (mList.get(position).getOwner() == 1) {
            // ITEM1 is declared first, so its ordinal is 0 and ITEM2's is 1. Owner 1 maps to 0,
            // and any other owner, e.g. 2, maps to 1.
            return ItemType.ITEM1.ordinal();
        }
        return ItemType.ITEM2.ordinal();
    }


    /**
     * Its fields mirror ReplyViewHolder, but it is a separate class so onBindViewHolder can tell
     * question rows from reply rows with instanceof.
     */
    class PutQuestionViewHolder extends RecyclerView.ViewHolder {

        TextView mTvFeedbackDetailsContent;
        TextView mTvFeedbackDetailsTime;

        public PutQuestionViewHolder(View itemView) {
            super(itemView);

            mTvFeedbackDetailsContent = (TextView) itemView.findViewById(R.id.tv_detailsContent);
            mTvFeedbackDetailsTime = (TextView) itemView.findViewById(R.id.tv_detailsTime);
        }
    }

    class ReplyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvFeedbackDetailsContent;
        TextView mTvFeedbackDetailsTime;


        public ReplyViewHolder(View itemView) {
            super(itemView);

            mTvFeedbackDetailsContent = (TextView) itemView.findViewById(R.id.tv_detailsContent);
            mTvFeedbackDetailsTime = (TextView) itemView.findViewById(R.id.tv_detailsTime);
        }
    }

    //列表项类型：ITEM1 提问，ITEM2 回复
    public enum ItemType {
        ITEM1, ITEM2
    }
}
