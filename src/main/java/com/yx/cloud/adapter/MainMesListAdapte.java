/*
 * Turns each MainMesListBean into a row whose text colour, background, leading icon and close icon
 * depend on the bean's type code, and whose text is the bean's content. Every row view uses this
 * adapter as its click listener. The position stored in the view tag at bind time is handed to the
 * OnItemClickListener, unless RomUtils.isFastClick() flags the tap as a repeat. The list is read
 * on every bind and count, so the caller changes it and then notifies the adapter.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.R;
import com.yx.cloud.bean.MainMesListBean;
import com.yx.cloud.utils.RomUtils;

import java.util.List;

/**
 * 首页消息弹窗
 */
public class MainMesListAdapte extends RecyclerView.Adapter implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener = null;

    private List<MainMesListBean> mMesList;
    private Context mContext;

    /**
     * The list is stored by reference, not copied, so changes the caller makes to it show up here
     * once the adapter is notified.
     */
    public MainMesListAdapte(Context context, List<MainMesListBean> messageList) {
        mContext = context;
        mMesList = messageList;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while text colours are resolved through the context
        // passed to the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mainmeslist_adapte, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only ever returns this ViewHolder, so the check always passes for
        // holders this adapter created.
        if (holder instanceof ViewHolder) {
            MainMesListBean mesListBean = mMesList.get(position);

            // Types 0, 1 and 3 share the main_message1 background and the close icon and differ
            // only in leading icon and text colour. Type 2 switches to white text, the
            // main_message2 background and close2.
            if (mesListBean.getType() == 0) {
                //plan消息
                ((ViewHolder) holder).mTvMessageContent.setTextColor(mContext.getResources().getColor(R.color.textview_color2));
                ((ViewHolder) holder).mRlMainMesListAdapter.setBackgroundResource(R.mipmap.main_message1);
                ((ViewHolder) holder).mIvMessageIcon.setImageResource(R.mipmap.main_mes_01_icon);
                ((ViewHolder) holder).mIvMessageClose.setImageResource(R.mipmap.close);
            } else if (mesListBean.getType() == 1) {
                //执行消息
                ((ViewHolder) holder).mTvMessageContent.setTextColor(mContext.getResources().getColor(R.color.textview_color2));
                ((ViewHolder) holder).mRlMainMesListAdapter.setBackgroundResource(R.mipmap.main_message1);
                ((ViewHolder) holder).mIvMessageIcon.setImageResource(R.mipmap.mes_accomplish_icon);
                ((ViewHolder) holder).mIvMessageClose.setImageResource(R.mipmap.close);
            } else if (mesListBean.getType() == 2) {
                //故障消息
                ((ViewHolder) holder).mTvMessageContent.setTextColor(mContext.getResources().getColor(R.color.white));
                ((ViewHolder) holder).mRlMainMesListAdapter.setBackgroundResource(R.mipmap.main_message2);
                ((ViewHolder) holder).mIvMessageIcon.setImageResource(R.mipmap.clean_error);
                ((ViewHolder) holder).mIvMessageClose.setImageResource(R.mipmap.close2);
            } else if (mesListBean.getType() == 3) {
                //连接失败
                ((ViewHolder) holder).mTvMessageContent.setTextColor(mContext.getResources().getColor(R.color.textview_color1));
                ((ViewHolder) holder).mRlMainMesListAdapter.setBackgroundResource(R.mipmap.main_message1);
                ((ViewHolder) holder).mIvMessageIcon.setImageResource(R.mipmap.clean_error2);
                ((ViewHolder) holder).mIvMessageClose.setImageResource(R.mipmap.close);
            }
            ((ViewHolder) holder).mTvMessageContent.setText(mesListBean.getContent());
        }
        // The tag is set outside the type check on every bind, so a recycled row never reports its
        // previous position to onClick.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mMesList.size();
    }

    @Override
    public void onClick(View v) {
        // A tap that RomUtils.isFastClick() flags is dropped before the listener sees it. With no
        // listener set, a tap does nothing.
        if (RomUtils.isFastClick()) return;
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /*uses as a setter */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvMessageIcon;
        TextView mTvMessageContent;
        ImageView mIvMessageClose;
        RelativeLayout mRlMainMesListAdapter;

        /**
         * Each lookup needs the matching id in R.layout.mainmeslist_adapte. onBindViewHolder uses
         * all four fields without a null check.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvMessageIcon = itemView.findViewById(R.id.tv_messageIcon);
            mTvMessageContent = itemView.findViewById(R.id.tv_messageContent);
            mIvMessageClose = itemView.findViewById(R.id.tv_messageClose);
            mRlMainMesListAdapter = itemView.findViewById(R.id.rl_mainMesListAdapter);
        }
    }
}
