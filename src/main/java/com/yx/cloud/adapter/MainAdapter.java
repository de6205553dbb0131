/*
 * Feeds a view pager with fragments from a list that can be replaced, inserted into or removed
 * from, and each change is followed by notifyDataSetChanged.
 */
package com.yx.cloud.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList = new ArrayList<>();

    public MainAdapter(@NonNull FragmentManager fm, List<Fragment> mList) {
        super(fm);
        // The list is kept by reference, so addItem and deleteItem also change the list the caller
        // passed in.
        this.mList = mList;
    }

    public void updateData(List<Fragment> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addItem(int position,Fragment fragment) {
        mList.add(position, fragment);
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags its fragments with this id, so a fragment that moved to
        // another index is found again by its own hash code.
        return mList.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;//返回这个值这会重新加载，返回其他只会保存现成状态
    }
}
