/*
 * Lets the user mark clean areas on the current robot's map and start an area sweep over them. The
 * map view is set up from the device map and product config, and area editing is switched on only
 * while the activity is resumed. The add button places a new temporary area until MAX_COUNT areas
 * exist. Starting a clean gathers every area layer's info, stamps each with the chosen pass count,
 * wraps them in a CleanParam and hands it to the product service before closing. Map, path and
 * area updates arrive as EventBus events and are redrawn on the main thread.
 */
package com.yx.cloud.activity;

import android.view.View;
import android.widget.CheckBox;

import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.CleanAreaInfo;
import com.iot.product.sweeper.bean.Path;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanParam;
import com.yx.cloud.R;
import com.yx.cloud.animator.AreaSetHelpDialog;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.AreaEditActivityBinding;
import com.yx.cloud.map.YXMapView;
import com.yx.cloud.map.layer.YXCleanAreaLayer;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AreaEditActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = "AreaEditActivity";
    private AreaEditActivityBinding binding;
    private YXMapView yxMapView;
    /**
     * Adding is refused once the layer count reaches this cap.
     */
    private static final int MAX_COUNT = 10;//最大的区域数量
    /**
     * Number of passes given to every area when cleaning starts; the checkbox switches it between
     * 1 and 2.
     */
    private int cleanTimes = 1;

    @Override
    public void onCreate() {
        binding = AreaEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before initView so map events posted afterwards reach onMessageEvent; it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        yxMapView = (YXMapView) findViewById(R.id.targetView);
        yxMapView.setBackgroundColor(getResources().getColor(R.color.background_color));//设置背景
        Robot robot = AppContext.get().getCurrentDevice();
        // Without a current device, neither the map nor any click listener is set up, so none of
        // the buttons respond.
        if (robot == null) return;
        JSONObject config = AppContext.getConfig();
        yxMapView.initMap(robot.getMap());
        yxMapView.setLayerVisible(true, YXCleanAreaLayer.class);
        // When a config key is absent, org.json's optDouble yields NaN and optBoolean yields
        // false.
        yxMapView.setMinCleanAreaSize((float) config.optDouble(ProductConfigConstants.minCleanAreaSize));//设置最小区域
        yxMapView.setCanRotateCleanArea(config.optBoolean(ProductConfigConstants.canRotateCleanArea));//设置是否可旋转
        binding.ivAreaReturn.setOnClickListener(this);
        binding.llAreaAdd.setOnClickListener(this);
        binding.cbAreaClean.setOnClickListener(this);
        binding.cbAreaCleanTimes.setOnClickListener(this);
        binding.ivAreaHelp.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Editing is on only between onResume and onPause, so areas cannot be changed while the
        // screen is hidden.
        yxMapView.setCleanAreaEditable(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        yxMapView.setCleanAreaEditable(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_area_return:
                Intent_utils.backIntent(this);
                break;
            case R.id.ll_area_add:
                // The check uses >=, so with 9 layers a tenth is added, but with 10 the toast
                // shows and nothing is added.
                if (yxMapView.getCleanAreaLayers().size() >= MAX_COUNT) {
                    ToastUtil.showShort(AreaEditActivity.this, R.string.MM_T_AreaFull);
                    return;
                }
                yxMapView.addTempAreaLayer(YXCleanAreaLayer.class);//增加区域
                break;
            case R.id.cb_area_clean_times:
                // The checkbox state after the click decides the count: checked gives 2, unchecked
                // 1, read only when cleaning starts.
                boolean b = ((CheckBox) view).isChecked();
                if (b) {
                    cleanTimes = 2;
                } else {
                    cleanTimes = 1;
                }
                break;
            case R.id.cb_area_clean:
                CleanParam param = new CleanParam();
                List<YXCleanAreaLayer> layers = yxMapView.getCleanAreaLayers();
                // With no areas drawn, a toast asks for one and no sweep is started.
                if (layers.size() <= 0) {
                    ToastUtil.showShort(this, R.string.MM_T_AddArea);
                    return;
                }
                List<CleanParam.SweepParam> list = new ArrayList<>();
                for (YXCleanAreaLayer layer : layers) {
                    CleanAreaInfo info = layer.getAreaInfo();
                    // Each area gets the same pass count before wrapping; for example, three areas
                    // with the box checked yield three AreaSweepParam entries, each set to clean
                    // twice.
                    info.setCleanTimes(cleanTimes);
                    CleanParam.AreaSweepParam areaSweepParam = new CleanParam.AreaSweepParam();
                    areaSweepParam.setArea(info);
                    list.add(areaSweepParam);
                }
                param.setType(3);
                param.setSweepParamList(list);
                AppContext.getProductService().startSweep(param);
                // The activity closes right after handing off the request, without waiting for any
                // result event.
                finish();
                break;
            case R.id.iv_area_help:
                AreaSetHelpDialog.newBuilder().context(this).viewId(R.layout.area_set_help_dialog)
                        .confirmCallback(new AreaSetHelpDialog.ConfirmCallback() {
                            @Override
                            public boolean onConfirm() {
                                // Both callbacks only return true and take no other action.
                                return true;
                            }

                            @Override
                            public boolean onCancel() {
                                return true;
                            }
                        }).build().show();
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            case 1001://地图初始化
                // Type 1001 rebuilds the map from the current device, 1002 moves the robot marker
                // and redraws the path from the event content, and 1007 replaces the drawn areas
                // with the list the event carries.
                yxMapView.initMap(AppContext.get().getCurrentDevice().getMap());
                break;
            case 1002:
                yxMapView.refreshDeviceLayer(AppContext.get().getCurrentDevice().getMap().getSweeper());
                yxMapView.refreshPathLayer((Path) event.getContent());
                break;
            case 1007:
                yxMapView.refreshAreaLayer((List<AreaInfo>) event.getContent());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the default handling first and then through Intent_utils.backIntent,
        // the same call the return button makes.
        super.onBackPressed();
        Intent_utils.backIntent(this);
    }

}
