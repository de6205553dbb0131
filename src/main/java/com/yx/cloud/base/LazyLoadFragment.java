/*
 * Base fragment that inflates the layout id returned by setContentView and keeps the root for view
 * lookups. It stays subscribed to EventBus exactly from attach to detach. Callers report
 * visibility through onPageSelect and onPageUnselect, which flip a flag subclasses can read. A
 * product type is stored for subclasses but not used here.
 */
package com.yx.cloud.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.iot.common.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class LazyLoadFragment extends Fragment {
    protected final String TAG = "LazyLoadFragment";
    private View view;
    private boolean isPageSelected;
    private int productType;

    public int getProductType(){
        return productType;
    }

    public void setProductType(int productType){
        this.productType = productType;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept for getContentView and findViewById and stays null until this runs.
        view = inflater.inflate(setContentView(), container, false);
        return view;
    }

    protected abstract int setContentView();

    public boolean isPageSelected() {
        return isPageSelected;
    }

    public void setPageSelected(boolean pageSelected) {
        isPageSelected = pageSelected;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // EventBus throws when a subscriber has no @Subscribe method, so every subclass needs at
        // least one.
        EventBus.getDefault().register(this);
        LogUtils.i("fragment onAttach " + this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        LogUtils.i("fragment onDetach " + this);
    }

    protected void showToast(String text) {
        // Null or empty text shows no toast.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    protected View getContentView() {
        return view;
    }

    protected <T extends View> T findViewById(int id) {
        // Works only after onCreateView. Before that the root is null and this throws
        // NullPointerException.
        return getContentView().findViewById(id);
    }

    public void onPageSelect(int oldPosition) {
        // Only the flag changes. oldPosition is logged, not stored.
        isPageSelected = true;
        LogUtils.i("main fragment select: " + oldPosition + this);
    }

    public void onPageUnselect(int oldPosition) {
        isPageSelected = false;
        LogUtils.i("main fragment unselect: " + oldPosition + this);
    }
}
