/*
 * Lets the user pick a furniture type from a horizontal image list and view one of four preset
 * size pairs for it, next to a 2D map of the current device. onCreate loads the catalogue in
 * initData, binds it to FurnitureImageListAdapter and routes both item clicks and button clicks
 * back to this activity. Tapping an item's image stores that item and swaps the list for a size
 * panel. The four size buttons then read rows 0 to 3 of the stored item's size table and show one
 * "a m*b m" label at a time. The activity stays registered with EventBus from onCreate until
 * onDestroy.
 */
package com.yx.cloud.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.common.utils.Event;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.adapter.FurnitureImageListAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.FurnitureImageBean;
import com.yx.cloud.databinding.FurnitureEditBinding;
import com.yx.cloud.map.YXMapView;
import com.yx.cloud.utils.RomUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FurnitureEditActivity extends BaseActivity implements FurnitureImageListAdapter.InnerItemOnclickListener, View.OnClickListener {

    LinearLayout llFurnitureSize;
    ImageView ivFurnitureImage;
    ImageView ivReturn;
    RadioButton rBFurnitureMini, rBFurnitureSmall, rBFurnitureLager, rBFurnitureMax;
    TextView tvMini, tvSmall, tvLarge, tvMax;
    TextView tvFurnitureName;
    /**
     * The item last picked in itemClick; every size button in onClick reads its size table.
     */
    FurnitureImageBean furnitureImageBean;
    RecyclerView recyclerView;
    private FurnitureEditBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onCreate(savedInstanceState);
        }
        binding = FurnitureEditBinding.inflate(getLayoutInflater());
        // The layout must be set before initView and initMapView run, because both find their
        // views with findViewById.
        setContentView(R.layout.furniture_edit);
        // Paired with the unregister in onDestroy; BaseActivity's onCreate() has registered it
        // already, and EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);//注册
        initView();
        initMapView();
    }

    private void initView() {
        // The list is filled before the adapter is built over it, so the adapter's positions line
        // up with the order of entries added here.
        initData();
        ivFurnitureImage = (ImageView) findViewById(R.id.iv_furniture_image);
        llFurnitureSize = (LinearLayout) findViewById(R.id.ll_furniture_size);
        tvFurnitureName = (TextView) findViewById(R.id.tv_furniture_name);
        ivReturn = (ImageView) findViewById(R.id.iv_furniture_return);
        rBFurnitureMini = (RadioButton) findViewById(R.id.funiture_mini);
        rBFurnitureSmall = (RadioButton) findViewById(R.id.funiture_small);
        rBFurnitureLager = (RadioButton) findViewById(R.id.funiture_large);
        rBFurnitureMax = (RadioButton) findViewById(R.id.funiture_max);
        tvMini = (TextView) findViewById(R.id.tv_mini);
        tvSmall = (TextView) findViewById(R.id.tv_small);
        tvLarge = (TextView) findViewById(R.id.tv_large);
        tvMax = (TextView) findViewById(R.id.tv_max);

        FurnitureImageListAdapter imageAdapter = new FurnitureImageListAdapter(this, furnitureImageBeans);
        recyclerView = (RecyclerView) findViewById(R.id.rv_furniture_recycler);
        // Horizontal and not reversed, so position 0 is the first entry added in initData.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(imageAdapter);
        // Clicks inside list items come back through itemClick.
        imageAdapter.setOnInnerItemOnClickListener(this);

        // All five views share onClick, which tells them apart by view id.
        ivReturn.setOnClickListener(this);
        rBFurnitureMini.setOnClickListener(this);
        rBFurnitureSmall.setOnClickListener(this);
        rBFurnitureLager.setOnClickListener(this);
        rBFurnitureMax.setOnClickListener(this);

    }

    /**
     * Appends one entry per furniture type, each with a localized name, a drawable and a four-row
     * size table. Row i is the pair shown by the i-th size button in onClick: 0 mini, 1 small, 2
     * large, 3 max. Every table needs exactly four rows of two values, or those indexed reads
     * throw. The values are read as metres, since an "m" is added to each number when it is shown.
     */
    private void initData() {

        float[][] bedValue = {
                {0.9f, 1.9f}, {1f, 2f}, {1.2f, 2f}, {1.5f, 2f}
        };
        FurnitureImageBean bedBean = new FurnitureImageBean(getString(R.string.Single_bed), R.mipmap.single_bed, bedValue);
        furnitureImageBeans.add(bedBean);

        float[][] doubleBedValue = {
                {2.0f, 1.35f}, {2.0f, 1.5f}, {2.0f, 1.8f}, {2.3f, 1.8f}
        };
        FurnitureImageBean doubleBedBean = new FurnitureImageBean(getString(R.string.Double_bed), R.mipmap.double_bed, doubleBedValue);
        furnitureImageBeans.add(doubleBedBean);

        float[][] singleValue = {
                {0.64f, 0.63f}, {0.8f, 0.7f}, {0.95f, 0.9f}, {1.0f, 0.9f}
        };
        FurnitureImageBean singleBean = new FurnitureImageBean(getString(R.string.Single_sofa), R.mipmap.single_sofa, singleValue);
        furnitureImageBeans.add(singleBean);

        float[][] doubleValue = {
                {1.2f, 0.6f}, {1.4f, 0.62f}, {1.26f, 0.8f}, {1.5f, 0.9f}
        };
        FurnitureImageBean doubleBean = new FurnitureImageBean(getString(R.string.Double_sofa), R.mipmap.double_sofa, doubleValue);
        furnitureImageBeans.add(doubleBean);

        float[][] threeSeetValue = {
                {1.75f, 0.8f}, {2.34f, 0.75f}, {2.15f, 0.85f}, {1.91f, 0.88f}
        };
        FurnitureImageBean threeSeetBean = new FurnitureImageBean(getString(R.string.Three_seet_sofa), R.mipmap.three_seat_sofa, threeSeetValue);
        furnitureImageBeans.add(threeSeetBean);

        float[][] lShapeValue = {
                {2.70f, 1.45f}, {2.81f, 1.68f}, {2.34f, 1.81f}, {4.05f, 1.85f}
        };
        FurnitureImageBean lBean = new FurnitureImageBean(getString(R.string.L_shaped_sofa), R.mipmap.l_shaped_sofa, lShapeValue);
        furnitureImageBeans.add(lBean);

        float[][] tvCabinetValue = {
                {1.4f, 0.35f}, {1.6f, 0.35f}, {2.0f, 0.3f}, {2.2f, 0.3f}
        };
        FurnitureImageBean tvBean = new FurnitureImageBean(getString(R.string.Tv_cabinet), R.mipmap.tv_cabinet, tvCabinetValue);
        furnitureImageBeans.add(tvBean);

        float[][] diningTableChairValue = {
                {0.8f, 0.8f}, {0.76f, 1.2f}, {0.8f, 1.5f}, {1.2f, 1.8f}
        };
        FurnitureImageBean diningTableChairBean = new FurnitureImageBean(getString(R.string.Dining_table_chair), R.mipmap.dining_table_chair, diningTableChairValue);
        furnitureImageBeans.add(diningTableChairBean);

        float[][] bedsideCupboardValue = {
                {0.45f, 0.36f}, {0.5f, 0.4f}, {0.61f, 0.44f}, {0.78f, 0.44f}
        };
        FurnitureImageBean bedsideCupboardBean = new FurnitureImageBean(getString(R.string.Bedside_cupboard), R.mipmap.bedside_cupboard, bedsideCupboardValue);
        furnitureImageBeans.add(bedsideCupboardBean);

        float[][] wardrobeValue = {
                {1.4f, 0.59f}, {1.93f, 0.58f}, {2.2f, 0.66f}, {2.9f, 0.55f}
        };
        FurnitureImageBean wardrobeBean = new FurnitureImageBean(getString(R.string.Wardrobe), R.mipmap.wardrobe, wardrobeValue);
        furnitureImageBeans.add(wardrobeBean);

        float[][] shoeCabinetValue = {
                {0.62f, 0.32f}, {0.85f, 0.38f}, {0.93f, 0.42f}, {1.1f, 0.39f}
        };
        FurnitureImageBean shoeCabinetBean = new FurnitureImageBean(getString(R.string.Shoe_cabinet), R.mipmap.shoe_cabinet, shoeCabinetValue);
        furnitureImageBeans.add(shoeCabinetBean);

        float[][] deskValue = {
                {0.7f, 0.5f}, {0.6f, 0.9f}, {0.65f, 1.1f}, {0.7f, 1.3f}
        };
        FurnitureImageBean deskBean = new FurnitureImageBean(getString(R.string.Desk), R.mipmap.desk, deskValue);
        furnitureImageBeans.add(deskBean);

        float[][] teaTableValue = {
                {0.8f, 0.4f}, {0.6f, 0.6f}, {1.4f, 0.7f}, {1.0f, 1.0f}
        };
        FurnitureImageBean teaTableBean = new FurnitureImageBean(getString(R.string.Tea_table), R.mipmap.tea_table, teaTableValue);
        furnitureImageBeans.add(teaTableBean);

        float[][] carpetValue = {
                {0.7f, 1.6f}, {1.4f, 2.0f}, {1.6f, 2.3f}, {2.0f, 2.5f}
        };
        FurnitureImageBean carpetBean = new FurnitureImageBean(getString(R.string.Carpet), R.mipmap.carpet, carpetValue);
        furnitureImageBeans.add(carpetBean);

        float[][] refrigeratorValue = {
                {0.58f, 0.5f}, {0.55f, 0.53f}, {0.65f, 0.9f}, {0.67f, 0.92f}
        };
        FurnitureImageBean refrigeratorBean = new FurnitureImageBean(getString(R.string.Refrigerator), R.mipmap.refrigerator, refrigeratorValue);
        furnitureImageBeans.add(refrigeratorBean);
    }

    /**
     * Declared below the methods but initialized when the activity is constructed, so it already
     * exists when onCreate reaches initData.
     */
    private List<FurnitureImageBean> furnitureImageBeans = new ArrayList<>();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        int type = event.getType();
    }

    /**
     * 绘制2d地图
     */
    private YXMapView yxMapView;

    private void initMapView() {
        yxMapView = (YXMapView) findViewById(R.id.furniture_2d_map);
        // The map is read from the current device only once, here. Nothing else calls initMap, so
        // later changes to the device map are not redrawn by this activity.
        yxMapView.initMap(AppContext.get().getCurrentDevice().getMap());

    }


    @Override
    public void itemClick(View view, int position) {
        int id = view.getId();
        // Only clicks on an item's image change the selection. Clicks on any other view inside the
        // item are ignored.
        if (id == R.id.iv_furniture_image) {
            // The position indexes the list in initData order, so position 1 is the double bed.
            furnitureImageBean = furnitureImageBeans.get(position);
            showFurnitureSize(furnitureImageBean.getImageId(), furnitureImageBean.getName());
            // Prefills the first label with row 0. For the single bed this gives "0.9m*1.9m". The
            // radio buttons' checked state is left as it was.
            tvMini.setText(furnitureImageBean.getSize()[0][0] + "m*" + furnitureImageBean.getSize()[0][1] + "m");
        }
    }

    /**
     * 显示家具示意图
     */
    private void showFurnitureSize(int id, String name) {
        // Shows the size panel with the chosen name and picture, then hides the image list, so
        // only one of the two is visible.
        llFurnitureSize.setVisibility(View.VISIBLE);
        tvFurnitureName.setText(name);
        ivFurnitureImage.setImageResource(id);
        hideFurnitureImage();
    }

    private void showFurnitureImage() {
        recyclerView.setVisibility(View.VISIBLE);
        hideFurnitureSize();
    }

    private void hideFurnitureSize() {
        // INVISIBLE keeps the panel's layout space, so switching panels does not move the views
        // around it.
        llFurnitureSize.setVisibility(View.INVISIBLE);
    }

    private void hideFurnitureImage() {
        // Also INVISIBLE rather than GONE, so the list keeps its space while the size panel is
        // shown.
        recyclerView.setVisibility(View.INVISIBLE);
    }

    private static String TAG = "FurnitureEditActivity";

    @Override
    public void onClick(View view) {
        // Clicks that RomUtils.isFastClick reports as too quick are dropped before any branch
        // runs.
        if (RomUtils.isFastClick())
            return;
        int id = view.getId();
        if (id == R.id.funiture_mini) {
            // Each branch checks its own button and clears the other three by hand, so exactly one
            // size is checked after any size click.
            rBFurnitureMini.setChecked(true);
            rBFurnitureSmall.setChecked(false);
            rBFurnitureLager.setChecked(false);
            rBFurnitureMax.setChecked(false);

            // This and the three branches below read furnitureImageBean, which only itemClick
            // sets, so they rely on an item having been picked first.
            tvMini.setText(furnitureImageBean.getSize()[0][0] + "m*" + furnitureImageBean.getSize()[0][1] + "m");
            tvMini.setVisibility(View.VISIBLE);
            tvSmall.setVisibility(View.INVISIBLE);
            tvLarge.setVisibility(View.INVISIBLE);
            tvMax.setVisibility(View.INVISIBLE);

        } else if (id == R.id.funiture_small) {
            rBFurnitureMini.setChecked(false);
            rBFurnitureSmall.setChecked(true);
            rBFurnitureLager.setChecked(false);
            rBFurnitureMax.setChecked(false);

            // Java prints floats with a decimal part, so the single bed's row 1 {1f, 2f} shows as
            // "1.0m*2.0m".
            tvSmall.setText(furnitureImageBean.getSize()[1][0] + "m*" + furnitureImageBean.getSize()[1][1] + "m");
            tvSmall.setVisibility(View.VISIBLE);
            tvMini.setVisibility(View.INVISIBLE);
            tvLarge.setVisibility(View.INVISIBLE);
            tvMax.setVisibility(View.INVISIBLE);

        } else if (id == R.id.funiture_large) {
            rBFurnitureMini.setChecked(false);
            rBFurnitureSmall.setChecked(false);
            rBFurnitureLager.setChecked(true);
            rBFurnitureMax.setChecked(false);

            // For the L-shaped sofa, row 2 gives "2.34m*1.81m".
            tvLarge.setText(furnitureImageBean.getSize()[2][0] + "m*" + furnitureImageBean.getSize()[2][1] + "m");
            tvLarge.setVisibility(View.VISIBLE);
            tvSmall.setVisibility(View.INVISIBLE);
            tvMini.setVisibility(View.INVISIBLE);
            tvMax.setVisibility(View.INVISIBLE);

        } else if (id == R.id.funiture_max) {
            rBFurnitureMini.setChecked(false);
            rBFurnitureSmall.setChecked(false);
            rBFurnitureLager.setChecked(false);
            rBFurnitureMax.setChecked(true);

            // Row 3 is the last row. Its label replaces whichever label was shown before.
            tvMax.setText(furnitureImageBean.getSize()[3][0] + "m*" + furnitureImageBean.getSize()[3][1] + "m");
            tvMax.setVisibility(View.VISIBLE);
            tvSmall.setVisibility(View.INVISIBLE);
            tvLarge.setVisibility(View.INVISIBLE);
            tvMini.setVisibility(View.INVISIBLE);

        } else if (id == R.id.iv_furniture_return) {
            // Closing the screen leads to onDestroy, which unregisters the activity from EventBus.
            finish();
        }

    }


}
