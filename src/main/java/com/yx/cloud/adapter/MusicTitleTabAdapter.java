/*
 * Shows a row of topic tabs named from MusicTabBean and highlights the tab at currentPos, which
 * starts at 0. A tap runs onClick, which records the tapped position and passes it to
 * InnerItemOnclickListener without redrawing. The highlight moves only when selectItem or
 * updateData calls notifyDataSetChanged and onBindViewHolder restyles the tabs.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.cloud.R;
import com.yx.cloud.bean.MusicTabBean;
import com.yx.cloud.utils.RomUtils;

import java.util.List;

public class MusicTitleTabAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private static final String TAG = "MusicTitleTabAdapter";
    private Context context;
    private List<MusicTabBean> list;
    private InnerItemOnclickListener listener;
    /**
     * Index of the highlighted tab, so the first tab is highlighted as soon as data is bound.
     */
    private int currentPos = 0;//默认选中第一个tab


    public MusicTitleTabAdapter(Context context, List<MusicTabBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View root = LayoutInflater.from(context).inflate(R.layout.music_tab_list_item, parent, false);

        return new MyViewHolder(root);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        View vItemView, vMusicTitleTabSelected;
        TextView tvMusicTitleTabName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.vItemView = itemView;
            tvMusicTitleTabName = itemView.findViewById(R.id.tv_music_title_tab_name);
            vMusicTitleTabSelected = itemView.findViewById(R.id.v_music_title_tab_selected);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MusicTabBean musicTabBean = this.list.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Listener and position tag are set on every bind because holders are recycled across
        // positions.
        viewHolder.vItemView.setOnClickListener(this);
        viewHolder.vItemView.setTag(position);
        viewHolder.tvMusicTitleTabName.setText(musicTabBean.getMusicTopicName());
        // The selected tab gets the accent colour, bold text and a visible indicator; other tabs
        // get normal text and an INVISIBLE indicator, which keeps its space in the layout.
        if (position == currentPos) {
            viewHolder.tvMusicTitleTabName.setTextColor(context.getResources().getColor(R.color.button_color2));
            viewHolder.tvMusicTitleTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.vMusicTitleTabSelected.setBackgroundColor(context.getResources().getColor(R.color.button_color2));
            viewHolder.vMusicTitleTabSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvMusicTitleTabName.setTextColor(context.getResources().getColor(R.color.textview_color1));
            viewHolder.vMusicTitleTabSelected.setVisibility(View.INVISIBLE);
            viewHolder.tvMusicTitleTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        Log.d("music", "position + " + position);
    }

    public void updateData(List<MusicTabBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    /**
     * Moves the highlight and redraws every tab.
     */
    public void selectItem(int position) {
        this.currentPos = position;
        notifyDataSetChanged();
    }

    public int getSelectedItem() {
        return currentPos;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {//防止重复点击
            return;
        }
        // Only the index changes here; the highlight moves once selectItem or another notify call
        // redraws the tabs.
        currentPos = (int) v.getTag();
        listener.itemClick(v, (int) v.getTag());
    }

    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.listener = listener;
    }

    //自定义接口
    public interface InnerItemOnclickListener {
        /**
         * Receives the tapped tab view and its position in the current list.
         */
        void itemClick(View v, int position);
    }


}
