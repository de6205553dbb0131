/*
 * Lists language names from a string array and shows a check icon only on the row whose position
 * equals the stored current position, and only while the stored click flag is true. The host
 * records a choice through setCurrentPosition. Row taps reach the host through the nested
 * OnItemClickListener, carrying the position that onBindViewHolder stored in the row's tag. Taps
 * that RomUtils.isFastClick() flags are ignored.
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

import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;
import com.yx.cloud.utils.RomUtils;

public class LanguageAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener = null;

    private int currentPosition;
    private boolean isClick;

    /**
     * This only stores the values. Rows show the new selection only once they are bound again, for
     * example after the caller notifies the adapter of a change.
     */
    public void setCurrentPosition(int position, boolean isClick) {
        this.currentPosition = position;
        this.isClick = isClick;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isClick() {
        return isClick;
    }

    private String [] mList;
    private Context mContext;
    private View view;

    public LanguageAdapter(Context context, String [] list) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.language_adapter_item, parent, false);
        LanguageViewHolder holder = new LanguageViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LogUtils.i("LanguageAdapter onBindViewHolder ----");
        String naem = mList[position];
        LanguageViewHolder specialHolder = (LanguageViewHolder) holder;
        specialHolder.mLanguageName.setText(naem);

        // Both conditions must hold. With position 2 stored but isClick false, no row shows the
        // icon. The else branch hides the icon explicitly because recycled rows may still show it
        // from an earlier bind.
        if (getCurrentPosition() == position && isClick) {
            specialHolder.mLanguageIcon.setVisibility(View.VISIBLE);
        } else {
            specialHolder.mLanguageIcon.setVisibility(View.GONE);
        }
        // A recycled view still carries its previous position's tag, so the tag is refreshed on
        // every bind for onClick to read.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.length;
    }

    @Override
    public void onClick(View v) {
        LogUtils.i("LanguageAdapter onClick ----");
        // Rapid repeat taps are dropped here, and without a listener a tap only produces the log
        // line above.
        if (RomUtils.isFastClick()) return;
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /*declare interface */
    public interface OnItemClickListener {
        /**
         * The position passed here is the one read from the row's tag, which is the adapter
         * position at the time the row was last bound.
         */
        void onItemClick(View view, int position);
    }

    /*uses as a setter */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        LogUtils.i("LanguageAdapter setOnItemClickListener ----");
        this.mOnItemClickListener = itemClickListener;
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView mLanguageName;
        public ImageView mLanguageIcon;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            mLanguageName = itemView.findViewById(R.id.tv_languageName);
            mLanguageIcon = itemView.findViewById(R.id.iv_languageIcon);
        }
    }
}
