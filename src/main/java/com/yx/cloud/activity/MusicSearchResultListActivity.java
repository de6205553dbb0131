/*
 * Shows music search results as a horizontal tab strip above a two-page pager, with one
 * MusicListFragment per category. onCreate must call initData, then initView, then initViewPager:
 * the tab adapter is built from musicType, and the pager setup uses views that initView finds.
 * Pressing search on the keyboard sends the query to every fragment, each on its own new thread.
 * Tapping a tab moves the pager, and changing the page highlights the matching tab and scrolls the
 * strip. The clear icon empties the field, and cancel leaves the screen.
 */
package com.yx.cloud.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yx.cloud.R;
import com.yx.cloud.adapter.MusicTitleTabAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.MusicTabBean;
import com.yx.cloud.databinding.MusicSearchResultListActivityBinding;
import com.yx.cloud.fragment.MusicListFragment;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.view.MusicViewPager;
import com.yx.cloud.view.SearchEditText;

import java.util.ArrayList;
import java.util.List;

public class MusicSearchResultListActivity extends BaseActivity implements View.OnClickListener, MusicTitleTabAdapter.InnerItemOnclickListener, SearchEditText.RightListener {

    private MusicSearchResultListActivityBinding binding;

    private List<MusicTabBean> musicType;

    private RecyclerView recyclerView;
    private MusicTitleTabAdapter musicTitleTabAdapter;
    private MusicViewPager musicViewPager;

    private SearchEditText searchEditText;

    /**
     * Holds one fragment per musicType entry, in the same order. The search action does nothing
     * while this list is null or empty.
     */
    private List<MusicListFragment> fragmentList;
    private FragmentManager fm;

    @Override
    public void onCreate() {
        binding = MusicSearchResultListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        initView(binding.getRoot());
        initViewPager();
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_search_cate_tab_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        musicTitleTabAdapter = new MusicTitleTabAdapter(this, musicType);
        musicTitleTabAdapter.setOnInnerItemOnClickListener(this);
        recyclerView.setAdapter(musicTitleTabAdapter);

        musicViewPager = view.findViewById(R.id.vp_search_result_list);

        searchEditText = view.findViewById(R.id.et_search);
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();
        // Together with requestFocus, this asks for the soft keyboard to be shown whenever the
        // window gets focus, so typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        searchEditText.setRightListener(this);
        binding.tvSearchMusicCancel.setOnClickListener(this);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning true consumes it,
                // and any other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.llSearchList.setVisibility(View.VISIBLE);
                    if (fragmentList != null && fragmentList.size() > 0) {
                        for (int i = 0; i < fragmentList.size(); i++) {
                            int finalI = i;
                            // Each fragment searches on its own new thread. finalI copies the loop
                            // index because the Runnable may only capture an effectively final
                            // local.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    fragmentList.get(finalI).searchContent(v.getText().toString(), 1, 20, true);
                                }
                            }).start();

                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {

        // Two fixed tabs: cateId 3 titled R.string.M_Single, then cateId 5 titled
        // R.string.M_Albums. Their order sets tab and page positions 0 and 1.
        musicType = new ArrayList<>();

        MusicTabBean musicTabBean = new MusicTabBean();
        musicTabBean.setCateId(3L);
        musicTabBean.setMusicTopicName(getResources().getString(R.string.M_Single));
        musicType.add(musicTabBean);

        MusicTabBean musicTabBean3 = new MusicTabBean();
        musicTabBean3.setCateId(5L);
        musicTabBean3.setMusicTopicName(getResources().getString(R.string.M_Albums));
        musicType.add(musicTabBean3);

    }

    private void initViewPager() {

        fragmentList = new ArrayList<>();

        for (int i = 0; i < musicType.size(); i++) {
            // Each fragment gets its tab's cateId, so page 0 uses 3 and page 1 uses 5. The string
            // argument is "ALBUM" for both.
            MusicListFragment musicListFragment = new MusicListFragment(musicType.get(i).getCateId(), "ALBUM");
            fragmentList.add(musicListFragment);
        }

        fm = getSupportFragmentManager();
        FragAdapter adapter = new FragAdapter(fm, fragmentList);
        musicViewPager.setAdapter(adapter);
        // A limit of 3 exceeds the two pages, so neither fragment is destroyed while its page is
        // off screen.
        musicViewPager.setOffscreenPageLimit(3);
        musicViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedTab(position);
                // firstPosition and lastPosition are the adapter positions of the first and last
                // attached tab views. The strip scrolls by half the gap between the left edges of
                // child position - firstPosition and child lastPosition - position. With both tabs
                // shown (first 0, last 1), selecting 1 compares child 1 with child 0 and scrolls
                // right by half their distance, and selecting 0 scrolls left by the same amount.
                // The null checks skip scrolling when either index has no attached child.
                int firstPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                int lastPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
                if (recyclerView.getChildAt(position - firstPosition) != null &&
                        recyclerView.getChildAt(lastPosition - position) != null) {
                    int left = recyclerView.getChildAt(position - firstPosition).getLeft();
                    int right = recyclerView.getChildAt(lastPosition - position).getLeft();
                    recyclerView.scrollBy((left - right) / 2, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick())
            return;
        if (v.getId() == R.id.tv_search_music_cancel) {
            Intent_utils.backIntentFromTopQuickly(this);
        }

    }

    private void selectedTab(int position) {
        musicTitleTabAdapter.selectItem(position);
    }

    @Override
    public void itemClick(View view, int position) {
        // Redraws the adapter's highlight, then switches the page. When the page actually changes,
        // onPageSelected also calls selectedTab.
        musicTitleTabAdapter.notifyDataSetChanged();
        musicViewPager.setCurrentItem(position);
    }

    @Override
    public void onDrawableRightClick(View view) {
        if (view.getId() == R.id.et_search) {
            // Triggered by the field's right drawable. It only clears the text and leaves existing
            // results on the pages.
            binding.etSearch.setText("");
        }
    }

    /**
     * Pages come straight from the shared fragment list, so page i is fragmentList.get(i) and the
     * page count follows the list size.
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

}
