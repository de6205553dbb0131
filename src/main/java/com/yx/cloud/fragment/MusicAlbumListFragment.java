/*
 * Shows one music category as a three-column album grid, fetching 20-item pages through
 * AliGenieSdk on background threads and receiving the results as main-thread EventBus events. A
 * 1014 event for this tab's category stores the reported total and either replaces the list (page
 * one) or appends to it; mIsRefresh, set when the request starts, decides which, and
 * refreshPending keeps load-more from running while a page-one request is awaited. Category 10000
 * uses the recommendation request, and a tap there builds a one-item play list and opens the
 * playing screen when the 1017 reply arrives. A tap in any other category opens the album detail
 * screen.
 */
package com.yx.cloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.Interface.BounceCallBack;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.activity.MusicAlbumDetailActivity;
import com.yx.cloud.activity.MusicPlayingActivity;
import com.yx.cloud.adapter.MusicAlbumListAdapter;
import com.yx.cloud.header.NormalBounceHandler;
import com.yx.cloud.product.sdk.tmall.AliGenieSdk;
import com.yx.cloud.product.sdk.tmall.MusicInfo;
import com.yx.cloud.product.sdk.tmall.req.CreateMusicListParam;
import com.yx.cloud.product.sdk.tmall.req.GetMusicListCateContentParam;
import com.yx.cloud.product.sdk.tmall.req.GetMusicListParam;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.BounceLayout;
import com.yx.cloud.view.DefaultFooter;
import com.yx.cloud.view.DefaultHeader;
import com.yx.cloud.view.MusicBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicAlbumListFragment extends Fragment implements MusicAlbumListAdapter.InnerItemOnclickListener, MusicBottomSheetDialog.MusicListOperation {

    private RecyclerView mListView;
    private BounceLayout blMusic;
    private FrameLayout fl_message_container;

    /**
     * Category this tab shows; the value 10000 selects the recommendation request, single-item
     * play lists and the jump to the playing screen.
     */
    private Long cateId;
    private LinearLayout llNoMusic;
    /**
     * True when the awaited page should replace the list, false when it should be appended;
     * written by the background request and read when the result event arrives.
     */
    private boolean mIsRefresh;
    // True from the start of a page-one request until its result or an error arrives; main thread only.
    private boolean refreshPending;
    private List<MusicInfo> mMusicList;
    private MusicAlbumListAdapter musicListAdapter;

    private String topicType = "";
    /**
     * Total item count from the latest matching result; 0 means nothing has loaded since the view
     * was created.
     */
    private long totalSize = 0;
    private String contentType;
    // Set while a play list made by this tab is awaited; 1017 also answers other screens' lists.
    private boolean creatingPlayList;

    public MusicAlbumListFragment(long cateId, String contentType) {
        this.cateId = cateId;
        this.contentType = contentType;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built before registering and fetching, and registration comes before the
        // request starts, so the adapter and bounce layout already exist when the result event
        // arrives and the result cannot slip past an unregistered subscriber.
        View view = inflater.inflate(R.layout.music_list_fragment, container, false);
        initView(view);
        EventBus.getDefault().register(this);
        getMusicListCateContent();
        return view;
    }

    /**
     * Starts a page-one load only while totalSize is 0, so calling it again after a result has
     * arrived does nothing until onDestroyView resets the total.
     */
    public void getMusicListCateContent() {
        if (totalSize == 0) {
            refreshPending = true;
            new Thread(() -> getMusicListCateContent(1, 20, true)).start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Resetting the total lets the next onCreateView load page one again instead of being
        // skipped by the gate in getMusicListCateContent.
        totalSize = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            case 1014:
                if (event.isResult()) {
                    Log.d("music", "receive music list");
                    final GetMusicListCateContentParam param = (GetMusicListCateContentParam) event.getExtra();
                    // Every tab receives the same 1014 events, so only results whose category
                    // matches this tab are applied.
                    if (cateId == param.getCateId()) {
                        refreshPending = false;
                        totalSize = param.getTotalSize();
                        onDataUpdate(event);
                        Log.d("music", "update music list");
                    }
                } else {
                    // The failure branch does not check the category, so every registered tab
                    // clears its pending flag and closes whichever bounce state its last request
                    // opened.
                    final String error = (String) event.getContent();
                    Log.d("music", "return result is not 200，message is " + error);
                    ToastUtil.show(getActivity(), error, Toast.LENGTH_SHORT);
                    refreshPending = false;
                    if (mIsRefresh) {
                        blMusic.setRefreshCompleted();
                    } else {
                        blMusic.setLoadingMoreCompleted();
                    }
                }
                break;
            case 1017:
                //创建列表
                if (event.isResult()) {
                    //点击跳转到播放界面
                    if (cateId == 10000 && creatingPlayList) {
                        creatingPlayList = false;
                        Intent musicPlayingIntent = new Intent(getActivity(), MusicPlayingActivity.class);
                        Gson gson = new Gson();
                        MusicInfo musicInfo = musicListAdapter.getmMusicInfoList().get(musicListAdapter.getSelectedItem());
                        musicPlayingIntent.putExtra("musicInfo", gson.toJson(musicInfo));
                        startActivity(musicPlayingIntent);
                        getActivity().overridePendingTransition(R.anim.enteralpha, R.anim.default_anim);
                    }
                } else {
                    ToastUtil.show(getActivity(), event.getContent().toString(), Toast.LENGTH_SHORT);
                }
                break;

            case 1026:
                Log.d("music", "set music playing");
                // The event content is the adapter position of the track now playing.
                int selectedItem = (int) event.getContent();
                musicListAdapter.selectItem(selectedItem);

        }
    }

    private void initView(View view) {

        llNoMusic = view.findViewById(R.id.ll_noMusic);
        mListView = view.findViewById(R.id.music_ListView);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        mListView.setLayoutManager(gridLayoutManager);
        mMusicList = new ArrayList<>();
        musicListAdapter = new MusicAlbumListAdapter(getContext(), mMusicList, cateId);
        musicListAdapter.setOnInnerItemOnClickListener(this);
        mListView.setAdapter(musicListAdapter);

        blMusic = view.findViewById(R.id.bl_music_list);
        blMusic.setBounceHandler(new NormalBounceHandler(), mListView);
        blMusic.setEventForwardingHelper((parent, slop, rect, ev) -> true);
        fl_message_container = view.findViewById(R.id.fl_music_list_fragment);
        blMusic.setHeaderView(new DefaultHeader(getContext()), fl_message_container);
        blMusic.setFooterView(new DefaultFooter(getContext()), fl_message_container);
        // Pull-down reloads page one and pull-up asks for the next page; both results come back
        // through onMessageEvent.
        blMusic.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                Log.d("music", "startRefresh");

                refreshPending = true;
                new Thread(() -> getMusicListCateContent(1, 20, true)).start();
            }

            @Override
            public void startLoadingMore() {
                Log.d("music", "startLoadingMore");
                // While a page-one request is still awaited its result replaces the list, so no
                // further page is asked for.
                if (refreshPending) {
                    blMusic.setLoadingMoreCompleted();
                    return;
                }
                // When everything is already shown, for example 60 of 60, no request is made; a
                // success event with no content is posted instead so the normal result path closes
                // the loading footer and, since items exist, shows the no-more-records toast.
                if (totalSize == musicListAdapter.getItemCount() && musicListAdapter.getItemCount() > 0) {
                    final GetMusicListCateContentParam param = new GetMusicListCateContentParam();
                    param.setCateId(cateId);
                    // Passing the current total keeps totalSize unchanged when this posted event
                    // is handled.
                    param.setTotalSize(totalSize);
                    mIsRefresh = false;
                    Event.newBuilder().type(1014).result(true).extra(param).content(null).send();
                } else {
                    // The next page number comes from the item count, for example 40 items gives
                    // 40 / 20 + 1 = 3.
                    new Thread(() -> getMusicListCateContent(musicListAdapter.getItemCount() / 20 + 1, 20, false)).start();
                }

            }
        });

    }


    private void getMusicList(final int page, int pageNum, boolean isRefresh) {
        Log.d("music", " 消息: =======getMusicList======== :" + isRefresh + "topicType " + topicType);
        mIsRefresh = isRefresh;
        mMusicList = new ArrayList<>();
        GetMusicListParam param = new GetMusicListParam();
        param.setPageNum(page);
        param.setPageSize(pageNum);
        param.setTopicType(topicType);

    }

    /**
     * Runs on a background thread; the SDK call returns nothing here, and its result arrives later
     * as a 1014 event.
     */
    private void getMusicListCateContent(final int page, int pageNum, boolean isRefresh) {
        Log.d("music", " 消息: =======getMusicList======== :" + isRefresh + "topicType = " + topicType + "pageNum =" + page + "pageSize = " + pageNum);
        mIsRefresh = isRefresh;
        mMusicList = new ArrayList<>();

        GetMusicListCateContentParam param = new GetMusicListCateContentParam();
        param.setPageNum(page);
        param.setPageSize(pageNum);
        param.setAlbum(true);
        param.setCateId(cateId);
        // The recommendation category is served by a different SDK request with the same
        // parameters.
        if (cateId == 10000) {//推荐歌单
            AliGenieSdk.get().getListRecommendContent(param);
        } else {
            AliGenieSdk.get().getMusicListCateContent(param);
        }
    }

    private void getListRecommendContent(int pageNum, boolean isRefresh) {
        Log.d("music", " 消息: =======getMusicList======== :" + isRefresh + "topicType = " + topicType + "count" + pageNum);
        mIsRefresh = isRefresh;
        mMusicList = new ArrayList<>();

        GetMusicListCateContentParam param = new GetMusicListCateContentParam();
        param.setPageSize(pageNum);
        param.setCateId(cateId);
        AliGenieSdk.get().getListRecommendContent(param);
    }

    @Override
    public void itemClick(View view, int position) {
        Log.d("music", "itemClick");
        // The recommendation tab raises the flag before starting the background request so the
        // 1017 reply is accepted; other tabs open the detail screen on the UI thread.
        if (cateId == 10000) {
            creatingPlayList = true;
            new Thread(() -> createPlayList(position)).start();
        } else {
            getActivity().runOnUiThread(() -> {
                Intent intent = new Intent(getActivity(), MusicAlbumDetailActivity.class);
                Gson gson = new Gson();
                MusicInfo musicInfo = musicListAdapter.getItem(position);
                intent.putExtra("musicInfo", gson.toJson(musicInfo));
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            });
        }
    }

    @Override
    public void createPlayList(int position) {
        CreateMusicListParam param = new CreateMusicListParam();
        param.setContentType(contentType);
        param.setPlayIndex(position);
        param.setPlayMode("Normal");
        List<MusicInfo> musicInfoList = new ArrayList<>();
        // A recommended item is sent alone with play index 0, so tapping position 5 gives a
        // one-item list starting at 0; other categories send the whole adapter list starting at
        // the tapped position 5.
        if (cateId == 10000) {
            param.setContentType("content");
            musicInfoList.add(musicListAdapter.getmMusicInfoList().get(position));
            param.setPlayIndex(0);
        } else {
            musicInfoList.addAll(musicListAdapter.getmMusicInfoList());
        }
        AliGenieSdk.get().createMusicList(musicInfoList, param);
    }

    @Override
    public void onDataUpdate(Event event) {
        if (event.isResult()) {
            List<MusicInfo> musicInfoList = (List<MusicInfo>) event.getContent();
            Log.d("music", "parse music list");
            parseMusicInfo(musicInfoList, mIsRefresh);
        } else {
            llNoMusic.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Page one replaces the adapter contents and ends the refresh, while a later page is appended
     * and ends load-more; the same bounce state that mIsRefresh chose is closed here.
     */
    private void parseMusicInfo(List<MusicInfo> musicInfoList, boolean isRefresh) {
        LogUtils.i("getMusicInfoList contentType is--> : " + contentType);

        if (isRefresh) {
            musicListAdapter.updateMusic(musicInfoList);
            blMusic.setRefreshCompleted();
        } else {
            musicListAdapter.addMusic(musicInfoList);
            blMusic.setLoadingMoreCompleted();
        }

        // A non-empty page shows the grid. An empty or missing page hides the grid and shows the
        // empty view only when the adapter holds nothing; otherwise it only means the end of the
        // list was reached.
        if (null != musicInfoList && musicInfoList.size() != 0) {
            fl_message_container.setVisibility(View.VISIBLE);
            LogUtils.i("getMessageList size--> : " + musicInfoList.size());
            llNoMusic.setVisibility(View.GONE);
        } else {
            if (musicListAdapter.getItemCount() == 0) {
                fl_message_container.setVisibility(View.GONE);
                llNoMusic.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showShort(MyApplication.get(), R.string.U_NoMoreRecords);
            }
        }
    }

    /**
     * The dialog's playback and data callbacks take no action in this tab.
     */
    @Override
    public void pause() {

    }


    @Override
    public void play() {

    }


    @Override
    public void next() {
    }


    @Override
    public void previous() {
    }

    @Override
    public void updateData() {
    }


    /**
     * Always returns null; this tab keeps its items in the adapter.
     */
    @Override
    public List<MusicInfo> getMusicInfoList() {
        return null;
    }
}
