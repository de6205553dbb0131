/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a horizontal tab strip above
 * a pager of MusicListFragment pages, one for category 0 (playlist) and one for category 1 (play
 * history). onViewCreated runs initData, initView and initViewPager in that order because the tab
 * adapter and the page count both read the musicType list built first. Tab clicks move the pager
 * through itemClick, and page changes move the tab highlight and scroll the strip, which keeps the
 * two in step. MusicListOperation declares the data and playback actions of a music list.
 */
package com.yx.cloud.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.iot.common.utils.Event;
import com.yx.cloud.R;
import com.yx.cloud.adapter.MusicTitleTabAdapter;
import com.yx.cloud.bean.MusicTabBean;
import com.yx.cloud.fragment.MusicListFragment;
import com.yx.cloud.product.sdk.tmall.AliGenieSdk;
import com.yx.cloud.product.sdk.tmall.MusicInfo;

import java.util.ArrayList;
import java.util.List;

public class MusicBottomSheetDialog extends DialogFragment implements MusicTitleTabAdapter.InnerItemOnclickListener {
    private List<MusicTabBean> musicType;
    private RecyclerView recyclerView;
    private MusicTitleTabAdapter musicTitleTabAdapter;

    private MusicViewPager musicViewPager;
    private FragmentManager fm;
    private List<MusicListFragment> fragmentList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the BottomDialog style before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart, once the dialog window exists: full width and content height,
        // with the window background removed so the layout's own background shows.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature is requested before the content is inflated; together with bottom
        // gravity and full width, this makes the dialog sit as a bottom sheet.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;  // 设置对话框置底部
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置宽度
        window.setAttributes(params);
        // 加载对话框视图
        View view = inflater.inflate(R.layout.music_list_view, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
        initViewPager();
    }

    /**
     * 初始化界面
     *
     * @param view
     */
    private void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_music_title_tab_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // musicType must already be filled by initData, and the adapter receives that same list.
        musicTitleTabAdapter = new MusicTitleTabAdapter(getContext(), musicType);
        // Tab clicks come back to itemClick.
        musicTitleTabAdapter.setOnInnerItemOnClickListener(this);
        recyclerView.setAdapter(musicTitleTabAdapter);
        musicViewPager = view.findViewById(R.id.vp_music);
    }


    /**
     * 设置数据
     */
    private void initData() {
        musicType = new ArrayList<>();
        MusicTabBean musicTabBean = new MusicTabBean();
        musicTabBean.setCateId(0);
        musicTabBean.setMusicTopicName(getResources().getString(R.string.M_Playlist));
        musicType.add(musicTabBean);
        MusicTabBean musicTabBean1 = new MusicTabBean();
        musicTabBean1.setCateId(1);
        musicTabBean1.setMusicTopicName(getResources().getString(R.string.M_PlayHistory));
        musicType.add(musicTabBean1);
    }

    /**
     * 获取播放列表详情
     */
    private void getMusicListCateInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AliGenieSdk.get().getMusicListCateInfo();
            }
        }).start();
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < musicType.size(); i++) {
            // Each page gets its category id and the fixed "ALBUM" type.
            MusicListFragment musicListFragment = new MusicListFragment(musicType.get(i).getCateId(), "ALBUM");
            fragmentList.add(musicListFragment);
        }
        // The child fragment manager ties the pages' lifecycle to this dialog.
        fm = getChildFragmentManager();
        FragAdapter adapter = new FragAdapter(fm, fragmentList);
        musicViewPager.setAdapter(adapter);
        // A limit of 10 keeps both pages alive, so switching tabs does not recreate them.
        musicViewPager.setOffscreenPageLimit(10);
        musicViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                selectedTab(i);
                // topPosition and bottomPosition are the adapter positions of the first and last
                // visible tabs; if either derived child lookup is null, no scroll happens.
                int topPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                int bottomPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
                if (recyclerView.getChildAt(i - topPosition) == null || recyclerView.getChildAt(bottomPosition - i) == null) {
                    return;
                }
                int topChildRight = recyclerView.getChildAt(i - topPosition).getLeft();
                //获取RecyclerView中底部Item的left值
                int bottomChildLeft = recyclerView.getChildAt(bottomPosition - i).getLeft();
                //scrollBy(dx,dy)表示在水平和垂直方向的移动，但是其中的参数比较有意思的是，如果值为负，表示向左或者向上；如果值为正，表示向下或者向右，所以这里的计算不能写反了
                recyclerView.scrollBy((topChildRight - bottomChildLeft) / 2, 0);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    /**
     * @param i 选中MusicTitleTabAdapter
     */
    private void selectedTab(int i) {
        musicTitleTabAdapter.selectItem(i);

    }

    @Override
    public void itemClick(View view, int position) {
        // Redraws the tabs, then switches the page; when the page changes, onPageSelected calls
        // selectedTab with the same index.
        musicTitleTabAdapter.notifyDataSetChanged();
        musicViewPager.setCurrentItem(position);
    }

    /**
     * Serves pages from the list passed in, which is kept as the same reference, so that list's
     * order is the page order.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        private List<MusicListFragment> mFragments;

        public FragAdapter(FragmentManager fm, List<MusicListFragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public MusicListFragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * Contract for a music list page: handle data events, refresh, create a playlist of a given
     * type, control playback and expose the current MusicInfo list.
     */
    public interface MusicListOperation {
        void onDataUpdate(Event event);

        void updateData();

        void createPlayList(int playListType);

        void play();

        void pause();

        void next();

        void previous();

        List<MusicInfo> getMusicInfoList();
    }

}
