/*
 * Feeds a RecyclerView that lists the tracks of one music category, with an optional horizontal
 * row of sub-category tiles at the top and play/pause state tracked for the tapped track. Callers
 * load a page with updateMusic, which, for any category other than 10000, inserts an empty
 * MusicInfo at index 0 so that position 0 maps to the sub-category row built from mSubCateList;
 * later pages are appended with addMusic. A tap on a track cover records its position and raises
 * changePlayBtnShow before calling the outer listener. The next bind of that position flips the
 * track's play status and musicPlaying, while every other bound track is reset to idle. Tapping a
 * sub-category tile opens MusicAlbumDetailActivity with that tile's MusicInfo as JSON.
 */
package com.yx.cloud.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;
import com.yx.cloud.activity.MusicAlbumDetailActivity;
import com.yx.cloud.product.sdk.tmall.MusicInfo;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.view.CarouselViewPager;
import com.yx.cloud.view.SubCateRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MusicAlbumListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private static final String TAG = "MusicAlbumListAdapter";
    public final static int ITEM_IMAGE_ADVERTISEMENT = 0;  //广告
    public final static int ITEM_IMAGE_CAROUSEL = 1;      //轮播
    public final static int ITEM_SUB_CATE = 2;              //子分类
    public final static int ITEM_CONTENT = 3;                   //正文
    public final static int ITEM_OTHER = 4;
    /**
     * Receives taps on track covers through onClick; it must be set before any cover is tapped,
     * because onClick calls it directly.
     */
    private InnerItemOnclickListener listener;

    /**
     * Used for Glide loads, string lookups and view inflation. It is cast to Activity when a
     * sub-category tile is tapped, so it has to be an Activity for that path.
     */
    private Context context;
    /**
     * Backing list for every row. For categories other than 10000, its element 0 is the empty
     * placeholder for the sub-category row, so track rows start at index 1.
     */
    private List<MusicInfo> mMusicInfoList;
    /**
     * SubCateViewHolder passes this same list object to SubCateViewAdapter, so updateMusic refills
     * it in place with clear and add rather than replacing it.
     */
    private List<MusicInfo> mSubCateList;
    /**
     * Decides the row layout in getItemViewType and which fixed sub-category set updateMusic
     * builds.
     */
    private long cateId;
    /**
     * Position of the tapped or selected track, -1 until one is chosen; onBindViewHolder resets
     * the play status of every other track it binds.
     */
    private int currentPos = -1;
    private int musicPlaying = -1;//播放状态 -1：idle;0:pause,1:play;
    /**
     * Set by onClick and consumed by the next bind of currentPos, so one tap flips the play status
     * exactly once even when the row is rebound again later.
     */
    private boolean changePlayBtnShow = false;
    /**
     * Distinct cover URLs of the most recently loaded batch, rebuilt by loadCover.
     */
    private Set<String> iconUriSet;
    private RequestOptions options;

    /**
     * Starts with an empty sub-category list that stays the same object for the adapter's
     * lifetime; the list passed in is kept by reference, not copied.
     */
    public MusicAlbumListAdapter(Context context, List<MusicInfo> list, long cateId) {
        this.context = context;
        iconUriSet = new HashSet<>();
        mMusicInfoList = list;
        this.cateId = cateId;
        options = new RequestOptions();
        // Every Glide cover load in onBindViewHolder applies these options, rounding corners with
        // a 30 pixel radius.
        options = RequestOptions.bitmapTransform(new RoundedCorners(30));
        mSubCateList = new ArrayList<>();
    }

    /**
     * Swaps in the new list as given. Unlike updateMusic, it inserts no placeholder, so outside
     * category 10000 the given list's element 0 sits under the sub-category row rather than being
     * shown as a track.
     */
    public void updateData(List<MusicInfo> list) {
        mMusicInfoList = list;
        notifyDataSetChanged();
    }

    /**
     * Marks a track without raising changePlayBtnShow. The rebind of that position therefore only
     * reads its current status through refreshPlayBtnShow instead of flipping it.
     */
    public void selectItem(int pos) {
        currentPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Indexes mMusicInfoList directly, so when a sub-category row is present, index 0 returns the
     * placeholder.
     */
    public MusicInfo getItem(int pos) {
        return mMusicInfoList.get(pos);
    }

    public int getSelectedItem() {
        return currentPos;
    }

    @Override
    public int getItemCount() {
        // Counts the placeholder too, so with a sub-category row the count is one more than the
        // number of tracks.
        return mMusicInfoList.size();
    }

    @Override
    public void onClick(View v) {
        // When RomUtils.isFastClick reports true, the tap is dropped before any state changes.
        if (RomUtils.isFastClick()) {
            return;
        }
        // Flag and position are set before the listener runs. The listener can then read
        // getSelectedItem, and any rebind it triggers takes the toggle branch in onBindViewHolder.
        changePlayBtnShow = true;
        // The tag is the adapter position, stored as an Integer in onBindViewHolder and unboxed
        // here.
        currentPos = (int)v.getTag();
        listener.itemClick(v, (int)v.getTag());
    }

    /**
     * Full-width banner row showing a fixed cover image, set once when the holder is created
     * rather than on each bind.
     */
    class ImageAdvertisementViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAdvertisement;

        public ImageAdvertisementViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAdvertisement = itemView.findViewById(R.id.image_advertisement);
            ivAdvertisement.setBackgroundResource(R.mipmap.recommend_cover);
        }
    }

    /**
     * Four-page image pager with a dot indicator; the pages are inflated once per holder and the
     * dots follow the selected page.
     */
    public class ImageCarouselViewHolder extends RecyclerView.ViewHolder{
        private ImageView point1;
        private ImageView point2;
        private ImageView point3;
        private ImageView point4;

        private CarouselViewPager mViewPager;
        private View imageCarouse1;
        private View imageCarouse2;
        private View imageCarouse3;
        private View imageCarouse4;
        private List<View> mList = new ArrayList<View>();

        public ImageCarouselViewHolder(@NonNull View itemView) {
            super(itemView);
            point1 = itemView.findViewById(R.id.recommend_point1);  //点1
            point2 = itemView.findViewById(R.id.recommend_point2);  //点2
            point3 = itemView.findViewById(R.id.recommend_point3);  //点3
            point4 = itemView.findViewById(R.id.recommend_point4);  //点4
            // Page 0 is shown first, so dot 1 starts highlighted.
            setPointImg(true, false, false, false);
            //初始化viewpager
            mViewPager = (CarouselViewPager) itemView.findViewById(R.id.vp_recommend);
            // The first page keeps the background of the image_carousel layout, while pages 2 to 4
            // get fixed drawables.
            imageCarouse1 = View.inflate(context, R.layout.image_carousel, null);
            imageCarouse2 = View.inflate(context, R.layout.image_carousel, null);
            imageCarouse2.setBackgroundResource(R.mipmap.music_cover_default);
            imageCarouse3 = View.inflate(context, R.layout.image_carousel, null);
            imageCarouse3.setBackgroundResource(R.mipmap.music_album_background);
            imageCarouse4 = View.inflate(context, R.layout.image_carousel, null);
            imageCarouse4.setBackgroundResource(R.mipmap.music_stop);

            mList.add(imageCarouse1);
            mList.add(imageCarouse2);
            mList.add(imageCarouse3);
            mList.add(imageCarouse4);
            mViewPager.setAdapter(new RecommendAdapter());
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                    switch (position){
                        case 0:
                            setPointImg(true, false, false, false);
                            break;
                        case 1:
                            setPointImg(false, true, false, false);
                            break;
                        case 2:
                            setPointImg(false, false, true, false);
                            break;
                        case 3:
                            setPointImg(false, false, false, true);
                            break;
                        default:
                            break;
                    }
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        /**
         * Each flag selects the highlighted drawable for its dot when true and the default one
         * otherwise, so callers pass exactly one true to mark one active page.
         */
        private void setPointImg(boolean p1, boolean p2, boolean p3, boolean p4){
            if(p1){
                point1.setBackgroundResource(R.drawable.guide_dot_pitch);
            }else{
                point1.setBackgroundResource(R.drawable.guide_dot_default);
            }
            if(p2){
                point2.setBackgroundResource(R.drawable.guide_dot_pitch);
            }else{
                point2.setBackgroundResource(R.drawable.guide_dot_default);
            }
            if(p3){
                point3.setBackgroundResource(R.drawable.guide_dot_pitch);
            }else{
                point3.setBackgroundResource(R.drawable.guide_dot_default);
            }
            if(p4){
                point4.setBackgroundResource(R.drawable.guide_dot_pitch);
            }else{
                point4.setBackgroundResource(R.drawable.guide_dot_default);
            }
        }

        /**
         * Pages are the fixed view instances in mList. The object returned by instantiateItem is
         * the view itself, so isViewFromObject compares by identity.
         */
        class RecommendAdapter extends PagerAdapter {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mList.get(position));
                return mList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mList.get(position));
            }
        }

    }

    /**
     * Row at position 0 that holds a horizontal list of sub-category tiles and acts as that list's
     * click listener.
     */
    class SubCateViewHolder extends RecyclerView.ViewHolder implements SubCateViewAdapter.InnerItemOnclickListener {

        SubCateRecyclerView recyclerView;
        SubCateViewAdapter adapter;
        List<MusicInfo> musicInfoList;

        public SubCateViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_sub_cate_recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Shares the outer mSubCateList object, so later refills by updateMusic change the
            // data this inner adapter holds.
            musicInfoList = mSubCateList;
            adapter = new SubCateViewAdapter(context, musicInfoList, cateId);
            adapter.setOnInnerItemOnClickListener(this);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void itemClick(View v, int pos) {
            Log.d("music", "itemClick");
            // Ignores taps while no sub-categories are loaded, so pos is only used against a
            // non-empty list.
            if (null == mSubCateList || mSubCateList.size() <= 0) {
                return;
            }
            MusicInfo musicInfo = mSubCateList.get(pos);
            ((Activity)context).runOnUiThread(() -> {
                Intent intent = new Intent(context, MusicAlbumDetailActivity.class);
                // The tile's MusicInfo travels as a Gson JSON string under the key musicInfo, so
                // the receiving screen parses it back into the same type.
                intent.putExtra("musicInfo",new Gson().toJson(musicInfo));
                context.startActivity(intent);
                //添加动画实现从右向左弹入的效果
                ((Activity)context).overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
            });

        }
    }

    /**
     * Track row with a cover image, title and singer; the cover container carries the tap
     * listener.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlAlbumCover;
        ImageView ivMusicIcon;
        TextView tvMusicName;
        TextView tvSinger;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            rlAlbumCover = itemView.findViewById(R.id.rl_album_cover);
            ivMusicIcon = itemView.findViewById(R.id.iv_music_item_icon);
            tvMusicName = itemView.findViewById(R.id.tv_music_name);
            tvSinger = itemView.findViewById(R.id.tv_singer);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == ITEM_IMAGE_ADVERTISEMENT){
            return new ImageAdvertisementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_advertisement, parent, false));
        }else if(viewType == ITEM_IMAGE_CAROUSEL){
            return new ImageCarouselViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_carousel_item, parent, false));
        }else if(viewType == ITEM_CONTENT){
            return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.muscicatelist_item, parent, false));
        }else if(viewType == ITEM_SUB_CATE){
            return new SubCateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_cate_list, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only track rows are bound per position. The sub-category row gets its data when its
        // holder is created and is not rebound here.
        if(holder instanceof ContentViewHolder){
            MusicInfo musicInfo = mMusicInfoList.get(position);
            ContentViewHolder contentViewHolder = (ContentViewHolder)holder;
            // The adapter itself handles cover taps, and the position stored as the tag tells
            // onClick which track was tapped. Both are set again on every bind because holders are
            // recycled across positions.
            contentViewHolder.rlAlbumCover.setOnClickListener(this);
            contentViewHolder.rlAlbumCover.setTag(position);

            // Example: after a tap on position 3, the next bind of position 3 flips its status
            // through changePlayBtnShow and clears the flag. Later binds of 3 only read the
            // status, and binding any other position sets that track to idle.
            if (currentPos == position) {
                if (changePlayBtnShow) {
                    changePlayBtnShow(contentViewHolder, musicInfo);
                    changePlayBtnShow = false;
                } else {
                    refreshPlayBtnShow(contentViewHolder, musicInfo);
                }
            }else{
                // A previously selected track therefore shows as idle once it is rebound after
                // another track has been selected.
                musicInfo.setMusicPlayStatus("idle");
            }
            String url = musicInfo.getCoverUrl();
            // Cover source priority: a non-empty URL first, then a bundled drawable id other than
            // -1, then the default image.
            if (null != url && !url.equals("")) {
                Glide.with(context).load(musicInfo.getCoverUrl()).placeholder(R.mipmap.music_cover_default).apply(options).into(contentViewHolder.ivMusicIcon);
            } else {
                if (musicInfo.getCoverDrawableId() != -1) {
                    Glide.with(context).load(musicInfo.getCoverDrawableId()).placeholder(R.mipmap.music_cover_default).apply(options).into(contentViewHolder.ivMusicIcon);
                } else {
                    // Clearing cancels any Glide request still pending for this recycled view, so
                    // a cover from an earlier row cannot land after the default image is set.
                    Glide.with(context).clear(contentViewHolder.ivMusicIcon);
                    contentViewHolder.ivMusicIcon.setImageResource(R.mipmap.music_cover_default);
                }
            }
            contentViewHolder.tvMusicName.setText(musicInfo.getTitle());
            contentViewHolder.tvSinger.setText(musicInfo.getSingers());
            Log.d("music","play position + " + position);
        }else if(holder instanceof ImageCarouselViewHolder){

        }
    }

    @Override
    public int getItemViewType(int position) {
        // the recommend category has no sub category row
        if(cateId == 10000L){
            return ITEM_CONTENT;
        }else{
            if(position == 0){
                return ITEM_SUB_CATE;
            }else{
                return ITEM_CONTENT;
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == ITEM_IMAGE_ADVERTISEMENT ||
                            ITEM_IMAGE_CAROUSEL == getItemViewType(position ) ||
                            ITEM_SUB_CATE == getItemViewType(position)) {
                        // Banner, carousel and sub-category rows take 3 spans, the whole row when
                        // the grid has 3 columns, while each track takes 1.
                        return 3;
                    } else if (ITEM_CONTENT == getItemViewType(position)) {
                        return 1;
                    } else {
                        getItemViewType(position);
                        return 1;
                    }
                }
            });
        }
    }

    /**
     * Advances the status on a tap: pause becomes play, play becomes pause and idle becomes play,
     * with musicPlaying set to 1, 0 or 1 to match. Any other status string leaves both unchanged.
     */
    private void changePlayBtnShow(ContentViewHolder holder, MusicInfo musicInfo) {
        if (musicInfo.getMusicPlayStatus().equals("pause")) {//播放
            Log.d("music", "set music playing");
            musicInfo.setMusicPlayStatus("play");
            musicPlaying = 1;
            // A paused track whose progress is 100 has finished, so the tap sets it to idle with
            // musicPlaying -1 instead of resuming it.
            if(musicInfo.getProgress() == 100){//结束
                musicInfo.setMusicPlayStatus("idle");
                musicPlaying = -1;
            }
        } else if (musicInfo.getMusicPlayStatus().equals("play")) {
            Log.d("music", "set music stop");
            musicInfo.setMusicPlayStatus("pause");
            musicPlaying = 0;
        } else if (musicInfo.getMusicPlayStatus().equals("idle")) {
            Log.d("music", "set music playing");
            musicInfo.setMusicPlayStatus("play");
            musicPlaying = 1;
        }
    }

    /**
     * Reads the status without changing it, except that a playing track at progress 100 is set to
     * idle. Pause gives musicPlaying 0, play gives 1 and any other status gives -1.
     */
    private void refreshPlayBtnShow(ContentViewHolder holder, MusicInfo musicInfo) {
        if (musicInfo.getMusicPlayStatus().equals("pause")) {
            Log.d("music", "set music stop");
            musicPlaying = 0;
        } else if (musicInfo.getMusicPlayStatus().equals("play")) {
            Log.d("music", "set music playing");
            musicPlaying = 1;
            if(musicInfo.getProgress() == 100){//结束
                musicInfo.setMusicPlayStatus("idle");
                musicPlaying = -1;
            }
        } else{
            Log.d("music", "reset music");
            musicPlaying = -1;
        }
    }


    /**
     * Replaces the track list with the given one and, when cateId is one of six listed categories,
     * rebuilds the sub-category tiles before rebinding every row.
     */
    public void updateMusic(List<MusicInfo> list){
        mMusicInfoList = list;
        if(this.cateId != 10000L){
            //add sub cate item
            MusicInfo item = new MusicInfo();
            // The placeholder goes into the caller's own list, since mMusicInfoList refers to it;
            // calling updateMusic twice with the same list adds a second placeholder.
            mMusicInfoList.add(0, item);
        }

        // Each listed cateId clears mSubCateList and adds a fixed set of tiles, each with a
        // localized title, a raw id and a bundled cover. That is 5 tiles for 80011, 80021, 80010
        // and 80050, 7 for 80035 and 6 for 80054; any other cateId keeps the tiles from before.
        if(cateId == 80011L){
            if(null != mSubCateList){
                mSubCateList.clear();
            }
            //婴幼儿分类
            MusicInfo edu = new MusicInfo();
            edu.setTitle(context.getString(R.string.M_NurseryRhymes));
            edu.setRawId("80011001");
            edu.setCoverDrawableId(R.mipmap.subcate_nursery_rhyme_music_cover);
            mSubCateList.add(edu);

            MusicInfo nature = new MusicInfo();
            nature.setTitle(context.getString(R.string.M_NurseryRhymes_En));
            nature.setRawId("80011009");
            nature.setCoverDrawableId(R.mipmap.subcate_english_nursery_rhyme_music_cover);
            mSubCateList.add(nature);

            MusicInfo freeTrail = new MusicInfo();
            freeTrail.setTitle(context.getString(R.string.M_Poetry));
            freeTrail.setRawId("80011015");
            freeTrail.setCoverDrawableId(R.mipmap.subcate_poetry_music_cover);
            mSubCateList.add(freeTrail);

            MusicInfo belcanto = new MusicInfo();
            belcanto.setTitle(context.getString(R.string.M_Encyclopedia));
            belcanto.setRawId("80011005");
            belcanto.setCoverDrawableId(R.mipmap.subcate_wiki_music_cover);
            mSubCateList.add(belcanto);

            MusicInfo concise  = new MusicInfo();
            concise.setTitle(context.getString(R.string.M_Story));
            concise.setRawId("80011004");
            concise.setCoverDrawableId(R.mipmap.subcate_story_music_cover);
            mSubCateList.add(concise);

        }else if(cateId == 80021L){
            if(null != mSubCateList){
                mSubCateList.clear();
            }
            //纯音乐分类
            MusicInfo edu = new MusicInfo();
            edu.setTitle(context.getString(R.string.M_PopMusic));
            edu.setRawId("MC201136");
            edu.setCoverDrawableId(R.mipmap.subcate_pop_music_cover);
            mSubCateList.add(edu);

            MusicInfo nature = new MusicInfo();
            nature.setTitle(context.getString(R.string.M_Relaxed));
            nature.setRawId("白噪音");
            nature.setCoverDrawableId(R.mipmap.subcate_relax_naturally_music_cover);
            mSubCateList.add(nature);

            MusicInfo freeTrail = new MusicInfo();
            freeTrail.setTitle(context.getString(R.string.M_Ballad));
            freeTrail.setRawId("MC201133");
            freeTrail.setCoverDrawableId(R.mipmap.subcate_ballad_music_cover);
            mSubCateList.add(freeTrail);

            MusicInfo belcanto = new MusicInfo();
            belcanto.setTitle(context.getString(R.string.M_ChineseStyle));
            belcanto.setRawId("MC201132");
            belcanto.setCoverDrawableId(R.mipmap.subcate_chinese_ballad_music_cover);
            mSubCateList.add(belcanto);

            MusicInfo concise  = new MusicInfo();
            concise.setTitle(context.getString(R.string.M_Love));
            concise.setRawId("MC201139");
            concise.setCoverDrawableId(R.mipmap.subcate_love_music_cover);
            mSubCateList.add(concise);
        }else if(cateId == 80035L){
            if(null != mSubCateList){
                mSubCateList.clear();
            }

            //评书分类
            MusicInfo concise  = new MusicInfo();
            concise.setTitle(context.getString(R.string.M_City));
            concise.setRawId("80035");
            concise.setCoverDrawableId(R.mipmap.subcate_urban_fantasy_music_cover);
            mSubCateList.add(concise);

            MusicInfo purelove  = new MusicInfo();
            purelove.setTitle(context.getString(R.string.M_PureLove));
            purelove.setRawId("80037");
            purelove.setCoverDrawableId(R.mipmap.subcate_pure_love_music_cover);
            mSubCateList.add(purelove);

            MusicInfo suspend  = new MusicInfo();
            suspend.setTitle(context.getString(R.string.M_Suspend));
            suspend.setRawId("80036");
            suspend.setCoverDrawableId(R.mipmap.subcate_suspensive_reasoning_music_cover);
            mSubCateList.add(suspend);

            MusicInfo belcanto = new MusicInfo();
            belcanto.setTitle(context.getString(R.string.M_MartialArts));
            belcanto.setRawId("80039");
            belcanto.setCoverDrawableId(R.mipmap.subcate_knight_errant_music_cover);
            mSubCateList.add(belcanto);

            MusicInfo edu = new MusicInfo();
            edu.setTitle(context.getString(R.string.M_Literature));
            edu.setRawId("80071");
            edu.setCoverDrawableId(R.mipmap.subcate_historical_literature_music_cover);
            mSubCateList.add(edu);

            MusicInfo nature = new MusicInfo();
            nature.setTitle(context.getString(R.string.M_Military));
            nature.setRawId("80070");
            nature.setCoverDrawableId(R.mipmap.subcate_military_war_music_cover);
            mSubCateList.add(nature);

            MusicInfo freeTrail = new MusicInfo();
            freeTrail.setTitle(context.getString(R.string.M_Romance));
            freeTrail.setRawId("80038");
            freeTrail.setCoverDrawableId(R.mipmap.subcate_romance_music_cover);
            mSubCateList.add(freeTrail);
        }else if(cateId == 80010L){
            if(null != mSubCateList){
                mSubCateList.clear();
            }
            //新闻分类
            MusicInfo edu = new MusicInfo();
            edu.setTitle(context.getString(R.string.M_Hot));
            edu.setRawId("80051001");
            edu.setCoverDrawableId(R.mipmap.subcate_hotspot_music_cover);
            mSubCateList.add(edu);

            MusicInfo nature = new MusicInfo();
            nature.setTitle(context.getString(R.string.M_International));
            nature.setRawId("80051002");
            nature.setCoverDrawableId(R.mipmap.subcate_international_music_cover);
            mSubCateList.add(nature);

            MusicInfo freeTrail = new MusicInfo();
            freeTrail.setTitle(context.getString(R.string.M_Society));
            freeTrail.setRawId("80051003");
            freeTrail.setCoverDrawableId(R.mipmap.subcate_society_music_cover);
            mSubCateList.add(freeTrail);

            MusicInfo belcanto = new MusicInfo();
            belcanto.setTitle(context.getString(R.string.M_Financial));
            belcanto.setCoverDrawableId(R.mipmap.subcate_finance_music_cover);
            belcanto.setRawId("80058");
            mSubCateList.add(belcanto);

            MusicInfo concise  = new MusicInfo();
            concise.setTitle(context.getString(R.string.M_Recreation));
            concise.setCoverDrawableId(R.mipmap.subcate_entertainment_music_cover);
            concise.setRawId("80051005");
            mSubCateList.add(concise);
        }else if(cateId == 80050L){
            if(null != mSubCateList){
                mSubCateList.clear();
            }
            MusicInfo edu = new MusicInfo();
            edu.setTitle(context.getString(R.string.M_BestSeller));
            edu.setRawId("80073");
            edu.setCoverDrawableId(R.mipmap.subcate_bestseller_music_cover);
            mSubCateList.add(edu);

            MusicInfo nature = new MusicInfo();
            nature.setTitle(context.getString(R.string.M_Growing));
            nature.setRawId("80060");
            nature.setCoverDrawableId(R.mipmap.subcate_growth_training_music_cover);
            mSubCateList.add(nature);

            MusicInfo freeTrail = new MusicInfo();
            freeTrail.setTitle(context.getString(R.string.M_History));
            freeTrail.setRawId("80011003");
            freeTrail.setCoverDrawableId(R.mipmap.subcate_history_music_cover);
            mSubCateList.add(freeTrail);

            MusicInfo belcanto = new MusicInfo();
            belcanto.setTitle(context.getString(R.string.M_Read));
            belcanto.setRawId("MC201137");
            belcanto.setCoverDrawableId(R.mipmap.subcate_relax_reading_music_cover);
            mSubCateList.add(belcanto);

            MusicInfo concise  = new MusicInfo();
            concise.setTitle(context.getString(R.string.M_Educate));
            concise.setRawId("80014");
            concise.setCoverDrawableId(R.mipmap.subcate_education_training_music_cover);
            mSubCateList.add(concise);
        }else if(cateId == 80054L){
            if(null != mSubCateList){
                mSubCateList.clear();
            }
            //人文智慧分类
            MusicInfo edu = new MusicInfo();
            edu.setTitle(context.getString(R.string.M_Sinology));
            edu.setRawId("80054001");
            edu.setCoverDrawableId(R.mipmap.subcate_ancient_chinese_iterature_search_music_cover);
            mSubCateList.add(edu);

            MusicInfo nature = new MusicInfo();
            nature.setTitle(context.getString(R.string.M_Masterpiece));
            nature.setRawId("80054003");
            nature.setCoverDrawableId(R.mipmap.subcate_literary_masterpieces_music_cover);
            mSubCateList.add(nature);

            MusicInfo freeTrail = new MusicInfo();
            freeTrail.setTitle(context.getString(R.string.M_HundredForums));
            freeTrail.setRawId("80054011");
            freeTrail.setCoverDrawableId(R.mipmap.subcate_one_hundred_forums_music_cover);
            mSubCateList.add(freeTrail);

            MusicInfo belcanto = new MusicInfo();
            belcanto.setTitle(context.getString(R.string.M_Crosstalk_G));
            belcanto.setRawId("80052005");
            belcanto.setCoverDrawableId(R.mipmap.subcate_guodegan_music_cover);
            mSubCateList.add(belcanto);

            MusicInfo concise  = new MusicInfo();
            concise.setTitle(context.getString(R.string.M_Crosstalk_Y));
            concise.setRawId("80052006");
            concise.setCoverDrawableId(R.mipmap.subcate_yueyunpeng_music_cover);
            mSubCateList.add(concise);

            MusicInfo shang  = new MusicInfo();
            shang.setTitle(context.getString(R.string.M_Crosstalk_S));
            shang.setRawId("80052007");
            shang.setCoverDrawableId(R.mipmap.subcate_shangtianfang_music_cover);
            mSubCateList.add(shang);
        }

        //load image
        loadCover(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of tracks after the current ones and ignores a null list. Existing positions
     * do not move, so the placeholder stays at index 0 and currentPos still names the same track.
     */
    public void addMusic(List<MusicInfo> list){
        if(null == list){
            return ;
        }

        List<MusicInfo> musicInfoList = list;
        // Appends into the list currently held, which for a list passed to updateMusic is the
        // caller's own list.
        mMusicInfoList.addAll(musicInfoList);

        notifyDataSetChanged();

        //load image
        loadCover(list);


    }

    /**
     * Replaces the URL set with the distinct non-null cover URLs of the given batch only. After
     * addMusic, it therefore holds just the new page's URLs, not earlier ones.
     */
    private void loadCover(List<MusicInfo> list){
        iconUriSet.clear();
        //load image
        LogUtils.i("load image uri size : " + iconUriSet.size());
        for(int i = 0; i < list.size() ; i++){
            if (null != list.get(i).getCoverUrl()) {
                iconUriSet.add(list.get(i).getCoverUrl());
            }
        }
        LogUtils.i("load image uri size1 : " + iconUriSet.size());
    }

    /**
     * Returns the live list, including any placeholder at index 0, rather than a copy.
     */
    public List<MusicInfo> getmMusicInfoList() {
        return mMusicInfoList;
    }

    /**
     * Replaces the list without inserting a placeholder or refreshing the view; no rebind happens
     * until notifyDataSetChanged is called.
     */
    public void setmMusicInfoList(List<MusicInfo> mMusicInfoList) {
        this.mMusicInfoList = mMusicInfoList;
    }

    /**
     * Holds the value from the latest bind of the selected track, so it can lag behind a status
     * changed elsewhere until that row is rebound.
     */
    public int getMusicPlaying() {
        return musicPlaying;
    }

    public void setMusicPlaying(int musicPlaying) {
        this.musicPlaying = musicPlaying;
    }

    public boolean isChangePlayBtnShow() {
        return changePlayBtnShow;
    }

    /**
     * Setting this to true makes the next bind of currentPos flip the track's status, just as a
     * tap would.
     */
    public void setChangePlayBtnShow(boolean changePlayBtnShow) {
        this.changePlayBtnShow = changePlayBtnShow;
    }

    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped cover view and the adapter position of its track.
     */
    public interface InnerItemOnclickListener {
        void itemClick(View v, int position);
    }

}
