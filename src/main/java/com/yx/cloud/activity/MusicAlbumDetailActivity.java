/*
 * Lists the tracks of one album or sub category, 20 per page. onCreate decodes the entry and
 * decides which of the two SDK calls lists it. It then fetches page 1 off the main thread as a
 * refresh. Pulling down refreshes and pulling up loads the next page, both on worker threads.
 * Replies come back on the main thread as EventBus events, and mIsRefresh decides whether each
 * page replaces the list or is appended to it. A tap sends the listed tracks to the speaker as a
 * play list, and the playing screen opens once event 1017 reports success.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.yx.cloud.Interface.BounceCallBack;
import com.yx.cloud.R;
import com.yx.cloud.adapter.MusicAlbumDetailListAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.MusicalbumdetailActivityBinding;
import com.yx.cloud.header.NormalBounceHandler;
import com.yx.cloud.product.sdk.tmall.AliGenieSdk;
import com.yx.cloud.product.sdk.tmall.MusicInfo;
import com.yx.cloud.product.sdk.tmall.req.CreateMusicListParam;
import com.yx.cloud.product.sdk.tmall.req.GetListAlbumDetailParam;
import com.yx.cloud.product.sdk.tmall.req.GetMusicListCateContentParam;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.DefaultFooter;
import com.yx.cloud.view.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专辑详情: the tracks of the album (or sub category) given as JSON under "musicInfo". An album
 * (a catalogue or search entry, which has an id) is listed with getListAlbumDetail (event 1016);
 * a sub category entry of MusicAlbumListAdapter carries only its category id as raw id and is
 * listed with getMusicListCateContent (event 1014). A tapped track makes the speaker's play list
 * from this list (event 1017) and opens the playing screen.
 */
public class MusicAlbumDetailActivity extends BaseActivity implements View.OnClickListener, MusicAlbumDetailListAdapter.InnerItemOnclickListener {

    private static final String TAG = "MusicAlbumDetailActivity";
    private MusicalbumdetailActivityBinding binding;
    private MusicAlbumDetailListAdapter adapter;
    private MusicInfo albumInfo;
    /**
     * True when the entry has a non-zero id; such entries are listed as an album.
     */
    private boolean isAlbum;
    /**
     * Only set for sub category entries; 1014 replies are matched against it.
     */
    private long subCateId;
    /**
     * Used both as the request size and as the end-of-list test.
     */
    private int pageSize = 20;
    // Size of the last page received; a short page means the list is complete.
    private int lastPageCount = -1;
    /**
     * Set by each getMusicList call and read by the reply handlers, to choose between replacing
     * and appending and to end the matching gesture.
     */
    private boolean mIsRefresh;
    // Set while a play list made here is awaited, so other screens' 1017 replies are left alone.
    private boolean creatingPlayList;

    @Override
    public void onCreate() {
        binding = MusicalbumdetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        albumInfo = new Gson().fromJson(getIntent().getStringExtra("musicInfo"), MusicInfo.class);
        isAlbum = albumInfo.getId() != 0;
        if (!isAlbum) {
            // The raw id's text must be a whole number, or parseLong throws NumberFormatException.
            subCateId = Long.parseLong(String.valueOf(albumInfo.getRawId()));
        }
        EventBus.getDefault().register(this);
        initView();
        new Thread(() -> getMusicList(1, true)).start();
    }

    private void initView() {
        binding.ivCleanRecordReturn.setOnClickListener(this);
        binding.tvMusicAlbumTitle.setText(albumInfo.getTitle());
        binding.tvMusicName.setText(albumInfo.getTitle());
        // The singer line is hidden when the singers are null or their text is empty.
        if (albumInfo.getSingers() == null || "".equals(albumInfo.getSingers().toString())) {
            binding.tvSinger.setVisibility(View.GONE);
        } else {
            binding.tvSinger.setText(albumInfo.getSingers());
        }
        // A cover URL wins. A drawable id is used only when there is no URL and the id is above 0;
        // otherwise the layout's image stays.
        if (albumInfo.getCoverUrl() != null) {
            Glide.with(this).load(albumInfo.getCoverUrl()).into(binding.ivMusicItemIcon);
        } else if (albumInfo.getCoverDrawableId() > 0) {
            binding.ivMusicItemIcon.setImageResource(albumInfo.getCoverDrawableId());
        }

        adapter = new MusicAlbumDetailListAdapter(this, new ArrayList<>());
        adapter.setOnInnerItemOnClickListener(this);
        binding.albumListview.setAdapter(adapter);
        binding.bl.setBounceHandler(new NormalBounceHandler(), binding.albumListview);
        binding.bl.setEventForwardingHelper((motionEvent, view, event, y) -> true);
        binding.bl.setHeaderView(new DefaultHeader(this), binding.flRoot);
        binding.bl.setFooterView(new DefaultFooter(this), binding.flRoot);
        binding.bl.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                new Thread(() -> getMusicList(1, true)).start();
            }

            @Override
            public void startLoadingMore() {
                // lastPageCount of -1 means no page has come back yet, so loading is allowed. With
                // 20 per page, a last page of 5 items means the end, and the gesture is closed at
                // once.
                if (lastPageCount >= 0 && lastPageCount < pageSize) {
                    // Everything is listed already.
                    ToastUtil.showShort(MusicAlbumDetailActivity.this, R.string.U_NoMoreRecords);
                    binding.bl.setLoadingMoreCompleted();
                } else {
                    // The next page number comes from the rows already held: 40 rows with 20 per
                    // page gives 40 / 20 + 1 = page 3.
                    new Thread(() -> getMusicList(adapter.getItemCount() / pageSize + 1, false)).start();
                }
            }
        });
    }

    /**
     * Runs on a worker thread and only sends the request; the page arrives later as event 1016 for
     * an album or 1014 for a category.
     */
    private void getMusicList(int pageNum, boolean isRefresh) {
        mIsRefresh = isRefresh;
        if (isAlbum) {
            GetListAlbumDetailParam param = new GetListAlbumDetailParam();
            param.setId(albumInfo.getId());
            param.setPageNum(pageNum);
            param.setPageSize(pageSize);
            AliGenieSdk.get().getListAlbumDetail(param);
        } else {
            GetMusicListCateContentParam param = new GetMusicListCateContentParam();
            param.setCateId(subCateId);
            param.setPageNum(pageNum);
            param.setPageSize(pageSize);
            param.setAlbum(false);
            AliGenieSdk.get().getMusicListCateContent(param);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            case 1016: // 专辑内容
                // Album replies are only taken when this screen lists an album.
                if (isAlbum) {
                    if (event.isResult()) {
                        parseMusicInfo((List<MusicInfo>) event.getContent());
                    } else {
                        onLoadFailed(event);
                    }
                }
                break;
            case 1014: // 分类内容; other screens' categories are left to them
                // A 1014 without its request parameter as extra is ignored.
                if (!isAlbum && event.getExtra() != null
                        && subCateId == ((GetMusicListCateContentParam) event.getExtra()).getCateId()) {
                    if (event.isResult()) {
                        parseMusicInfo((List<MusicInfo>) event.getContent());
                    } else {
                        onLoadFailed(event);
                    }
                }
                break;
            case 1017: // 生成播放列表
                if (creatingPlayList) {
                    // The flag is cleared on the first reply, so a later 1017 is not acted on
                    // twice.
                    creatingPlayList = false;
                    if (event.isResult()) {
                        Intent intent = new Intent(this, MusicPlayingActivity.class);
                        // The playing screen gets the adapter's selected track as JSON under the
                        // same "musicInfo" key this screen reads.
                        intent.putExtra("musicInfo", new Gson().toJson(adapter.getItem(adapter.getSelectedItem())));
                        startActivity(intent);
                        overridePendingTransition(R.anim.enteralpha, R.anim.default_anim);
                    } else {
                        ToastUtil.show(this, String.valueOf(event.getContent()), Toast.LENGTH_SHORT);
                    }
                }
                break;
        }
    }

    /**
     * Ends whichever gesture was running. The empty notice appears only when no rows are held, so
     * a failed load-more keeps the list already shown.
     */
    private void onLoadFailed(Event event) {
        Log.d("music", "album detail not loaded: " + event.getContent());
        ToastUtil.show(this, String.valueOf(event.getContent()), Toast.LENGTH_SHORT);
        if (mIsRefresh) {
            binding.bl.setRefreshCompleted();
        } else {
            binding.bl.setLoadingMoreCompleted();
        }
        binding.rlNoMessage.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void parseMusicInfo(List<MusicInfo> musicInfoList) {
        // A null page counts as empty, so lastPageCount becomes 0 and, being below 20, stops
        // further loading.
        if (musicInfoList == null) {
            musicInfoList = new ArrayList<>();
        }
        lastPageCount = musicInfoList.size();
        // A refresh replaces the list and loading more appends to it.
        if (mIsRefresh) {
            adapter.updateMusic(musicInfoList);
            binding.bl.setRefreshCompleted();
        } else {
            adapter.addMusic(musicInfoList);
            binding.bl.setLoadingMoreCompleted();
        }
        // Shows the empty notice only when the list holds no rows after this page.
        binding.rlNoMessage.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cleanRecordReturn) {
            Intent_utils.backIntent(this);
        }
    }

    /**
     * The whole list goes to the speaker with the tapped track as the one to start.
     */
    @Override
    public void itemClick(View v, int position) {
        CreateMusicListParam param = new CreateMusicListParam();
        // The content type follows the same album/category split as the listing calls.
        param.setContentType(isAlbum ? "ALBUM" : "content");
        param.setPlayIndex(position);
        param.setPlayMode("Normal");
        // The rows are copied, so a page arriving while the worker thread runs does not change the
        // list being sent.
        List<MusicInfo> musicInfoList = new ArrayList<>(adapter.getmMusicInfoList());
        // Set before the thread starts, so the 1017 reply cannot arrive while the flag is still
        // false.
        creatingPlayList = true;
        new Thread(() -> AliGenieSdk.get().createMusicList(musicInfoList, param)).start();
    }
}
