/*
 * Shows one category of music, chosen by cateId (such as the playing queue, play history or a
 * song, singer or album search), in a pull-to-refresh list, and turns taps into playback requests.
 * Requests go out through AliGenieSdk on background threads, and replies come back as EventBus
 * events on the main thread. Those replies are filtered by cateId and merged into the adapter by
 * parseMusicInfo. mIsRefresh links the two halves: each request sets it before sending, and the
 * reply uses it to choose between replacing and appending rows and to pick which bounce indicator
 * to stop. The view must exist before any request runs, because both paths touch the list view and
 * the adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.Interface.BounceCallBack;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.activity.MusicAlbumDetailActivity;
import com.yx.cloud.activity.MusicPlayingActivity;
import com.yx.cloud.adapter.MusicListAdapter;
import com.yx.cloud.header.NormalBounceHandler;
import com.yx.cloud.product.sdk.tmall.AliGenieSdk;
import com.yx.cloud.product.sdk.tmall.DeviceStatus;
import com.yx.cloud.product.sdk.tmall.MusicInfo;
import com.yx.cloud.product.sdk.tmall.req.CreateMusicListParam;
import com.yx.cloud.product.sdk.tmall.req.GetMusicListCateContentParam;
import com.yx.cloud.product.sdk.tmall.req.GetMusicListParam;
import com.yx.cloud.product.sdk.tmall.req.SearchContentParam;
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

/**
 * Serves as the adapter's row listener and as the bottom sheet's list operations, so row taps and
 * sheet actions both land in this fragment.
 */
public class MusicListFragment extends Fragment implements MusicListAdapter.InnerItemOnclickListener,MusicBottomSheetDialog.MusicListOperation {
    /**
     * Category codes compared against cateId; each one decides which SDK request a page sends,
     * what a tap does, and whether a built playlist opens the player.
     */
    public static final int CATE_TYPE_PLAYING_LIST =0;
    public static final int CATE_TYPE_PLAY_LIST_HISTORY =1;
    public static final int CATE_TYPE_PLAY_LIST_FAVORITE =2;
    public static final int CATE_TYPE_SEARCH_SONG =3;
    public static final int CATE_TYPE_SEARCH_SINGER =4;
    public static final int CATE_TYPE_SEARCH_ALBUM =5;
    private RecyclerView mListView;
    private BounceLayout blMusic;
    private MusicListAdapter musicListAdapter;
    private FrameLayout fl_message_container;
    private LinearLayout llNoMusic;
    private String topicType="";
    private List<MusicInfo> mMusicList;
    /**
     * Page size for every list request; paging also uses it to compute the next page number and to
     * spot a short, final page.
     */
    private int limit = 100;
    /**
     * Set by each request method before sending and read when the reply arrives: true means
     * replace the rows and finish the pull-down refresh, false means append and finish the
     * load-more footer.
     */
    private boolean mIsRefresh;
    private DeviceStatus deviceStatus;
    /**
     * Play status from the last device status reply; it stays empty until one arrives, so the
     * queue highlight in case 1024 is skipped before then.
     */
    private String playStatus ="";
    /**
     * Selects behaviour everywhere below and filters incoming list replies, so replies tagged with
     * another category are ignored.
     */
    private Long cateId;
    /**
     * Last query, kept so a refresh or load-more can resend it for the search categories.
     */
    private String searchContent ="";
    /**
     * Sent as the content type when a playlist is built from the whole list.
     */
    private String contentType;
    public MusicListFragment(long cateId, String contentType){
        this.cateId = cateId;
        this.contentType = contentType;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.music_list_fragment, container, false);
        initView(view);
        // Registered before the first request starts, so its reply has a subscriber waiting. It is
        // unregistered in onDestroyView, which keeps the pair balanced when the view is recreated,
        // since EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        // The SDK call runs off the main thread; page 1 with isRefresh true replaces whatever the
        // list held.
        new Thread(()->{
            getPlayingList(1,limit,true); //每次进来都取第一页
        }).start();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the adapter and views can be changed here directly; each case
     * handles one reply type, picked by its event code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event event) {
        switch (event.getType()) {
            // music list results
            case 1023:
            case 1034:
            case 1036:
                if(event.isResult()) {
                    GetMusicListParam justRequestParam= (GetMusicListParam) event.getExtra();
                    // Only replies whose request parameter carries this fragment's cateId are
                    // applied. Load-more with a short last page also posts code 1023 itself with a
                    // null list, which parseMusicInfo treats as the no-more-records case.
                    if(cateId  ==  justRequestParam.getCateId()  ) {
                        onDataUpdate(event);
                        Log.d("music","update music list");
                    }
                }else {
                    // On failure the message is shown, and mIsRefresh picks which indicator the
                    // last request started so that one is stopped.
                    String contentt = (String) event.getContent();
                    Log.d("music","return result is not 200，message is "+contentt);
                    ToastUtil.show(getActivity(), contentt,Toast.LENGTH_SHORT);
                    if (mIsRefresh) {
                        blMusic.setRefreshCompleted();
                    } else {
                        blMusic.setLoadingMoreCompleted();
                    }
                }
                break;

            case 1017://生成播放列表
                if(event.isResult()){
                    // A successful playlist build opens the player only for history and song
                    // search, the categories whose taps fetch one item's content instead of
                    // playing by index.
                    if(cateId==CATE_TYPE_PLAY_LIST_HISTORY||cateId==CATE_TYPE_SEARCH_SONG) {
                        startActivity(new Intent(getActivity(), MusicPlayingActivity.class));
                        getActivity().overridePendingTransition(R.anim.enteralpha, R.anim.default_anim);
                    }
                }else{
                    ToastUtil.show(getActivity(),event.getContent().toString(),Toast.LENGTH_SHORT);
                }

                break;
            // set the playing item
            case 1026:
                Log.d("music","set music playing");
                // The content is the adapter index to highlight.
                int selectItem=(int)event.getContent();
                musicListAdapter.selectItem(selectItem);
                break;
            // currently playing item
            case 1024:
                if(event.isResult()){
                    Log.d("music","get Playing item success");
                    if (cateId == CATE_TYPE_PLAYING_LIST){
                        MusicInfo musicInfo= (MusicInfo) event.getContent();
                        if(musicInfo!=null) {
                            // The queue highlight needs three checks: the reported position must
                            // be inside the list, the row there must have the playing track's
                            // rawId, and the last device status must be play. For example,
                            // position 4 in a three-row list, or a stale row at that position
                            // holding another track, leaves the highlight unchanged.
                            if(musicListAdapter.getmMusicInfoList().size() > 0) {
                                int currentPos = musicInfo.getPos();
                                if (currentPos >= 0 && currentPos < musicListAdapter.getmMusicInfoList().size()
                                        && musicInfo.getRawId().equals(musicListAdapter.getmMusicInfoList().get(currentPos).getRawId())) {
                                    if (playStatus.equals("play")){
                                        musicListAdapter.getmMusicInfoList().get(currentPos).setMusicPlayStatus("play");
                                        musicListAdapter.selectItem(currentPos);
                                    }
                                }
                            }
                        }
                    }

                }else{
                    Log.d("music","get Playing item fail");
                    String contentt = (String) event.getContent();
                    ToastUtil.show(getActivity(), contentt,Toast.LENGTH_SHORT);
                }
                break;

            // device status detail
            case 1028:
                if(event.isResult()){
                    Log.d("music","get device status detail success");
                    DeviceStatus status = (DeviceStatus) event.getContent();
                    // Only the status string is kept; case 1024 reads it when the playing item
                    // arrives.
                    playStatus = status.getMusicInfo().getMusicPlayStatus();
                }
                break;
            // index play control
            case 1033:
                if(event.isResult()){
                    // Redraws every row after a successful index play, so the play marks follow
                    // the new state.
                    musicListAdapter.notifyDataSetChanged();
                }else{
                    String contentt = (String) event.getContent();
                    ToastUtil.show(getActivity(), contentt,Toast.LENGTH_SHORT);
                }
                break;
            case 1037://生成播放列表
                if(event.isResult()) {
                    if (cateId == CATE_TYPE_PLAY_LIST_HISTORY|| cateId == CATE_TYPE_SEARCH_SONG) {
                        // For history and song search, the returned MusicInfo becomes a one-song
                        // playlist, built off the main thread.
                        MusicInfo musicInfo= (MusicInfo) event.getContent();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                createPlayListByMusicInfo(musicInfo);
                            }
                        }).start();
                    }

                }else{
                    String contentt = (String) event.getContent();
                    ToastUtil.show(getActivity(), contentt,Toast.LENGTH_SHORT);
                }

                break;
        }
    }

    private void initView(View view) {
        llNoMusic = (LinearLayout) view.findViewById(R.id.ll_noMusic);
        mListView = view.findViewById(R.id.music_ListView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        mListView.setLayoutManager(layoutManager);
        mMusicList = new ArrayList<>();
        // The adapter receives the same category code and reports row taps back to itemClick.
        musicListAdapter = new MusicListAdapter(getContext(),mMusicList,cateId);
        musicListAdapter.setOnInnerItemOnClickListener(this);
        mListView.setAdapter(musicListAdapter);
        blMusic = view.findViewById(R.id.bl_music_list);
        blMusic.setBounceHandler(new NormalBounceHandler(), mListView);
        blMusic.setEventForwardingHelper((motionEvent, view1, event, y) -> true);
        fl_message_container = (FrameLayout) view.findViewById(R.id.fl_music_list_fragment);
        // Header and footer are drawn into the same container, which parseMusicInfo hides when
        // there is nothing to show.
        blMusic.setHeaderView(new DefaultHeader(getContext()), fl_message_container);
        blMusic.setFooterView(new DefaultFooter(getContext()), fl_message_container);

        blMusic.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                Log.d("music", "startRefresh");
                // Pull-down always restarts from page 1 with isRefresh true.
                new Thread(()->{
                        getPlayingList(1, limit, true);
                }).start();
            }

            @Override
            public void startLoadingMore() {
                Log.d("music", "startLoadingMore");
                // A count that is not a multiple of limit means the last page came back short, so
                // there is nothing further to fetch. For example, 37 or 137 items with a limit of
                // 100 stops here.
                if(musicListAdapter.getItemCount() % limit != 0){
                    // No request is sent here. Instead a successful reply with a null list is
                    // posted under code 1023 with this fragment's cateId, so the normal reply path
                    // stops the footer and shows the no-more-records toast.
                    GetMusicListParam param=  new GetMusicListParam();
                    param.setCateId(cateId);
                    mIsRefresh=false;
                    Event.newBuilder().type(1023).result(true).extra(param).content(null).send();
                }else {

                    new Thread(()->{
                        // Full pages mean more may exist: with 200 rows the next page is 200 / 100
                        // + 1 = 3. An empty list also lands here, since 0 % 100 is 0, and asks for
                        // page 1 as an append.
                        getPlayingList(musicListAdapter.getItemCount() / limit + 1, limit, false);
                    }).start();
                }
                    Log.d("music", "startLoadingMore");
            }
        });
    }
    /**
     * On a refresh the adapter is cleared on the main thread before the reply is handled, so a new
     * query never mixes with earlier results. The category sets the search subcategory, and only
     * album search asks for albums.
     * For any other category no cate or subCate is set.
     */
    public void searchContent(String searchContent,int pageNum,int pageSize,boolean mIsRefresh) {
        Log.d("music", " 消息: =======searchContent======== :" + mIsRefresh + "topicType " + topicType);
        this.mIsRefresh = mIsRefresh;
        mMusicList = new ArrayList<>();
        if (mIsRefresh) {
            // post moves the clear onto the main thread, because getPlayingList calls this method
            // from background threads.
            mListView.post(() -> {
                musicListAdapter.clearData();
                musicListAdapter.notifyDataSetChanged();
            });
        }
        this.searchContent = searchContent;
        SearchContentParam param= new SearchContentParam();
        param.setQuery(searchContent);
        param.setPageSize(pageSize);
        param.setPageNum(pageNum);
        param.setCateId(cateId);
        if( cateId == CATE_TYPE_SEARCH_SONG) {
            param.setCate("music");
            param.setSubCate("song");
            param.setAlbum(false);
        }else if ( cateId == CATE_TYPE_SEARCH_SINGER){
            param.setCate("music");
            param.setSubCate("singer");
            param.setAlbum(false);
        }else if ( cateId == CATE_TYPE_SEARCH_ALBUM){
            param.setCate("music");
            param.setSubCate("album");
            param.setAlbum(true);
        }



        AliGenieSdk.get().searchContent(param);

    }
    /**
     * Sends the request for one page according to cateId. The playing queue and history each use
     * their own SDK call, while song and album search resend the stored query and do nothing until
     * a query exists. Any other category code sends nothing.
     */
    private void getPlayingList(int pageNum, int pageSize, boolean isRefresh) {
        mIsRefresh = isRefresh;
        mMusicList = new ArrayList<>();
        GetMusicListParam param= new GetMusicListParam();
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setCateId(cateId);
        if(cateId == CATE_TYPE_PLAYING_LIST) {
            Log.d("music", " 消息: =======getPlayingList======== :" + mIsRefresh + "topicType " + topicType);
            AliGenieSdk.get().getPlayingList(param);
        }else if (cateId == CATE_TYPE_PLAY_LIST_HISTORY){
            Log.d("music", " 消息: =======listPlayHistory======== :" + mIsRefresh + "topicType " + topicType);
            // History is requested for music entries only.
            param.setType("music");
            AliGenieSdk.get().listPlayHistory(param);
        }else if (cateId == CATE_TYPE_SEARCH_SONG||cateId == CATE_TYPE_SEARCH_ALBUM){
            if(searchContent.equals("")){
                return;
            }
            searchContent(searchContent,pageNum,pageSize,isRefresh);
        }

    }

    private void getMusicList(int pageNum, int pageSize, boolean isRefresh) {
        Log.d("music", " 消息: =======getMusicList======== :" + isRefresh + "topicType " + topicType);
        this.mIsRefresh = isRefresh;
        mMusicList = new ArrayList<>();
        GetMusicListParam param= new GetMusicListParam();
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setTopicType(topicType);

    }

    private void getMusicListCateContent(int pageNum, int pageSize, boolean isRefresh) {

        Log.d("music", " 消息: =======getMusicList======== :" + isRefresh + "topicType = " + topicType +"pageNum ="+pageNum+"pageSize = "+pageSize);
        this.mIsRefresh = isRefresh;
        mMusicList = new ArrayList<>();
        GetMusicListCateContentParam param= new GetMusicListCateContentParam();
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setCateId(cateId);
        param.setAlbum(true);
        AliGenieSdk.get().getMusicListCateContent(param);

    }
    private void getListRecommendContent( int count, boolean isRefresh) {

        Log.d("music", " 消息: =======getMusicList======== :" + isRefresh + "topicType = " + topicType +"count"+count);
        this.mIsRefresh = isRefresh;
        mMusicList = new ArrayList<>();
        GetMusicListCateContentParam param= new GetMusicListCateContentParam();
        param.setPageSize(count);
        param.setCateId(cateId);
        AliGenieSdk.get().getListRecommendContent(param);

    }

    @Override
    public void itemClick(View view, int position) {
        Log.d("music","itemClick");
        // In album search a tap opens the album detail screen, passing the row as JSON with its
        // rawId set to "Search".
        if(cateId == CATE_TYPE_SEARCH_ALBUM){
            new Thread(()->{
                Intent intent = new Intent(getActivity(), MusicAlbumDetailActivity.class);
                MusicInfo info=musicListAdapter.getItem(position);
                info.setRawId("Search");
                intent.putExtra("musicInfo", new Gson().toJson(info)
                );
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

            }).start();

        }else if (cateId == CATE_TYPE_PLAY_LIST_HISTORY || cateId == CATE_TYPE_SEARCH_SONG){
            new Thread(()->{

                   getContentById(musicListAdapter.getItem(position).getId());
            }).start();
        }


        else {
        new Thread(()->{

            // Other categories, such as the playing queue, ask the device to play the row at that
            // index directly.
            indexControlPlay(position);
            }).start();
        }

    }



    @Override
    public void updateData() {

    }

    @Override
    public void previous() {

    }

    @Override
    public void play() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void next() {

    }

    @Override
    public List<MusicInfo> getMusicInfoList() {
        return null;
    }

    @Override
    public void createPlayList(int position) {
        // For song search only the tapped song is sent, so the play index becomes 0; otherwise the
        // whole list is sent with the tapped position as the index. For example, tapping row 3 of
        // a 20-song history sends 20 songs with index 3, while in song search it sends one song
        // with index 0.
        CreateMusicListParam createMusicListParam=new CreateMusicListParam();
        createMusicListParam.setContentType(contentType);
        createMusicListParam.setPlayIndex(position);
        createMusicListParam.setPlayMode("Normal");
        List<MusicInfo> musicInfoList = new ArrayList<>();
        if(cateId==CATE_TYPE_SEARCH_SONG){
            createMusicListParam.setContentType("content");
            musicInfoList.add(musicListAdapter.getmMusicInfoList().get(position));
            createMusicListParam.setPlayIndex(0);
        }else {
            musicInfoList.addAll(musicListAdapter.getmMusicInfoList());
        }

        AliGenieSdk.get().createMusicList(musicInfoList,createMusicListParam);
    }

    public void createPlayListByMusicInfo(MusicInfo musicInfo ) {
        // For history and song search this builds a one-song playlist that starts at index 0.
        CreateMusicListParam createMusicListParam=new CreateMusicListParam();
        createMusicListParam.setContentType("content");

        createMusicListParam.setPlayIndex(0);
        createMusicListParam.setPlayMode("Normal");
        List<MusicInfo> musicInfoList = new ArrayList<>();
        if(cateId == CATE_TYPE_PLAY_LIST_HISTORY || cateId == CATE_TYPE_SEARCH_SONG){
            createMusicListParam.setContentType("content");
            musicInfoList.add(musicInfo);
            createMusicListParam.setPlayIndex(0);
        }

        AliGenieSdk.get().createMusicList(musicInfoList, createMusicListParam);
    }


    public void indexControlPlay(int postion){
        AliGenieSdk.get().indexControlPlay(postion);
    }
    public void getContentById(long contentId){
        AliGenieSdk.get().getContent(contentId);
    }



    @Override
    public void onDataUpdate(Event event) {
        // A failed result only shows the empty view; the rows and the refresh indicators are left
        // as they are.
        if (event.isResult()) {
            List<MusicInfo> musicInfoList= (List<MusicInfo>) event.getContent();

            Log.d("music", "parse music list");
            parseMusicInfo(musicInfoList,mIsRefresh);
        } else {
            llNoMusic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Merges one page into the adapter: a refresh replaces the rows, otherwise the page is
     * appended. A null list changes no rows but still reaches the empty check below.
     */
    private void parseMusicInfo(List<MusicInfo> musicInfoList, boolean isRefresh) {
        LogUtils.i("getMusicInfoList contentType is--> : " + contentType);

        if (musicInfoList != null) {
            if (isRefresh) {


                if (cateId == CATE_TYPE_PLAYING_LIST) {
                    // For the playing queue, the current track is read from the SDK so the playing
                    // row can be marked before the rows are shown.
                    deviceStatus=AliGenieSdk.get().getCurrentMusic();
                    int currentPos = deviceStatus.getMusicInfo().getPos();
            if (deviceStatus.getMusicInfo().getMusicPlayStatus().equals("play")) {
                // The row is marked only when the device is playing, the position is not -1 and
                // lies inside this page, and the row there has the same rawId as the current
                // track.
                if (currentPos != -1&&musicInfoList != null&&musicInfoList.size()>currentPos) { if ( musicInfoList.get(currentPos).getRawId().equals(deviceStatus.getMusicInfo().getRawId())){
                    musicInfoList.get(currentPos).setMusicPlayStatus("play");
                    musicListAdapter.setCurrentPos(currentPos);
                } }
            }
                }
                musicListAdapter.updateMusic(musicInfoList);
                blMusic.setRefreshCompleted();
            } else {
                musicListAdapter.addMusic(musicInfoList);
                blMusic.setLoadingMoreCompleted();
            }
        }

        if (musicInfoList==null||musicInfoList.size()==0) {
            // An empty page on an empty adapter hides the list container and shows the no-music
            // view. An empty page after earlier rows means paging has reached the end, so a toast
            // is shown and the footer is stopped; for example, page 2 coming back with 0 items
            // after 100 rows shows the toast.
            if (musicListAdapter.getItemCount() == 0) {
                fl_message_container.setVisibility(View.GONE);
                llNoMusic.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showShort(MyApplication.get(),R.string.U_NoMoreRecords);
                blMusic.setLoadingMoreCompleted();
            }
        } else {
            // Any non-empty page brings the list container back and hides the no-music view,
            // undoing an earlier empty state.
            fl_message_container.setVisibility(View.VISIBLE);
            LogUtils.i("getMessageList size--> : " + musicInfoList.size());
            llNoMusic.setVisibility(View.GONE);
        }
    }
}
