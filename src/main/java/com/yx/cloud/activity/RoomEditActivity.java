/*
 * Drives the room-editing screen for the current robot's map, where the user merges two adjacent
 * rooms, splits one room along a drawn line, renames a room or restores the room layout. Clicks
 * choose an edit mode and show the edit bar, selections on the map view are checked, and a confirm
 * dialog then sends a merge, split, rename or reset request through the product service. Each
 * request sets one in-progress flag and posts a delayed message that shows a loading dialog if no
 * result has arrived by then. Results come back as EventBus events on the main thread; these clear
 * the flag, dismiss the loading dialog, show a toast and clear the map's room selection.
 */
package com.yx.cloud.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.MapInfo;
import com.iot.product.sweeper.bean.Robot;
import com.iot.product.sweeper.bean.Room;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.MergeRoomParam;
import com.iot.sweeper.param.RenameRoomParam;
import com.iot.sweeper.param.SplitRoomParam;
import com.yx.cloud.R;
import com.yx.cloud.adapter.RoomRenameAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.RoomEditActivityBinding;
import com.yx.cloud.map.YXMapView;
import com.yx.cloud.map.layer.YXAreaDivideLineLayer;
import com.yx.cloud.map.layer.YXRoomTagLayer;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.CommonConfirmDialog2;
import com.yx.cloud.utils.CommonInputTextDialog;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.LoadProgressDialog;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RoomEditActivity extends BaseActivity implements View.OnClickListener,
        YXMapView.RoomSelectCallback, RoomRenameAdapter.InnerItemOnclickListener{

    private static String TAG = "RoomEditActivity";
    private YXMapView yxMapView;
    private BottomSheetDialog sheetDialog;
    /**
     * Preset room-name keys, created on the first opening of the rename sheet and reused
     * afterwards; list positions match the adapter positions that itemClick receives.
     */
    List<String> roomNames;

    /**
     * Current edit mode, MSG_AREA_MERGE or MSG_AREA_DIVIDE; it starts at 0, which matches neither,
     * so onSelectChange and the ensure button do nothing until a mode button has been pressed, and
     * cancelling does not reset it.
     */
    private volatile int areaEditMsg;
    private static final int MSG_AREA_MERGE = 1;
    private static final int MSG_AREA_DIVIDE = 2;
    private static final int MSG_AREA_RENAME = 3;

    private LoadProgressDialog loadProgressDialog;

    private RoomEditActivityBinding binding;
    private boolean refresh = true;
    // 是否点击重命名
    private boolean renaming = false;
    // 是否在分割房间
    private boolean dividing = false;
    // 是否在合并房间
    private boolean merging = false;
    // 是否在恢复房间
    private boolean resetRoom = false;
    /**
     * Set by event 1003 to allow up to three map reloads on later 1001 events; refreshCount counts
     * those reloads.
     */
    private boolean refreshMap = false;
    /**
     * Also set by event 1003; success events show their toast only while this is true, and it is
     * cleared after one success event.
     */
    private boolean showTips = false;
    /**
     * Counts failure events since the last request; each request method resets it to 0.
     */
    private int failTipsCount = 0;
    private int refreshCount = 0;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == MSG_AREA_MERGE && (merging || dividing || renaming)){
                // A fresh dialog replaces the field each time, so event handlers that dismiss
                // loadProgressDialog act on the one shown most recently.
                initLoadingDialog();
                loadProgressDialog.show();
            }
        }
    };

    @Override
    public void onCreate() {
        binding = RoomEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events for the
        // whole life of the activity, including while paused.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onPause() {
        // Turning tag mode off while paused, and on again in onResume, keeps room selection
        // disabled while the screen is not in front.
        super.onPause();
        // 设置编辑状态
        yxMapView.setRoomTagMode(false, false, false, false, false, false, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map is reloaded from the current device on every resume, so changes made while the
        // screen was away are shown.
        yxMapView.initMap(AppContext.get().getCurrentDevice().getMap());
        // 设置编辑状态
        yxMapView.setRoomTagMode(true, true, true, false, false, false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops a pending delayed message so the loading dialog is not shown after the activity is
        // gone.
        handler.removeMessages(MSG_AREA_MERGE);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event){
        // Event types are grouped by what they do: 40, 45, 55 and 1048 show success, 41, 46, 56
        // and 1047 show failure, 57 shows the merge tip, 1003 arms map refresh and success tips,
        // and 1001 reloads the map.
        switch (event.getType()) {
            case 40:
            case 45: {
                // A success toast needs showTips, which only event 1003 sets; without it the flag
                // stays set and the loading dialog stays until its animation ends.
                if (showTips) {
                    if (renaming || dividing || merging || resetRoom) {
                        // 1 is MSG_AREA_MERGE, the only message startLoadingAnimator posts, so
                        // this cancels the pending loading dialog for any operation.
                        handler.removeMessages(1);
                        loadProgressDialog.dismiss();
                        // Only the first set flag is handled, in the order divide, merge, rename,
                        // reset; the other flags stay as they are.
                        if (dividing) {
                            ToastUtil.show(this, this.getString(R.string.MM_Divide_Ok), Toast.LENGTH_LONG);
                            dividing = false;
                            yxMapView.clearRoomTagSeleted();
                        } else if (merging) {
                            ToastUtil.show(this, this.getString(R.string.MM_Merge_Ok), Toast.LENGTH_LONG);
                            merging = false;
                            yxMapView.clearRoomTagSeleted();
                        } else if (renaming) {
                            ToastUtil.show(this, this.getString(R.string.MM_RoomNamed_Ok), Toast.LENGTH_LONG);
                            renaming = false;
                            yxMapView.clearRoomTagSeleted();
                        } else if (resetRoom) {
                            ToastUtil.show(this, this.getString(R.string.MM_T_RestoreRome_Ok), Toast.LENGTH_LONG);
                            resetRoom = false;
                            yxMapView.clearRoomTagSeleted();
                        }
                    }
                    showTips = false;
                }
                break;
            }
            case 55:
            // Same handling as the group above, for the second pair of event types.
            case 1048: {
                if (showTips) {
                    if (renaming || dividing || merging || resetRoom) {
                        handler.removeMessages(1);
                        loadProgressDialog.dismiss();
                        if (dividing) {
                            ToastUtil.show(this, this.getString(R.string.MM_Divide_Ok), Toast.LENGTH_LONG);
                            dividing = false;
                            yxMapView.clearRoomTagSeleted();
                        } else if (merging) {
                            ToastUtil.show(this, this.getString(R.string.MM_Merge_Ok), Toast.LENGTH_LONG);
                            merging = false;
                            yxMapView.clearRoomTagSeleted();
                        } else if (renaming) {
                            ToastUtil.show(this, this.getString(R.string.MM_RoomNamed_Ok), Toast.LENGTH_LONG);
                            renaming = false;
                            yxMapView.clearRoomTagSeleted();
                        } else if (resetRoom) {
                            ToastUtil.show(this, this.getString(R.string.MM_T_RestoreRome_Ok), Toast.LENGTH_LONG);
                            resetRoom = false;
                            yxMapView.clearRoomTagSeleted();
                        }
                    }
                    showTips = false;
                }
                break;
            }
            // Failure events for any pending operation share one counter instead of one per
            // operation.
            case 41:
            case 46:
            case 56:
            case 1047:
                // The toast appears only on the third failure since the request: with
                // failTipsCount at 0 the first event makes it 1, the second makes it 2, and the
                // third sees 2 > 1 and shows the message. The counter is not reset here, so later
                // failures show at once until the next request sets it back to 0.
                if (failTipsCount > 1) {
                    loadProgressDialog.dismiss();
                    if (dividing) {
                        ToastUtil.show(this, this.getString(R.string.MM_Divide_No), Toast.LENGTH_LONG);
                        dividing = false;
                        yxMapView.clearRoomTagSeleted();
                    } else if (merging) {
                        ToastUtil.show(this, this.getString(R.string.MM_Merge_No), Toast.LENGTH_LONG);
                        merging = false;
                        yxMapView.clearRoomTagSeleted();
                    } else if (renaming) {
                        ToastUtil.show(this, this.getString(R.string.MM_RoomNamed_No), Toast.LENGTH_LONG);
                        renaming = false;
                        yxMapView.clearRoomTagSeleted();
                    } else if (resetRoom) {
                        ToastUtil.show(this, this.getString(R.string.MM_T_RestoreRome_No), Toast.LENGTH_LONG);
                        resetRoom = false;
                        yxMapView.clearRoomTagSeleted();
                    }
                } else {
                    failTipsCount++;
                }
                break;
            case 57:
                // Shows the merge hint without changing any operation state.
                ToastUtil.showShort(this, R.string.U_RoomMerge_Tip);
                break;
            case 1001:
                // After event 1003, the map reloads on three 1001 events: refreshCount goes 1 and
                // 2 with reloads, and at 3 the flag and counter are cleared but this third reload
                // still runs.
                if(refreshMap){
                    refreshCount++;
                    if(refreshCount > 2){
                        refreshMap = false;
                        refreshCount = 0;
                    }
                    yxMapView.initMap(AppContext.get().getCurrentDevice().getMap());
                }
                break;
            case 1003:
                // Arms both map reloading and the success toast for the next success event.
                refreshMap = true;
                showTips = true;
                break;
            default:
                break;
        }
    }

    private void initView() {
        yxMapView = findViewById(R.id.targetView);
        yxMapView.setBackgroundColor(getResources().getColor(R.color.background_color));
        yxMapView.setRoomSelectCallback(this);
        initLoadingDialog();
        binding.ivRoomReturn.setOnClickListener(this);
        binding.llAreaMerge.setOnClickListener(this);
        binding.llAreaSplit.setOnClickListener(this);
        binding.llAreaRename.setOnClickListener(this);
        binding.ivResetRoom.setOnClickListener(this);

        binding.areaEditBarInclude.ivAreaEditCancel.setOnClickListener(this);
        binding.areaEditBarInclude.ivAreaEditEnsure.setOnClickListener(this);
        Robot robot = AppContext.get().getCurrentDevice();
        JSONObject jsonObject = AppContext.getConfig();
        // 是否支持房间恢复
        if (robot != null) {
            // The reset button row shows only when the product config enables reset_room; when
            // there is no current device the layout's default visibility is kept.
            if (jsonObject.optBoolean(ProductConfigConstants.reset_room)) {
                binding.llResetMap.setVisibility(View.VISIBLE);
            } else {
                binding.llResetMap.setVisibility(View.GONE);
            }
        }
    }

    private void initLoadingDialog() {
        // Builds a new loading dialog and attaches a listener whose animation end is treated as a
        // timeout.
        loadProgressDialog = new LoadProgressDialog(this);
        loadProgressDialog.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //动画执行完毕，也就是动画执行过程中未取消掉
                Log.i(TAG, "动画执行完毕--------------------------------------------- : ");
                ToastUtil.showShort(RoomEditActivity.this, R.string.U_T_NetworkTimeout);
                if (dividing) {
                    dividing = false;
                } else if (merging) {
                    merging = false;
                } else if (renaming) {
                    renaming = false;
                }
                yxMapView.clearRoomTagSeleted();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Every operation posts the same message code; the handler checks the operation flags, so one
     * code serves all of them.
     */
    private void startLoadingAnimator(long timeOut){
        handler.sendEmptyMessageDelayed(MSG_AREA_MERGE, timeOut);
    }

    /**
     * 获取被勾选的房间Tag
     * @return selectedRoomTag
     */
    public ArrayList<Room> getSelectedRoomTag() {
        // Collects the rooms whose tag layers are selected and sorts them by ascending order, so
        // index 0 is always the selected room with the lowest order value.
        ArrayList<Room> roomTag = new ArrayList<>();
        for (YXRoomTagLayer roomTagLayer : yxMapView.getRoomTagLayers()) {
            if (roomTagLayer.isSelected()) {
                roomTag.add(roomTagLayer.getAreaInfo());
            }
        }
        Collections.sort(roomTag, new Comparator<Room>() {
            @Override
            public int compare(Room o1, Room o2) {
                // Negative puts o1 first: orders 2 and 5 give -3, so the order-2 room comes before
                // the order-5 room.
                return o1.getOrder() - o2.getOrder();
            }
        });
        return roomTag;
    }

    /**
     * 获取房间Tag
     * @return roomTag
     */
    public ArrayList<Room> getRoomTag() {
        // Same as getSelectedRoomTag, but over every room tag layer on the map, selected or not.
        ArrayList<Room> roomTag = new ArrayList<>();
        for (YXRoomTagLayer roomTagLayer : yxMapView.getRoomTagLayers()) {
            roomTag.add(roomTagLayer.getAreaInfo());
        }
        Collections.sort(roomTag, new Comparator<Room>() {
            @Override
            public int compare(Room o1, Room o2) {
                return o1.getOrder() - o2.getOrder();
            }
        });
        return roomTag;
    }

    private void showRenameSelectListDialog(){
        // A new bottom sheet is built on each open; sheetDialog keeps the latest one so renameArea
        // can dismiss it after sending a request.
        sheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.area_rename_bottom_dialog,null);
        RecyclerView rvRoomRename = (RecyclerView) view.findViewById(R.id.rv_room_rename_recycler);
        rvRoomRename.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        if (roomNames == null) {
            roomNames = new ArrayList<>();
            initRoomNames(roomNames);
        }
        RoomRenameAdapter adapter = new RoomRenameAdapter(this,roomNames);
        adapter.setOnInnerItemOnClickListener(this);
        rvRoomRename.setAdapter(adapter);
        TextView btCustom = view.findViewById(R.id.tv_custom);
        btCustom.setOnClickListener(RoomEditActivity.this);
        sheetDialog.setContentView(view);
        // Clears the default sheet background so only the inflated layout is visible, and makes a
        // tap on the sheet container call onClick, where its id matches no case.
        sheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        sheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setOnClickListener(this);
        sheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            // When the sheet closes by any path, the map goes back to the standard selection mode
            // that other edits also restore.
            @Override
            public void onDismiss(DialogInterface dialog) {
                yxMapView.setRoomTagMode(true, true, true, false, false, false, false);
            }
        });
        sheetDialog.show();
    }

    /**
     * Keys, not display text, are stored; the adapter gets these keys and itemClick sends the
     * chosen key as the new room name.
     */
    private void initRoomNames(List<String> roomNames){
        if(roomNames != null){
            roomNames.add("MM_MasterBedroom");
            roomNames.add("MM_LivingRoom");
            roomNames.add("MM_SecondBedroom");
            roomNames.add("MM_Cloakroom");
            roomNames.add("MM_Vestibule");
            roomNames.add("MM_Balcony");
            roomNames.add("MM_Kitchen");
            roomNames.add("MM_StudyRoom");
            roomNames.add("MM_DiningRoom");
            roomNames.add("MM_KidBedroom");
            roomNames.add("MM_Bathroom");
        }
    }

    /**
     * Swaps the main bottom bar for the edit bar; INVISIBLE keeps each bar's space in the layout.
     */
    private void showAreaEditBar(){
        binding.llRoomBottom.setVisibility(View.INVISIBLE);
        binding.areaEditBarInclude.llAreaEdit.setVisibility(View.VISIBLE);
        binding.rlRoomBottom2.setVisibility(View.VISIBLE);
    }

    private void hideAreaEditBar(){
        binding.areaEditBarInclude.llAreaEdit.setVisibility(View.INVISIBLE);
        binding.llRoomBottom.setVisibility(View.VISIBLE);
        binding.rlRoomBottom2.setVisibility(View.INVISIBLE);
    }

    /**
     * 合并区域
     */
    private void mergeArea() {
        // Needs exactly two selected rooms; zero or more than two selections only log and send
        // nothing.
        List<Room> selectedRoomTag = getSelectedRoomTag();
        if (selectedRoomTag == null || selectedRoomTag.size() == 0) {
            Log.d(TAG, "setlectRoomTags is null");
        } else if(selectedRoomTag.size() > 2){
            Log.d(TAG, "setlectRoomTags is null");
        } else {
            MergeRoomParam mergeRoomParam = new MergeRoomParam();
            // Because the list is sorted by order, room1 is the selected room with the lower order
            // value.
            mergeRoomParam.room1 = selectedRoomTag.get(0).getId();
            mergeRoomParam.room2 = selectedRoomTag.get(1).getId();
            AppContext.getProductService().mergeRoom(mergeRoomParam);
            merging = true;
            failTipsCount = 0;
            // The loading dialog appears only if no result has cleared the merge flag within 500
            // ms.
            startLoadingAnimator(500);
            Log.d(TAG, "mergeArea");
        }
    }


    /**
     * 分割区域
     */
    private void divideArea() {
        // Needs exactly one selected room and at least two points where the drawn line crosses it.
        List<Room> selectedRoomTag = getSelectedRoomTag();
        if (selectedRoomTag.size() != 1) {
            Log.d(TAG, "selected RoomTag snumber is not 1");
        } else {
            long room = selectedRoomTag.get(0).getId();
            List<PointF> crossPoint = yxMapView.getAreaDivideLineLayer().getCrossPoint();
            if (crossPoint == null || crossPoint.size() < 2) {
                ToastUtil.showShort(this, this.getString(R.string.MM_T_Divide_NoRome));
            } else {
                // 分割点
                SplitRoomParam splitRoomParam = new SplitRoomParam();
                // Only the first and last crossing points go into the request; any points between
                // them are not sent.
                PointF point1 = crossPoint.get(0);
                PointF point2 = crossPoint.get(crossPoint.size() - 1);
                splitRoomParam.point1 = point1;
                splitRoomParam.point2 = point2;
                splitRoomParam.roomId = room;
                AppContext.getProductService().splitRoom(splitRoomParam);
                dividing = true;
                failTipsCount = 0;
                startLoadingAnimator(500);
            }
        }
    }

    /**
     * 对区域进行重命名
     * @param newName
     * @param currentRoom
     */
    private void renameArea(String newName, long currentRoom) {
        // An empty or null name is ignored without any request or message.
        Log.d(TAG, "renameArea : " + newName);
        if(TextUtils.isEmpty(newName)){
            return;
        }
        ArrayList<Room> upRoomsInfo = null;
        upRoomsInfo = getRoomTag();
        Room roomTag = null;
        if (upRoomsInfo != null) {
            // Searches all rooms, not only selected ones, for the given id; if ids repeat, the
            // last match in order wins.
            for (Room roomTagItem : upRoomsInfo) {
                if (roomTagItem.getId() == currentRoom) {
                    roomTag = roomTagItem;
                }
            }
        }
        if (roomTag != null) {
            RenameRoomParam renameRoomParam = new RenameRoomParam();
            renameRoomParam.roomId = roomTag.getId();
            renameRoomParam.name = newName;
            AppContext.getProductService().renameRoom(renameRoomParam);
            renaming = true;
            failTipsCount = 0;
            startLoadingAnimator(500);
            // The sheet is closed only after a request has been sent; with an unknown id it stays
            // open.
            sheetDialog.dismiss();
        } else {
            Log.i("AreaEditActivity", ("renameArea can not find roomId"));
        }
    }

    private void resetRoom() {
        // Unlike the other edits, reset needs no selection or confirmation and is sent as soon as
        // the button is clicked.
        AppContext.getProductService().resetRoom();
        resetRoom = true;
        failTipsCount = 0;
        startLoadingAnimator(500);
    }

    @Override
    public void onClick(View v) {
        // Clicks that come too soon after the previous one are ignored, which keeps a double tap
        // from sending a request twice.
        if (RomUtils.isFastClick()) {
            // 不执行
            return;
        }
        switch (v.getId()) {
            case R.id.iv_room_return:
                Intent_utils.backIntent(this);
                break;
            case R.id.ll_area_merge:
                // Mode buttons only set the label, the tip and areaEditMsg and show the edit bar;
                // the request is sent later from the ensure button.
                binding.areaEditBarInclude.tvAreaEditOperation.setText(R.string.U_RoomMerge);
                binding.tvAreaTips.setText(R.string.U_RoomMerge_Tip);
                areaEditMsg = MSG_AREA_MERGE;
                showAreaEditBar();
                yxMapView.setRoomTagMode(true, true, true, false, false, false, false);
                break;
            case R.id.ll_area_split:
                binding.areaEditBarInclude.tvAreaEditOperation.setText(R.string.U_RoomDivide);
                binding.tvAreaTips.setText(R.string.U_RoomDivide_Tip);
                areaEditMsg = MSG_AREA_DIVIDE;
                showAreaEditBar();
                // The ensure button starts enabled in divide mode, while in merge mode
                // onSelectChange enables it once two or more rooms are selected.
                binding.areaEditBarInclude.ivAreaEditEnsure.setEnabled(true);
                yxMapView.setRoomTagMode(true, true, false, false, false, false, false);
                // Adds the line layer the user draws on; its crossing points are later read by
                // divideArea and by the ensure check.
                yxMapView.addInxniAreaDivideLineLayer();
                break;
            case R.id.ll_area_rename:
                List<Room> selectedRooms = getSelectedRoomTag();
                // Renaming works on exactly one room, so the sheet opens only when one is
                // selected.
                if (selectedRooms.size() == 1) {
                    showRenameSelectListDialog();
                } else {
                    ToastUtil.showShort(this, R.string.MM_T_SelectRoom);
                }
                break;
            case R.id.iv_area_edit_ensure:
                ArrayList<Room> roomTag = getSelectedRoomTag();
                if (areaEditMsg == MSG_AREA_MERGE) {
                    // Merging needs exactly two selected rooms that touch on the map grid; a wrong
                    // count or non-touching rooms only shows the merge tip.
                    if (roomTag.size() == 2
                            && isAreaAdjacent(yxMapView.getMap().getMap(), (roomTag.get(0)).getId(),
                            roomTag.get(1).getId())) {
                        CommonConfirmDialog2.newBuilder()
                                .context(RoomEditActivity.this)
                                .message(getString(R.string.MM_Merge_Tip))
                                .confirmCallback(new CommonConfirmDialog2.ConfirmCallback() {
                                    @Override
                                    public boolean onConfirm() {
                                        // The edit bar is hidden first, then the request is sent,
                                        // then the map goes back to the standard selection mode.
                                        hideAreaEditBar();
                                        mergeArea();
                                        // 设置编辑状态
                                        yxMapView.setRoomTagMode(true, true, true, false, false, false, false);
                                        return true;
                                    }

                                    @Override
                                    public boolean onCancel() {
                                        return true;
                                    }

                                }).build().show();
                    } else {
                        ToastUtil.showShort(RoomEditActivity.this, R.string.U_RoomMerge_Tip);
                    }
                } else if (areaEditMsg == MSG_AREA_DIVIDE) {
                    if (roomTag.size() == 1) {
                        if (yxMapView.getAreaDivideLineLayer().getCrossPoint().size() >= 2) {
                            CommonConfirmDialog2.newBuilder()
                                    .context(RoomEditActivity.this)
                                    .message(getString(R.string.MM_Divide_Tip))
                                    .confirmCallback(new CommonConfirmDialog2.ConfirmCallback() {
                                        @Override
                                        public boolean onConfirm() {
                                            // divideArea runs before the line layer is removed
                                            // because it reads the crossing points from that
                                            // layer.
                                            divideArea();
                                            hideAreaEditBar();
                                            // 设置编辑状态
                                            yxMapView.setRoomTagMode(true, true, true, false, false, false, false);
                                            yxMapView.removeAreaDivideLineLayer();
                                            return true;
                                        }

                                        @Override
                                        public boolean onCancel() {
                                            return true;
                                        }

                                    }).build().show();
                        } else {
                            ToastUtil.showShort(RoomEditActivity.this, R.string.MM_T_Divide_NoRome);
                        }
                    } else {
                        ToastUtil.showShort(RoomEditActivity.this, R.string.U_RoomDivide_Tip);
                    }
                }

                break;

            case R.id.iv_area_edit_cancel:
                // Cancelling sends nothing; it restores the bar and selection mode and drops any
                // drawn divide line.
                hideAreaEditBar();
                yxMapView.setRoomTagMode(true, true, true, false, false, false, false);
                yxMapView.removeAreaDivideLineLayer();
                break;
            case R.id.iv_reset_room:
                resetRoom();
                break;
            case R.id.tv_custom:
                // The custom button is inside the rename sheet, which opens only with exactly one
                // room selected, so index 0 is that room.
                ArrayList<Room> areaInfos = getSelectedRoomTag();
                final long id = areaInfos.get(0).getId();
                // A stored preset key is turned into its localized name so the hint shows readable
                // text; custom names are shown as they are.
                final String sourceType = getSpecifiedName(areaInfos.get(0).getName());
                CommonInputTextDialog.newBuilder()
                        .context(RoomEditActivity.this)
                        .title(getString(R.string.U_RoomNamed_Customize))
                        .hint(sourceType)
                        .callback(content -> {
                            // Text that equals a localized preset name is sent as that preset's
                            // key, so typing a preset name by hand stores the same value as
                            // picking it from the list.
                            String selectType = getSpecifiedType(content);
                            renameArea(selectType, id);
                            return true;
                        }).build().show();
                break;
            default:
                break;
        }
    }

    /**
     * Maps a preset key to its localized string; any other value, including a custom name, is
     * returned unchanged.
     */
    public String getSpecifiedName(String str){
        if ("MM_MasterBedroom".equals(str)) {
            str = getString(R.string.MM_MasterBedroom);
        } else if ("MM_LivingRoom".equals(str)) {
            str = getString(R.string.MM_LivingRoom);
        } else if ("MM_SecondBedroom".equals(str)) {
            str = getString(R.string.MM_SecondBedroom);
        } else if ("MM_Cloakroom".equals(str)) {
            str = getString(R.string.MM_Cloakroom);
        } else if ("MM_Vestibule".equals(str)) {
            str = getString(R.string.MM_Vestibule);
        } else if ("MM_Balcony".equals(str)) {
            str = getString(R.string.MM_Balcony);
        } else if ("MM_Kitchen".equals(str)) {
            str = getString(R.string.MM_Kitchen);
        } else if ("MM_StudyRoom".equals(str)) {
            str = getString(R.string.MM_StudyRoom);
        } else if ("MM_DiningRoom".equals(str)) {
            str = getString(R.string.MM_DiningRoom);
        } else if ("MM_KidBedroom".equals(str)) {
            str = getString(R.string.MM_KidBedroom);
        } else if ("MM_Bathroom".equals(str)) {
            str = getString(R.string.MM_Bathroom);
        }
        return str;
    }

    /**
     * Inverse of getSpecifiedName: maps a localized preset name back to its key and returns any
     * other text unchanged.
     */
    public String getSpecifiedType(String str){
        String value = str;
        if (getString(R.string.MM_MasterBedroom).equals(str)) {
            value = "MM_MasterBedroom";
        } else if (getString(R.string.MM_LivingRoom).equals(str)) {
            value = "MM_LivingRoom";
        } else if (getString(R.string.MM_SecondBedroom).equals(str)) {
            value = "MM_SecondBedroom";
        } else if (getString(R.string.MM_Cloakroom).equals(str)) {
            value = "MM_Cloakroom";
        } else if (getString(R.string.MM_Vestibule).equals(str)) {
            value = "MM_Vestibule";
        } else if (getString(R.string.MM_Balcony).equals(str)) {
            value = "MM_Balcony";
        } else if (getString(R.string.MM_Kitchen).equals(str)) {
            value = "MM_Kitchen";
        } else if (getString(R.string.MM_StudyRoom).equals(str)) {
            value = "MM_StudyRoom";
        } else if (getString(R.string.MM_DiningRoom).equals(str)) {
            value = "MM_DiningRoom";
        } else if (getString(R.string.MM_KidBedroom).equals(str)) {
            value = "MM_KidBedroom";
        } else if (getString(R.string.MM_Bathroom).equals(str)) {
            value = "MM_Bathroom";
        }
        return value;
    }

    /**
     * Treats mapInfo.mapData as a row-major grid of room ids, width columns by height rows, and
     * reports whether any cell holding id1 has id2 in the cell above, below, left or right; it
     * stops scanning at the first such cell.
     */
    public boolean isAreaAdjacent(MapInfo mapInfo, long id1, long id2) {
        boolean flag = false;
        int[] mapData = mapInfo.mapData;
        int mColumns = mapInfo.width;
        int mRows = mapInfo.height;
        for (int i = 0; i < mRows; i++) {
            for (int j = 0; j < mColumns; j++) {
                // Row-major index: with width 4, the cell at row 2, column 1 is at 2 * 4 + 1 = 9.
                if (mapData[i * mColumns + j] == id1) {
                    int up = i - 1;
                    int down = i + 1;
                    int left = j - 1;
                    int right = j + 1;
                    // Neighbours off the grid are clamped to the cell itself: on a 4-column grid,
                    // cell (0, 3) checks up as (0, 3) and right as (0, 3). That cell holds id1, so
                    // an edge side counts only when id1 equals id2.
                    if (up < 0) {
                        up = 0;
                    }
                    if (left < 0) {
                        left = 0;
                    }
                    if (right == mColumns) {
                        right = j;
                    }
                    if (down == mRows) {
                        down = i;
                    }
                    // The inner break leaves only the column loop; the flag check after it leaves
                    // the row loop too.
                    if (id2 == mapData[up * mColumns + j]
                            || id2 == mapData[down * mColumns + j]
                            || id2 == mapData[i * mColumns + left]
                            || id2 == mapData[i * mColumns + right]) {
                        Log.i(TAG, "两个区域相邻 判断的点为：i=" + i + " j= " + j);
                        flag = true;
                        break;
                    }
                }
            }
            if (flag) {
                break;
            }
        }
        if (!flag) {
            Log.i(TAG, "判断完了 两个区域不相邻");
        }
        return flag;
    }

    @Override
    public void onSelectChange(Room room, boolean isSelect) {
        if(areaEditMsg == MSG_AREA_MERGE){
            // In merge mode, ensure is enabled once two or more rooms are selected; the exact-two
            // and adjacency checks happen when ensure is clicked.
            if (getSelectedRoomTag().size() <= 1) {
                binding.areaEditBarInclude.ivAreaEditEnsure.setEnabled(false);
            } else {
                binding.areaEditBarInclude.ivAreaEditEnsure.setEnabled(true);
            }
        }else if(areaEditMsg == MSG_AREA_DIVIDE) {
            YXAreaDivideLineLayer divideLineLayer = yxMapView.getAreaDivideLineLayer();
            // 若当前没有多选功能，同时划线所属点不为空
            if (!yxMapView.canMultiSelectRoom()) {
                if (divideLineLayer != null) {
                    divideLineLayer.refreshDivider();
                }
            }
        }
    }

    @Override
    public void itemClick(View view, int position) {
        // Renames the first selected room to the preset key at the clicked position; when nothing
        // is selected, a select-room tip is shown instead.
        ArrayList<Room> mSelectedRoomTag = getSelectedRoomTag();
        if (mSelectedRoomTag != null && mSelectedRoomTag.size() > 0) {
            final long id = mSelectedRoomTag.get(0).getId();
            renameArea(roomNames.get(position), id);
        } else {
            ToastUtil.showShort(RoomEditActivity.this, R.string.MM_T_SelectRoom);
        }
    }

}
