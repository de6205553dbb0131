/*
 * Backs a ListView of album tracks, building each row from a MusicInfo and drawing its play button
 * and progress bar from the track's status string "idle", "play" or "pause". A tap on a row's play
 * area goes through onClick, which records the row in currentPos, arms the one-shot
 * changePlayBtnShow flag and hands the position to the registered InnerItemOnclickListener. On the
 * next getView for that row the flag makes changePlayBtnShow advance the status one step and is
 * then cleared. Later redraws only mirror the status through refreshPlayBtnShow, while every other
 * row is forced back to idle. musicPlaying reports the selected row to callers: 1 playing, 0
 * paused, -1 idle.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.cloud.R;
import com.yx.cloud.product.sdk.tmall.MusicInfo;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.view.ProgressBarView;

import java.util.List;

public class MusicAlbumDetailListAdapter extends BaseAdapter implements View.OnClickListener {

    private static final String TAG = "MusicListAdapter";
    /**
     * Used to inflate the row layout in getView.
     */
    private Context context;

    /**
     * Kept by reference: addMusic appends into the list the caller passed in, and updateMusic and
     * updateData swap it for another list.
     */
    private List<MusicInfo> mMusicInfoList;
    private InnerItemOnclickListener listener;
    /**
     * Position of the selected row, or -1 for none; only this row can show a play or pause state,
     * and every other row is reset to idle when drawn.
     */
    private int currentPos = -1;
    /**
     * Set to 1 when the selected row enters play, 0 when it pauses and -1 when it is idle or
     * finished; written while rows are drawn and read through getMusicPlaying.
     */
    private int musicPlaying = -1;
    /**
     * One-shot request that is true between a click and the next draw of the selected row, where
     * it triggers one status step and is then turned off.
     */
    private boolean changePlayBtnShow = false;


    @Override
    public void onClick(View v) {
        // A tap for which RomUtils.isFastClick() is true changes no state and is not forwarded.
        if (RomUtils.isFastClick()) {
            return;
        }
        changePlayBtnShow = true;
        // The tag is the row position stored in getView; the flag and selection are set before the
        // listener runs, so any redraw it triggers already sees them.
        currentPos = (int) v.getTag();
        listener.itemClick(v, (int) v.getTag());

    }


    /**
     * 点击播放音乐,切换播放按钮显示
     */
    private void changePlayBtnShow(MyViewHolder viewHolder,MusicInfo mMusicInfo) {
        //按钮显示为停止播放
        if (mMusicInfo.getMusicPlayStatus().equals("pause")) {
            // Each call moves the status one step: pause to play, play to pause, idle to play; any
            // other status leaves the row and musicPlaying untouched.
            Log.d("music", "set music playing");
            mMusicInfo.setMusicPlayStatus("play");
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_playing);
            viewHolder.progressBarView.setProgress(mMusicInfo.getProgress());
            musicPlaying = 1;
            // A track at 100 percent does not stay in play: pause with progress 100 becomes play
            // and then at once idle, with the bar at 0 and musicPlaying -1.
            if (mMusicInfo.getProgress() == 100) {
                viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_stop);
                mMusicInfo.setMusicPlayStatus("idle");
                viewHolder.progressBarView.setProgress(0);
                musicPlaying = -1;
            }
        }
        //按钮显示为暂停播放
        else if (mMusicInfo.getMusicPlayStatus().equals("play")) {
            Log.d("music", "set music stop");
            // Pausing shows the stop icon and empties the bar instead of keeping the progress.
            mMusicInfo.setMusicPlayStatus("pause");
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_stop);
            viewHolder.progressBarView.setProgress(0);
            musicPlaying = 0;
        }
        //按钮显示为默认
        else if (mMusicInfo.getMusicPlayStatus().equals("idle")) {
            Log.d("music", "set music playing");
            mMusicInfo.setMusicPlayStatus("play");
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_playing);
            viewHolder.progressBarView.setProgress(mMusicInfo.getProgress());
            musicPlaying = 1;

        }

    }


    /**
     * 刷新播放按钮显示
     */
    private void refreshPlayBtnShow(MyViewHolder viewHolder,MusicInfo mMusicInfo) {
        //状态为暂停，按钮显示为暂停播放
        if (mMusicInfo.getMusicPlayStatus().equals("pause")) {
            // Redraws from the current status without changing it, except that play at progress
            // 100 is rewritten to idle below.
            Log.d("music", "set music stop");
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_stop);
            viewHolder.progressBarView.setProgress(0);
            musicPlaying = 0;
        }
        //状态为播放，按钮显示为播放停止
        else if (mMusicInfo.getMusicPlayStatus().equals("play")) {
            Log.d("music", "set music playing");
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_playing);
            viewHolder.progressBarView.setProgress(mMusicInfo.getProgress());
            musicPlaying = 1;
            if (mMusicInfo.getProgress() == 100) {
                viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_stop);
                mMusicInfo.setMusicPlayStatus("idle");
                viewHolder.progressBarView.setProgress(0);
                musicPlaying = -1;
            }
        }
        //默认状态，重置按钮和进度条为播放默认状态
        else {
            // Covers idle and any unrecognised status.
            Log.d("music", "reset music");
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_stop);
            viewHolder.progressBarView.setProgress(0);
            musicPlaying=-1;
        }
    }


    /**
     * Returns the same count as getCount, which is the method the ListView calls.
     */
    public int getItemCount() {
        return mMusicInfoList.size();
    }

    /**
     * Replaces the list reference and redraws, the same effect as updateData.
     */
    public void updateMusic(List<MusicInfo> mMusicInfoList) {
        this.mMusicInfoList = mMusicInfoList;
        notifyDataSetChanged();
    }

    public void addMusic(List<MusicInfo> mMusicDetailBeanList) {
        // A null batch is ignored; otherwise its items are appended in order to the held list and
        // all rows are redrawn.
        if (mMusicDetailBeanList == null) {
            return;
        }
        mMusicInfoList.addAll(mMusicDetailBeanList);
        notifyDataSetChanged();
    }

    public List<MusicInfo> getmMusicInfoList() {
        return this.mMusicInfoList;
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

    public MusicAlbumDetailListAdapter(Context context, List<MusicInfo> mMusicInfoList) {
        this.context = context;
        this.mMusicInfoList = mMusicInfoList;
    }

    public void updateData(List<MusicInfo> mMusicInfoList) {
        this.mMusicInfoList = mMusicInfoList;
        notifyDataSetChanged();

    }

    /**
     * Moves the selection without arming changePlayBtnShow, so the redraw only mirrors that row's
     * status and resets the previously selected row to idle.
     */
    public void selectItem(int pos) {
        this.currentPos = pos;
        notifyDataSetChanged();
    }

    public int getSelectedItem() {
        return currentPos;
    }

    @Override
    public int getCount() {
        return mMusicInfoList.size();
    }

    @Override
    public MusicInfo getItem(int position) {
        return mMusicInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    /**
     * Unlike selectItem, this changes the selection without redrawing.
     */
    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its views looked up once, the holder is stored in the row's
        // tag, and recycled rows reuse that holder.
        MyViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.music_list_item, null);
            viewHolder = new MyViewHolder();
            viewHolder.flMusicPlay = convertView.findViewById(R.id.fl_play);
            viewHolder.progressBarView = convertView.findViewById(R.id.progress_view);
            viewHolder.tvCount = convertView.findViewById(R.id.tv_music_item_count);
            viewHolder.tvMusicName = convertView.findViewById(R.id.tv_music_name);
            viewHolder.tvSinger = convertView.findViewById(R.id.tv_singer);
            viewHolder.ivMusicPlay = convertView.findViewById(R.id.iv_play);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }

        MusicInfo mMusicInfo = mMusicInfoList.get(position);
        // Listener and position tag are set on every call because a recycled view may have shown
        // another position.
        viewHolder.flMusicPlay.setOnClickListener(this);
        viewHolder.flMusicPlay.setTag(position);

        if (this.currentPos == position) {
            if (changePlayBtnShow) {
                changePlayBtnShow(viewHolder,mMusicInfo);
                // Clears the flag so the step happens once per click; with currentPos 2 and status
                // idle, the first draw after the tap goes to play and later draws of row 2 keep
                // play.
                changePlayBtnShow = !changePlayBtnShow;
            } else {
                refreshPlayBtnShow(viewHolder,mMusicInfo);
            }
        }
        else {
            viewHolder.ivMusicPlay.setBackgroundResource(R.mipmap.music_stop);
            // Drawing a non-selected row also writes idle into its MusicInfo, so a track that
            // loses the selection loses its play or pause state.
            mMusicInfo.setMusicPlayStatus("idle");
            viewHolder.progressBarView.setProgress(0);
        }
        // Numbering is one-based: position 0 shows "1.".
        viewHolder.tvCount.setText((position + 1) + ".");
        viewHolder.tvMusicName.setText(mMusicInfo.getTitle());

        // Null or empty singer text is hidden with GONE; otherwise the view is made visible again,
        // since a recycled row may have been hidden.
        if (mMusicInfo.getSingers() == null || mMusicInfo.getSingers().equals("")) {
            viewHolder.tvSinger.setVisibility(View.GONE);
        } else {
            viewHolder.tvSinger.setVisibility(View.VISIBLE);
            viewHolder.tvSinger.setText(mMusicInfo.getSingers());
        }
        Log.d("music", "play position + " + position);
        return convertView;
    }

    /**
     * Holds the row's views so getView does not look them up again for recycled rows.
     */
    class MyViewHolder {
        private FrameLayout flMusicPlay;
        private ProgressBarView progressBarView;
        TextView tvCount, tvMusicName, tvSinger;

        ImageView ivMusicPlay;
    }

    //暴露接口
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.listener = listener;
    }

    //自定义接口
    public interface InnerItemOnclickListener {
        /**
         * The host acts on a play-area tap here; position is the row index in the current list.
         */
        void itemClick(View v, int position);
    }


}
