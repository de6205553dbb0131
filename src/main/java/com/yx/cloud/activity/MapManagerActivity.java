/*
 * Shows the current robot's live map and lets the user rotate, refresh and save it, pick one of
 * the saved maps and open the map editors. initView reads the product config once and uses it to
 * decide which controls appear. showMap redraws from the current device on resume, on the 3D
 * switch and on event 1001. While a saved map is previewed in chosenRecord, those redraws and the
 * 1002/1007 layer updates leave the view alone. Requests go to the product service with the
 * loading dialog up, and their replies arrive as EventBus events on the main thread, which hide it
 * again.
 */
package com.yx.cloud.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.product.sweeper.bean.Path;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanParam;
import com.iot.sweeper.param.SaveMapParam;
import com.iot.sweeper.param.SetMapParam;
import com.yx.cloud.R;
import com.yx.cloud.adapter.MultiMapListAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.MapManagerItemBean;
import com.yx.cloud.constant.Constants;
import com.yx.cloud.databinding.MapManagerBinding;
import com.yx.cloud.databinding.PopupDialogRightBinding;
import com.yx.cloud.map.YXMapView;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 地图管理: the robot's live map (2D, or 3D where the product has the switch), rotate, refresh,
 * save, the saved maps of a multi-map robot and the rows that open the map editors. Opened by the
 * bottom panel's "check map" for a result; the main screen refreshes its unread marker on return.
 */
public class MapManagerActivity extends BaseActivity implements View.OnClickListener,
        MultiMapListAdapter.InnerItemOnclickListener {

    private static final String TAG = "MapManagerActivity";
    private MapManagerBinding binding;
    private YXMapView yxMapView;
    /**
     * Read with optInt/optBoolean, so a missing key counts as 0 or false: the product is then
     * view-only and each optional control stays hidden.
     */
    private JSONObject config;
    /**
     * Created on the first showLoading and reused; every request that shows it relies on a later
     * event to dismiss it.
     */
    private LoadProgressDialog loadProgressDialog;

    /**
     * Built on the first open of the saved-map list and reused after that; dismissed in onDestroy
     * so its window does not outlive the screen.
     */
    private PopupWindow multiMapPopup;
    private MultiMapListAdapter multiMapListAdapter;
    /**
     * Rows of the saved-map list, shown by the adapter, which is given this same list instance.
     */
    private final List<MapManagerItemBean> multiMapList = new ArrayList<>();
    /**
     * Parallel to multiMapList: index i of each list is the same saved map, so itemClick can turn
     * an adapter position into a record. Event 32 clears and refills both lists together to keep
     * this true.
     */
    private final List<CleanRecord> multiMapRecords = new ArrayList<>();
    // The saved map picked in the list; it is shown instead of the live map until it is used.
    private CleanRecord chosenRecord;

    @Override
    public void onCreate() {
        binding = MapManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Unregistered in onDestroy; the handler runs on the main thread, so it can touch the
        // views directly.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        config = AppContext.getConfig();
        yxMapView = binding.targetView;
        yxMapView.setBackgroundColor(getResources().getColor(R.color.background_color));
        // The 3D view and the use-map button start hidden; the 3D switch and a picked saved map
        // bring them up.
        binding.map3dTargetView.setVisibility(View.GONE);
        binding.llBtnSetMapOk.setVisibility(View.GONE);

        // Product type 0 (gyro) only looks at its map; the others manage and edit it.
        if (config.optInt(ProductConfigConstants.product_type) == 0) {
            binding.tvMapManagerName.setText(R.string.check_map);
            binding.flBottom.setVisibility(View.GONE);
        } else {
            binding.tvMapManagerName.setText(R.string.H_Map_Manage);
        }
        // The save button follows hasMultiMap too; refreshNotRead reads its visibility, so
        // products without multiple maps never show its unread marker.
        show(binding.llRotateMap, config.optBoolean(ProductConfigConstants.rotate_map));
        show(binding.ivMultiMap, config.optBoolean(ProductConfigConstants.hasMultiMap));
        show(binding.ivMapSave, config.optBoolean(ProductConfigConstants.hasMultiMap));
        show(binding.rlCustomEdit, config.optBoolean(ProductConfigConstants.cleanSetting_customMode));
        show(binding.rlFurnitureEdit, config.optBoolean(ProductConfigConstants.furniture_edit));

        binding.ivMapManagerReturn.setOnClickListener(this);
        binding.ivMapRefresh.setOnClickListener(this);
        binding.ivMapSave.setOnClickListener(this);
        binding.ivMultiMap.setOnClickListener(this);
        binding.ivRotateMap.setOnClickListener(this);
        binding.btnCreateMap.setOnClickListener(this);
        binding.btnSetMapOk.setOnClickListener(this);
        binding.rlRoomEdit.setOnClickListener(this);
        binding.rlCustomEdit.setOnClickListener(this);
        binding.rlRestrictEdit.setOnClickListener(this);
        binding.rlAreaEdit.setOnClickListener(this);
        binding.rlFurnitureEdit.setOnClickListener(this);
        // Swaps which map view is visible, then calls showMap so the 3D view is loaded. While a
        // saved map is previewed, showMap returns at once, so nothing is reloaded.
        binding.cb3d2dSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the 3D view in place of the 2D map.
                binding.tv3d2dSwitch.setText(isChecked ? "2D" : "3D");
                binding.map3dTargetView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                yxMapView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                showMap();
            }
        });
    }

    /**
     * Shows or removes a view; GONE also frees its space in the layout.
     */
    private void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The editors change the map, so it is reloaded from the device each time this screen
        // comes back, with the room names shown but not selectable.
        showMap();
        yxMapView.setRoomTagMode(true, false, false, false, false, false, false);
        refreshNotRead();
    }

    /**
     * The isRegistered check keeps unregister from being called when registration did not happen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (multiMapPopup != null) {
            multiMapPopup.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Loads the current device's map into the 2D view. It does nothing with no device, and nothing
     * while a saved map is previewed, so that preview is not overwritten by the live map. The 3D
     * view is refreshed only while the switch is checked.
     */
    private void showMap() {
        Robot robot = AppContext.get().getCurrentDevice();
        if (robot == null || chosenRecord != null) {
            return;
        }
        yxMapView.initMap(robot.getMap());
        if (binding.cb3d2dSwitch.isChecked()) {
            binding.map3dTargetView.refreshMap(robot.getMap());
        }
        // Without a map the robot is asked to make one.
        boolean hasMap = yxMapView.hasMap();
        // The no-map notice and the create-map button appear and disappear together.
        show(binding.llNoMap, !hasMap);
        show(binding.llBtnCreateMap, !hasMap);
    }

    /**
     * The unread markers stay until their editor has been opened once; a key never written
     * counts as unread, as on the main screen.
     */
    private void refreshNotRead() {
        show(binding.ivRoomEditNotRead, SharedPrefsUtil.getValue(this, Constants.NOT_READ_TAG, Constants.KEY_ROOM_EDIT_NOT_READ, true));
        show(binding.ivCustomEditNotRead, SharedPrefsUtil.getValue(this, Constants.NOT_READ_TAG, Constants.KEY_CUSTOM_EDIT_NOT_READ, true));
        show(binding.ivRestrictEditNotRead, SharedPrefsUtil.getValue(this, Constants.NOT_READ_TAG, Constants.KEY_RESTRICT_EDIT_NOT_READ, true));
        // The save marker also needs the save button to be visible, so a hidden button never shows
        // a marker.
        show(binding.ivMapSaveNotRead, binding.ivMapSave.getVisibility() == View.VISIBLE
                && SharedPrefsUtil.getValue(this, Constants.NOT_READ_TAG, Constants.KEY_MAP_SAVE_NOT_READ, true));
    }

    /**
     * A null notReadKey means the editor has no unread marker, and a null pauseKey means it never
     * pauses. Area editing passes both as null; furniture editing passes only a pause key. The
     * marker is cleared before the editor opens, so refreshNotRead in onResume hides it on return.
     */
    private void openEditor(String notReadKey, String pauseKey, Class<?> editor) {
        if (notReadKey != null) {
            SharedPrefsUtil.putValue(this, Constants.NOT_READ_TAG, notReadKey, false);
        }
        // Products that need it have a running recharge paused before the map is edited (state 1
        // running, mode 8 recharge, as the bottom panel reads them).
        Robot robot = AppContext.get().getCurrentDevice();
        // The pause is sent only when all of these hold: this editor's config flag is true, a
        // device exists, and its state and mode are 1 and 8 together.
        if (pauseKey != null && config.optBoolean(pauseKey) && robot != null
                && robot.getRobotStatus().getWorkState() == 1 && robot.getRobotStatus().getWorkMode() == 8) {
            robot.pauseRecharge();
        }
        Intent_utils.enterIntent(this, editor);
    }

    @Override
    public void onClick(View v) {
        // Taps that RomUtils.isFastClick reports as too quick are dropped, so repeated taps do not
        // send repeated requests.
        if (RomUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_map_manager_return) {
            Intent_utils.backIntent(this);
        } else if (id == R.id.iv_map_refresh) {
            // The preview is dropped before showMap, which would otherwise return early and leave
            // the saved map showing.
            chosenRecord = null;
            binding.llBtnSetMapOk.setVisibility(View.GONE);
            showMap();
            // showMap redraws the map the app already holds; requestMap then asks the device for a
            // fresh one.
            AppContext.getProductService().requestMap();
        } else if (id == R.id.iv_rotate_map) {
            // Each tap turns the map a further 90 degrees.
            yxMapView.rotate(90);
        } else if (id == R.id.iv_map_save) {
            // The marker is cleared even when nothing ends up being saved.
            SharedPrefsUtil.putValue(this, Constants.NOT_READ_TAG, Constants.KEY_MAP_SAVE_NOT_READ, false);
            binding.ivMapSaveNotRead.setVisibility(View.GONE);
            Robot robot = AppContext.get().getCurrentDevice();
            // With no map there is nothing to save; the no-map notice is already showing.
            if (robot == null || !yxMapView.hasMap()) {
                return;
            }
            showLoading();
            // The id sent is that of the robot's current map; the result comes back as event 33.
            AppContext.getProductService().saveMap(SaveMapParam.newBuilder()
                    .mapId(String.valueOf(robot.getMap().getMap().mapId)).build());
        } else if (id == R.id.iv_multi_map) {
            showMultiMapList();
        } else if (id == R.id.btn_set_map_ok) {
            // The button is only visible after a pick; this guard covers a tap with nothing
            // chosen.
            if (chosenRecord == null) {
                return;
            }
            SetMapParam setMapParam = new SetMapParam();
            // The record's id must be integer text, or parseInt throws NumberFormatException.
            setMapParam.setMapId(Integer.parseInt(chosenRecord.getId()));
            setMapParam.setUrl(chosenRecord.getUrl());
            // The result comes back as event 59, which dismisses the dialog.
            showLoading();
            AppContext.getProductService().setCurrentMap(setMapParam);
        } else if (id == R.id.btn_create_map) {
            // A whole-house clean (type 1) is what builds the robot's map.
            CleanParam param = new CleanParam();
            param.setType(1);
            AppContext.getProductService().startSweep(param);
            // The screen closes right after the sweep starts, so the robot's progress can be
            // followed elsewhere.
            Intent_utils.backIntent(this);
        } else if (id == R.id.rl_room_edit) {
            openEditor(Constants.KEY_ROOM_EDIT_NOT_READ, ProductConfigConstants.isEditMapNeedPauseRecharge, RoomEditActivity.class);
        } else if (id == R.id.rl_custom_edit) {
            openEditor(Constants.KEY_CUSTOM_EDIT_NOT_READ, ProductConfigConstants.isEditCustomNeedPause, CustomModeActivity.class);
        } else if (id == R.id.rl_restrict_edit) {
            openEditor(Constants.KEY_RESTRICT_EDIT_NOT_READ, ProductConfigConstants.isEditMapNeedPauseRecharge, RestrictedAreaSettingActivity.class);
        } else if (id == R.id.rl_area_edit) {
            openEditor(null, null, AreaEditActivity.class);
        } else if (id == R.id.rl_furniture_edit) {
            openEditor(null, ProductConfigConstants.isEditMapNeedPauseRecharge, FurnitureEditActivity.class);
        }
    }

    /**
     * The saved maps slide in from the right; the list is fetched (event 51, then the files as
     * event 32) each time it opens.
     */
    private void showMultiMapList() {
        // The popup is focusable and touchable outside, so a tap outside it closes it. It is full
        // height and its width wraps the list.
        if (multiMapPopup == null) {
            PopupDialogRightBinding popupBinding = PopupDialogRightBinding.inflate(getLayoutInflater());
            popupBinding.rvMultiMapRecycler.setLayoutManager(new LinearLayoutManager(this));
            multiMapListAdapter = new MultiMapListAdapter(this, multiMapList, getSupportFragmentManager());
            multiMapListAdapter.setOnInnerItemOnClickListener(this);
            popupBinding.rvMultiMapRecycler.setAdapter(multiMapListAdapter);
            multiMapPopup = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            multiMapPopup.setOutsideTouchable(true);
        }
        // Gravity.END with zero offsets places it against the right edge of the screen.
        multiMapPopup.showAtLocation(binding.getRoot(), Gravity.END, 0, 0);
        // Event 32 dismisses the dialog once the map files have arrived.
        showLoading();
        AppContext.getProductService().getMapList();
    }

    /**
     * pos indexes multiMapRecords, which lines up with the adapter's rows.
     */
    @Override
    public void itemClick(int pos) {
        // The picked map is shown in place of the live one, with the button that makes the robot
        // use it.
        chosenRecord = multiMapRecords.get(pos);
        // chosenRecord is already set at this point, so later 1001, 1002 and 1007 events do not
        // paint the live map over the preview.
        yxMapView.initMap(chosenRecord.getMap());
        binding.llBtnSetMapOk.setVisibility(View.VISIBLE);
        multiMapPopup.dismiss();
    }

    private void showLoading() {
        if (loadProgressDialog == null) {
            loadProgressDialog = new LoadProgressDialog(this);
        }
        loadProgressDialog.show();
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private void dismissLoading() {
        if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            case 51: // 多地图列表: the files are fetched next
                // The files are fetched only while the list is open, so a late 51 after the popup
                // has closed starts no download.
                if (multiMapPopup != null && multiMapPopup.isShowing()) {
                    AppContext.getProductService().getMapListDetail((List<CleanRecord>) event.getContent());
                }
                break;
            case 32: // 多地图详情
                dismissLoading();
                // Both lists are rebuilt together to keep their indices aligned.
                multiMapRecords.clear();
                multiMapList.clear();
                for (CleanRecord record : (List<CleanRecord>) event.getContent()) {
                    // Records without a url are left out of both lists, so a saved map that could
                    // be picked always has the url that set-map sends.
                    if (record.getUrl() == null) {
                        continue;
                    }
                    MapManagerItemBean bean = new MapManagerItemBean();
                    bean.setName(record.getName() != null ? record.getName() : getString(R.string.U_NewMap));
                    bean.setMap(record.getMap());
                    multiMapRecords.add(record);
                    multiMapList.add(bean);
                }
                // The adapter is null if the popup was never built; the lists are still filled.
                if (multiMapListAdapter != null) {
                    multiMapListAdapter.updateData(multiMapList);
                }
                break;
            case 52:
            case 54:
                // Only failures are handled here: the dialog closes and a network error is shown.
                // Success is left to the event that follows.
                if (!event.isResult()) {
                    dismissLoading();
                    ToastUtil.showShort(this, R.string.U_T_Network_Err);
                }
                break;
            case 33: // 保存地图
                dismissLoading();
                // Either way the dialog closes: success shows the saved toast, failure the generic
                // setting-failed toast.
                ToastUtil.showShort(this, event.isResult() ? R.string.MM_T_MapSave_Ok : R.string.U_T_SetNo);
                break;
            case 59: // 使用地图
                dismissLoading();
                // On success the preview ends, the live map comes back, and a fresh map is
                // requested from the device.
                if (event.isResult()) {
                    ToastUtil.showShort(this, R.string.MM_T_MapUse_Ok);
                    chosenRecord = null;
                    binding.llBtnSetMapOk.setVisibility(View.GONE);
                    AppContext.getProductService().requestMap();
                } else {
                    ToastUtil.showShort(this, R.string.U_T_SetNo);
                }
                break;
            case 1001: // 地图更新
                // showMap itself skips the redraw while a saved map is previewed.
                showMap();
                break;
            case 1002:
                // The device and path layers are only updated while the live map is shown. The
                // content is the path, and the device position comes from the current device's
                // map.
                if (chosenRecord == null) {
                    yxMapView.refreshDeviceLayer(AppContext.get().getCurrentDevice().getMap().getSweeper());
                    yxMapView.refreshPathLayer((Path) event.getContent());
                }
                break;
            case 1007:
                // The area layer is only updated while the live map is shown; the content is the
                // area list.
                if (chosenRecord == null) {
                    yxMapView.refreshAreaLayer((List<AreaInfo>) event.getContent());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling; backIntent belongs to the app's Intent_utils.
        Intent_utils.backIntent(this);
    }
}
