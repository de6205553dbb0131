/*
 * Backs a RecyclerView of tracks, binding each MusicInfo to a row with a cover image, title,
 * singer and a play indicator driven by the track's status string "idle", "play" or "pause". A tap
 * anywhere on a row runs onClick, which stores the row in currentPos, arms the one-shot
 * changePlayBtnShow flag and passes the position to InnerItemOnclickListener. The next bind of
 * that row steps the status once and clears the flag, while later binds only mirror it, and rows
 * other than currentPos are forced to idle on every bind. Covers load through Glide with a
 * placeholder and rounded corners, and updateMusic and addMusic also collect cover URLs into
 * iconUriSet.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;
import com.yx.cloud.product.sdk.tmall.MusicInfo;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.view.ProgressBarView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MusicListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private static final String TAG = "MusicListAdapter";
    private Context context;
    /**
     * Kept by reference, so addMusic and clearData change the list object the caller supplied.
     */
    private List<MusicInfo> mMusicInfoList;
    private InnerItemOnclickListener listener;
    /**
     * Selected row, or -1 for none; only this row can show play or pause, all others are reset to
     * idle on bind.
     */
    private int currentPos = -1;
    /**
     * Set to 1 when the selected row enters play, 0 on pause and -1 when idle or finished; callers
     * read it through getMusicPlaying.
     */
    private int musicPlaying = -1;
    /**
     * True only between a click and the next bind of the selected row, which consumes it with one
     * status step.
     */
    private boolean changePlayBtnShow = false;


    /**
     * Distinct non-null cover URLs of the last batch passed to loadCover, rebuilt from scratch on
     * each call.
     */
    private Set<String> iconUriSet;
    /**
     * Built once in the constructor and applied to every cover load in onBindViewHolder.
     */
    private RequestOptions options;

    /**
     * Set only by the constructor; when it equals 5, every bound row shows the album background
     * image.
     */
    private long cateId;


    public int getCurrentPos() {
        return currentPos;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public MusicListAdapter(Context context, List<MusicInfo> mMusicInfoList, long cateId) {
        this.context = context;
        this.mMusicInfoList = mMusicInfoList;
        this.iconUriSet = new HashSet<>();
        this.cateId = cateId;

        // Rows show music_cover_default while a cover loads, and RoundedCorners(20) rounds the
        // loaded image's corners with a 20-pixel radius.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.music_cover_default);

        options = mRequestOptions.transform(new RoundedCorners(20));

    }

    public void updateData(List<MusicInfo> mMusicInfoList) {
        this.mMusicInfoList = mMusicInfoList;
        notifyDataSetChanged();

    }

    /**
     * Moves the selection without arming changePlayBtnShow, so the redraw mirrors that row's
     * status and resets the old selected row to idle.
     */
    public void selectItem(int pos) {
        this.currentPos = pos;
        notifyDataSetChanged();
    }

    public int getSelectedItem() {
        return currentPos;
    }

    @Override
    public int getItemCount() {
        return mMusicInfoList.size();
    }

    @Override
    public void onClick(View v) {
        // A tap for which RomUtils.isFastClick() is true changes no state and is not forwarded.
        if (RomUtils.isFastClick()) {
            return;
        }
        changePlayBtnShow = true;
        // The tag is the adapter position set in onBindViewHolder; selection and flag are stored
        // before the listener runs, so a redraw it triggers sees them.
        currentPos = (int) v.getTag();
        listener.itemClick(v, (int) v.getTag());

    }

    public MusicInfo getItem(int position) {
        return mMusicInfoList.get(position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View root = LayoutInflater.from(context).inflate(R.layout.music_playing_list_item, parent, false);

        return new MyViewHolder(root);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MusicInfo mMusicInfo = mMusicInfoList.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The whole row is the click target; listener and tag are reset on each bind because
        // holders are recycled across positions.
        viewHolder.rlMusicItem.setOnClickListener(this);
        viewHolder.rlMusicItem.setTag(position);

        if (this.currentPos == position) {
            if (changePlayBtnShow) {
                changePlayBtnShow(viewHolder, mMusicInfo);
                // Clearing the flag limits the step to once per click; later binds of the same row
                // go through refreshPlayBtnShow.
                changePlayBtnShow = !changePlayBtnShow;
            } else {
                refreshPlayBtnShow(viewHolder, mMusicInfo);
            }
        } else {
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_stop);
            // Binding a non-selected row also writes idle into its MusicInfo, so a track that
            // loses the selection loses its play or pause state.
            mMusicInfo.setMusicPlayStatus("idle");
            viewHolder.progressBarView.setProgress(0);
            // Hides both the indicator icon and the progress bar for non-selected rows.
            showPlayingAnimation(viewHolder, false);
        }


        String url = mMusicInfo.getCoverUrl();
        // A non-empty URL loads through Glide with the shared options; otherwise any pending Glide
        // request on the recycled ImageView is cleared first so a late result cannot replace the
        // default cover set next.
        if (url != null && !url.equals("")) {
            Glide.with(context).load(url).apply(options).into(viewHolder.ivMusicIcon);
        } else {
            Glide.with(context).clear(viewHolder.ivMusicIcon);
            viewHolder.ivMusicIcon.setImageResource(R.mipmap.music_cover_default);
        }

        viewHolder.tvMusicName.setText(mMusicInfo.getTitle());
        viewHolder.tvSinger.setText(mMusicInfo.getSingers());
        viewHolder.tvMusicName.setText(mMusicInfo.getTitle());
        viewHolder.tvSinger.setText(mMusicInfo.getSingers());

        // When the adapter was built with cateId 5, the album background view is made visible on
        // each bound row.
        if (this.cateId == 5L) {
            viewHolder.ivAlbumBg.setVisibility(View.VISIBLE);
        }

        Log.d("music", "play position + " + position);
    }

    /**
     * 修改是否显示播放动画
     */

    private void showPlayingAnimation(MyViewHolder viewHolder, boolean isPlaying) {
        // Both branches leave the progress bar invisible, so a playing row shows only the animated
        // icon and a paused or idle row shows no indicator.
        if (isPlaying) {
            viewHolder.ivMusicPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBarView.setVisibility(View.INVISIBLE);
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_playing_animation);

        } else {
            viewHolder.ivMusicPlay.setVisibility(View.INVISIBLE);
            viewHolder.progressBarView.setVisibility(View.INVISIBLE);

        }

    }


    /**
     * 点击播放音乐,切换播放按钮显示
     */
    private void changePlayBtnShow(MyViewHolder viewHolder, MusicInfo mMusicInfo) {
        //按钮显示为停止播放
        if (mMusicInfo.getMusicPlayStatus().equals("pause")) {
            // Each call moves the status one step: pause to play, play to pause, idle to play; any
            // other status changes nothing.
            Log.d("music", "set music playing");
            mMusicInfo.setMusicPlayStatus("play");
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_playing_animation);
            viewHolder.progressBarView.setProgress(mMusicInfo.getProgress());
            musicPlaying = 1;
            showPlayingAnimation(viewHolder, true);
            // A finished track is undone in the same call: pause at progress 100 becomes play and
            // then idle, with the bar at 0, musicPlaying -1 and the icon hidden.
            if (mMusicInfo.getProgress() == 100) {
                viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_stop);
                mMusicInfo.setMusicPlayStatus("idle");
                viewHolder.progressBarView.setProgress(0);
                musicPlaying = -1;
                showPlayingAnimation(viewHolder, false);
            }
        }
        //按钮显示为暂停播放
        else if (mMusicInfo.getMusicPlayStatus().equals("play")) {
            Log.d("music", "set music stop");
            // Pausing sets the stop icon and empties the bar, then hides the indicator.
            mMusicInfo.setMusicPlayStatus("pause");
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_stop);
            viewHolder.progressBarView.setProgress(0);
            musicPlaying = 0;
            showPlayingAnimation(viewHolder, false);
        }
        //按钮显示为默认
        else if (mMusicInfo.getMusicPlayStatus().equals("idle")) {
            Log.d("music", "set music playing");
            mMusicInfo.setMusicPlayStatus("play");
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_playing_animation);
            viewHolder.progressBarView.setProgress(mMusicInfo.getProgress());
            musicPlaying = 1;
            showPlayingAnimation(viewHolder, true);

        }

    }


    /**
     * 刷新播放按钮显示
     */
    private void refreshPlayBtnShow(MyViewHolder viewHolder, MusicInfo mMusicInfo) {
        //状态为暂停，按钮显示为暂停播放
        if (mMusicInfo.getMusicPlayStatus().equals("pause")) {
            // Redraws from the status without changing it, except that play at progress 100 is
            // rewritten to idle below.
            Log.d("music", "set music stop");
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_stop);
            viewHolder.progressBarView.setProgress(0);
            musicPlaying = 0;
            showPlayingAnimation(viewHolder, false);
        }
        //状态为播放，按钮显示为播放停止
        else if (mMusicInfo.getMusicPlayStatus().equals("play")) {
            Log.d("music", "set music playing");
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_playing_animation);
            viewHolder.progressBarView.setProgress(mMusicInfo.getProgress());
            showPlayingAnimation(viewHolder, true);

            musicPlaying = 1;
            if (mMusicInfo.getProgress() == 100) {
                viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_stop);
                mMusicInfo.setMusicPlayStatus("idle");
                viewHolder.progressBarView.setProgress(0);
                musicPlaying = -1;
                showPlayingAnimation(viewHolder, false);
            }
        }
        //默认状态，重置按钮和进度条为播放默认状态
        else {
            // Covers idle and any unrecognised status.
            Log.d("music", "reset music");
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_stop);
            viewHolder.progressBarView.setProgress(0);
            musicPlaying = -1;
            showPlayingAnimation(viewHolder, false);
        }
    }

    /**
     * Replaces the list, redraws and rebuilds iconUriSet from the new list.
     */
    public void updateMusic(List<MusicInfo> mMusicInfoList) {
        this.mMusicInfoList = mMusicInfoList;
        notifyDataSetChanged();
        loadCover(mMusicInfoList);
    }

    public void addMusic(List<MusicInfo> mMusicDetailBeanList) {
        // A null batch is ignored; new items are appended to the held list and iconUriSet is
        // rebuilt from this batch only, not from the whole list.
        if (mMusicDetailBeanList == null) {
            return;
        }
        mMusicInfoList.addAll(mMusicDetailBeanList);
        notifyDataSetChanged();
        loadCover(mMusicDetailBeanList);
    }

    private void loadCover(List<MusicInfo> mMusicDetailBeanList) {
        // Clearing first makes the set hold only the batch passed in; repeats collapse, so URLs a,
        // a and null give size 1.
        iconUriSet.clear();
        LogUtils.i("load image uri size : " + iconUriSet.size());
        for (int i = 0; i < mMusicDetailBeanList.size(); i++) {
            if (mMusicDetailBeanList.get(i).getCoverUrl() != null) {
                iconUriSet.add(mMusicDetailBeanList.get(i).getCoverUrl());
            }
        }
        LogUtils.i("load image uri size1 : " + iconUriSet.size());
    }


    public List<MusicInfo> getmMusicInfoList() {
        return this.mMusicInfoList;
    }

    /**
     * Swaps the list without calling notifyDataSetChanged, so shown rows stay unchanged until
     * something triggers a redraw.
     */
    public void setmMusicInfoList(List<MusicInfo> mMusicInfoList) {
        this.mMusicInfoList = mMusicInfoList;
    }

    public int getMusicPlaying() {
        return musicPlaying;
    }

    public void setMusicPlaying(int musicPlaying) {
        this.musicPlaying = musicPlaying;
    }

    public boolean isChangePlayBtnShow() {
        return changePlayBtnShow;
    }

    public void setChangePlayBtnShow(boolean changePlayBtnShow) {
        this.changePlayBtnShow = changePlayBtnShow;
    }

    public void clearData() {
        // Empties the held list in place without notifying the RecyclerView; a null list is
        // skipped.
        if (this.mMusicInfoList != null && this.mMusicInfoList.size() > 0) {
            this.mMusicInfoList.clear();
        }

    }

    /**
     * Looks up each row view once when the holder is created, so onBindViewHolder only sets
     * content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlMusicItem;
        private FrameLayout flMusicPlay;
        private ProgressBarView progressBarView;
        ImageView ivMusicIcon, ivMusicPlay;


        ImageView ivAlbumBg;
        TextView tvMusicName, tvSinger;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rlMusicItem = itemView.findViewById(R.id.rl_music_item);
            flMusicPlay = itemView.findViewById(R.id.fl_play);
            progressBarView = itemView.findViewById(R.id.progress_view);
            ivMusicIcon = itemView.findViewById(R.id.iv_music_item_icon);
            tvMusicName = itemView.findViewById(R.id.tv_music_name);
            tvSinger = itemView.findViewById(R.id.tv_singer);
            ivMusicPlay = itemView.findViewById(R.id.iv_play);

            ivAlbumBg = itemView.findViewById(R.id.iv_album_bg);
        }
    }


    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.listener = listener;

    }

    //自定义接口
    public interface InnerItemOnclickListener {

        /**
         * Called after the selection and flag are stored, with the tapped row's position.
         */
        void itemClick(View v, int position);
    }


}
