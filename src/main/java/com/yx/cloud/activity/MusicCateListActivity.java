/*
 * Builds a fixed list of seven categories and one MusicAlbumListFragment per category, at the same
 * index. A tapped tab moves the pager to that page. Swiping the pager marks the matching tab and
 * scrolls it into view, so tabs and pages stay in step through that shared index.
 */
package com.yx.cloud.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yx.cloud.R;
import com.yx.cloud.adapter.MusicTitleTabAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.MusicTabBean;
import com.yx.cloud.databinding.MuscicatelistActivityBinding;
import com.yx.cloud.fragment.MusicAlbumListFragment;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐分类: a tab strip above a pager holding one MusicAlbumListFragment per category of the
 * smart speaker's catalogue. Category 10000 is the recommended playlists; the others are the
 * categories whose sub categories MusicAlbumListAdapter lists. The search box opens the search
 * screen.
 */
public class MusicCateListActivity extends BaseActivity implements View.OnClickListener, MusicTitleTabAdapter.InnerItemOnclickListener {

    private MuscicatelistActivityBinding binding;
    /**
     * Category ids and tab names, in tab order; fragmentList holds their pages at the same
     * indices.
     */
    private List<MusicTabBean> musicType;
    private MusicTitleTabAdapter musicTitleTabAdapter;
    private List<MusicAlbumListFragment> fragmentList;

    @Override
    public void onCreate() {
        binding = MuscicatelistActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initView();
        initViewPager();
    }

    private void initData() {
        // List order is both tab order and page order.
        musicType = new ArrayList<>();
        addTab(10000L, R.string.M_Cate_Recommend);
        addTab(80021L, R.string.M_Cate_Music);
        addTab(80011L, R.string.M_Cate_Children);
        addTab(80035L, R.string.M_Cate_Novel);
        addTab(80010L, R.string.M_Cate_News);
        addTab(80050L, R.string.M_Cate_Knowledge);
        addTab(80054L, R.string.M_Cate_Culture);
    }

    /**
     * The tab name is resolved from resources when the tab is added.
     */
    private void addTab(long cateId, int nameId) {
        MusicTabBean musicTabBean = new MusicTabBean();
        musicTabBean.setCateId(cateId);
        musicTabBean.setMusicTopicName(getString(nameId));
        musicType.add(musicTabBean);
    }

    private void initView() {
        // A horizontal strip, so tabs beyond the screen width scroll sideways.
        binding.rvMusicTitleTabList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        musicTitleTabAdapter = new MusicTitleTabAdapter(this, musicType);
        musicTitleTabAdapter.setOnInnerItemOnClickListener(this);
        binding.rvMusicTitleTabList.setAdapter(musicTitleTabAdapter);
        // The box only opens the search screen, where the query is typed.
        binding.etSearch.setFocusable(false);
        binding.etSearch.setOnClickListener(this);
        binding.ivMusicCateListReturn.setOnClickListener(this);
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < musicType.size(); i++) {
            // Each page gets its category id and the content type "ALBUM".
            fragmentList.add(new MusicAlbumListFragment(musicType.get(i).getCateId(), "ALBUM"));
        }
        binding.vpMusic.setAdapter(new FragAdapter(getSupportFragmentManager(), fragmentList));
        binding.vpMusic.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the strip in step when the user swipes instead of tapping a tab.
                musicTitleTabAdapter.selectItem(position);
                binding.rvMusicTitleTabList.scrollToPosition(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.iv_musicCateListReturn) {
            Intent_utils.backIntentFromTop(this);
        } else if (v.getId() == R.id.et_search) {
            Intent_utils.enterIntent(this, MusicSearchResultListActivity.class);
        }
    }

    @Override
    public void itemClick(View view, int position) {
        // Redraws the tabs, then moves the pager. A page change calls onPageSelected, which marks
        // the tab as selected.
        musicTitleTabAdapter.notifyDataSetChanged();
        binding.vpMusic.setCurrentItem(position);
    }

    /**
     * Pager adapter over the fixed list of category fragments.
     */
    public class FragAdapter extends FragmentPagerAdapter {

        private List<MusicAlbumListFragment> mFragments;

        public FragAdapter(FragmentManager fm, List<MusicAlbumListFragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public MusicAlbumListFragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
