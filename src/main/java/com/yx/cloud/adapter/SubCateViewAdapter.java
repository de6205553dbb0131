/*
 * Shows music entries in a RecyclerView, each row with a rounded cover image and a title.
 * onBindViewHolder picks the cover source in order: a non-empty URL, then a drawable id other than
 * -1, and otherwise the default image. Taps on a row's cover area go to the adapter's own onClick,
 * which reads the position from the view's tag, stores it as the current position and forwards it
 * to the registered InnerItemOnclickListener. updateData and selectItem replace the list or the
 * position, then redraw every row.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yx.cloud.R;
import com.yx.cloud.product.sdk.tmall.MusicInfo;
import com.yx.cloud.utils.RomUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SubCateViewAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private static final String TAG = "SubCateViewAdapter";

    private Context context;
    private InnerItemOnclickListener listener;

    //多媒体icon集合
    private Set<String> iconUriSet;

    /**
     * Glide options shared by every cover load, applying a rounded-corner transform with a
     * 30-pixel radius.
     */
    private RequestOptions options;
    private List<MusicInfo> mMusicInfoList;
    private long cateId;
    /**
     * Position of the selected item, where -1 means nothing has been selected yet; it is set by
     * selectItem or by a tap and read by getSelectedItem.
     */
    private int currentPos = -1;

    public SubCateViewAdapter(Context context, List<MusicInfo> musicInfoList, long cateId){
        this.context = context;
        iconUriSet = new HashSet<>();

        mMusicInfoList = musicInfoList;
        this.cateId = cateId;

        options = new RequestOptions();
        options = RequestOptions.bitmapTransform(new RoundedCorners(30));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sub_cate_list_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MusicInfo musicInfo = mMusicInfoList.get(position);

        // The listener and the tag are set again on every bind because holders are recycled; the
        // tag carries this bind's position, so a reused row reports its new position to onClick.
        MyViewHolder viewHolder = (MyViewHolder) holder;
        ((MyViewHolder) holder).rlAlbumCover.setOnClickListener(this);
        ((MyViewHolder) holder).rlAlbumCover.setTag(position);

        // A null URL and an empty URL both fall through to the drawable-id check.
        if (musicInfo.getCoverUrl() != null && !musicInfo.getCoverUrl().equals("")) {
            Glide.with(context).load(musicInfo.getCoverUrl())
                    .placeholder(R.mipmap.music_cover_default).apply(options)
                    .into(viewHolder.ivMusicIcon);
        } else if (musicInfo.getCoverDrawableId() != -1) {
            Glide.with(context).load(musicInfo.getCoverDrawableId())
                    .placeholder(R.mipmap.music_cover_default).apply(options)
                    .into(viewHolder.ivMusicIcon);
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so an older
            // cover cannot replace the default image set next.
            Glide.with(context).clear(viewHolder.ivMusicIcon);
            viewHolder.ivMusicIcon.setImageResource(R.mipmap.music_cover_default);
        }

        viewHolder.tvMusicName.setText(musicInfo.getTitle());
        Log.d("music", "play position + " + position);

    }

    public void updateData(List<MusicInfo> musicInfoList) {
        mMusicInfoList = musicInfoList;
        notifyDataSetChanged();
    }

    /**
     * Only records the position and redraws all rows; the click listener is not called.
     */
    public void selectItem(int position) {
        currentPos = position;
        notifyDataSetChanged();
    }

    public MusicInfo getItem(int position) {
        return mMusicInfoList.get(position);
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

        // Taps that RomUtils.isFastClick rejects are dropped before the current position changes.
        if (RomUtils.isFastClick()){
            return;
        }
        // The tag holds the boxed position set in onBindViewHolder; the cast unboxes it.
        currentPos = (int) v.getTag();
        listener.itemClick(v, (int) v.getTag());
    }

    //声明自定义的接口
    public interface InnerItemOnclickListener {
        void itemClick(View v, int position);
    }

    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener){
        this.listener = listener;
    }

    /**
     * Looks up the cover container, the icon and the title once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlAlbumCover;
        ImageView ivMusicIcon;
        TextView tvMusicName;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlAlbumCover = itemView.findViewById(R.id.rl_sub_cate_cover);
            ivMusicIcon = itemView.findViewById(R.id.iv_sub_cate_item_icon);
            tvMusicName = itemView.findViewById(R.id.tv_sub_cate_name);
        }
    }

}
