/*
 * Shows each Robot as a list row with its icon, name, status text, battery level, recharge and
 * clean buttons, and an optional selection checkbox. onCreateViewHolder makes the adapter itself
 * the tap and long-press listener of every row. onBindViewHolder stores the row position as the
 * view tag so onClick and onLongClick can pass it to the OnItemClickListener. For online robots,
 * onBindViewHolder hands the status fields to showState, which picks the status text and the
 * button artwork. Both the OnItemClickListener and the onChecked callback must be set before rows
 * are tapped, because the long-press, button and checkbox handlers call them directly.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Robot;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.bean.RobotIconColorBean;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.view.BatteryViewStatic;

import java.util.List;

import org.json.JSONObject;

public class DeviceListDataAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnLongClickListener {
    private static final String TAG = "DeviceListDataAdapter";
    private List<Robot> beanList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * When true, every bound row shows its selection checkbox. showSelect and the two-argument
     * updateData change it, and both rebind all rows.
     */
    private boolean showSelect = false;
    private onChecked checked;
    /**
     * Config of the robot bound most recently, overwritten on every bind. getRobotListAirview
     * reads it, so its product check follows the last bound row, not the deviceId it is given.
     */
    private JSONObject productConfig;

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list appear after
     * a notify call. The list must be non-null, since its size is logged here.
     */
    public DeviceListDataAdapter(Context mContext, List beanList) {
        LogUtils.i("设备列表 --DeviceListDataAdapter----------" + beanList.size());
        this.mContext = mContext;
        this.beanList = beanList;
    }

    public onChecked getChecked() {
        return checked;
    }

    public void setChecked(onChecked checked) {
        this.checked = checked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtils.i("设备列表 --onCreateViewHolder----------");

        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_list_data_adapter_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Whole-row taps and long presses reach this adapter, which reads the position from the
        // tag set at the end of onBindViewHolder.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        LogUtils.i("设备列表 --onBindViewHolder----------");
        Robot bean = beanList.get(position);
        productConfig = bean.getConfig();
        // The "x5-max" product always gets a fixed base-station image. Others take a drawable id
        // from the product config, where optInt yields 0 if the key is absent.
        if ("x5-max".equals(bean.getProductId())) {
            ((ViewHolder) holder).ivRobotIcon.setImageResource(R.mipmap.x5_evo_base_station_icon);
        } else {
            ((ViewHolder) holder).ivRobotIcon.setImageResource(productConfig.optInt(ProductConfigConstants.robot_airview_default));
        }

        ((ViewHolder) holder).tvRobotName.setText(bean.getName());


        // Offline rows hide the battery area with INVISIBLE, so the row keeps its layout, and show
        // disabled artwork on both buttons. The online branch re-enables both buttons because a
        // recycled holder may come from an offline row.
        if (!bean.isOnline()) {
            //不在线
            ((ViewHolder) holder).rlFragmentBattery.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).tvState.setText(mContext.getString(R.string.H_State_Offline));
            ((ViewHolder) holder).mBtnRecharge.setBackgroundResource(R.mipmap.bottom_tab_start_recharge_icon_diable);
            ((ViewHolder) holder).mBtnClean.setBackgroundResource(R.mipmap.bottom_tab_start_clean_icon_disable);
            ((ViewHolder) holder).mBtnRecharge.setEnabled(false);
            ((ViewHolder) holder).mBtnClean.setEnabled(false);


        } else {
            //在线
            ((ViewHolder) holder).rlFragmentBattery.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).mBtnRecharge.setEnabled(true);
            ((ViewHolder) holder).mBtnClean.setEnabled(true);
            showState(bean, ((ViewHolder) holder).tvState, ((ViewHolder) holder).mBtnRecharge, ((ViewHolder) holder).mBtnClean, ((ViewHolder) holder).mIvChargringIcon);
        }

        // The battery value is written as a percentage, e.g. 57 becomes "57%", and is also passed
        // with the robot to the battery drawing view.
        int power = bean.getRobotStatus().getBattery();
        ((ViewHolder) holder).mTvPower.setText(power + "%");
        ((ViewHolder) holder).mBatteryView.setPower(power, bean);


        ((ViewHolder) holder).mBtnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.setRechargeCommClick(position);
            }
        });

        ((ViewHolder) holder).mBtnClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.setCleanCommClick(position);
            }
        });


        ((ViewHolder) holder).ivSelect.setOnCheckedChangeListener(null);
        ((ViewHolder) holder).ivSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // isPressed is true only while the user is touching the box, so checked changes
                // made from code are not reported to the onChecked callback.
                if (buttonView.isPressed()) {
                    LogUtils.i(position + " : MessageCenterActivity onCheckedChanged : " + isChecked);
                    checked.CheckedChanged(position, isChecked, buttonView);
                }

            }
        });

        if (showSelect) {
            ((ViewHolder) holder).ivSelect.setVisibility(View.VISIBLE);
        } else {

            ((ViewHolder) holder).ivSelect.setVisibility(View.GONE);
        }

        // Read back by onClick and onLongClick to find which robot the row belongs to.
        holder.itemView.setTag(position);
    }

    /**
     * Replaces the list and the selection mode together, then rebinds every row so captured
     * positions and tags match the new list.
     */
    public void updateData(List<Robot> beanList, boolean showSelect) {
        this.beanList = beanList;
        this.showSelect = showSelect;
        notifyDataSetChanged();
    }


    /**
     * Toggles the checkboxes on all rows by rebinding everything; the list itself is untouched.
     */
    public void showSelect(boolean isShow) {

        this.showSelect = isShow;
        notifyDataSetChanged();
    }

    public boolean isShowSelect() {
        return showSelect;
    }


    /**
     * Replaces the list but keeps the current selection mode.
     */
    public void updateData(List<Robot> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, since its size is read directly.
        return beanList.size();
    }

    /**
     * Looks up each child view once, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivRobotIcon;
        public TextView tvRobotName;
        public TextView tvState;
        public Button mBtnRecharge;
        public Button mBtnClean;
        public BatteryViewStatic mBatteryView;
        public TextView mTvPower;
        public ImageView mIvChargringIcon;
        public CheckBox ivSelect;
        public LinearLayout rlFragmentBattery;

        public ViewHolder(View itemView) {
            super(itemView);
            ivRobotIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvRobotName = (TextView) itemView.findViewById(R.id.tvRobotName);
            tvState = (TextView) itemView.findViewById(R.id.tvState);
            ivSelect = (CheckBox) itemView.findViewById(R.id.iv_select);
            mBtnRecharge = (Button) itemView.findViewById(R.id.btnRecharge);
            mBtnClean = (Button) itemView.findViewById(R.id.btnClean);
            mBatteryView = (BatteryViewStatic) itemView.findViewById(R.id.batteryView);
            mTvPower = (TextView) itemView.findViewById(R.id.tv_power);
            mIvChargringIcon = (ImageView) itemView.findViewById(R.id.iv_chargringIcon);
            rlFragmentBattery = (LinearLayout) itemView.findViewById(R.id.rl_fragmentBattery);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Receives the row position, the new checked state and the checkbox, and only for presses by
     * the user.
     */
    public interface onChecked {
        public void CheckedChanged(int position, boolean isChecked, CompoundButton buttonView);
    }

    /**
     * Reports a row tap, a row long press, and presses of the recharge and clean buttons, each
     * with the row position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongClick(View view, int position);

        void setRechargeCommClick(int postion);

        void setCleanCommClick(int postion);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so a normal tap is not also reported for the
        // same touch.
        mOnItemClickListener.onLongClick(v, (int) v.getTag());
        return true;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the position, not the robot, so the same robot can get a different id after
        // the list changes.
        return position;
    }

    /**
     * Reads workState, subState and workMode from the robot status. It starts with the charging
     * icon hidden, no recharge artwork and the start-clean artwork, and each branch overrides some
     * of these. The two backgrounds are applied at the end, and a resource id of 0 removes the
     * button's background.
     */
    private void showState(Robot bean, TextView tvState, Button mBtnRecharge, Button mBtnClean, ImageView mIvChargringIcon) {

        int state = bean.getRobotStatus().getWorkState();
        int subState = bean.getRobotStatus().getSubState();


        int workMode = bean.getRobotStatus().getWorkMode();

        mIvChargringIcon.setVisibility(View.GONE);
        int recharge = 0;
        int clean = R.mipmap.bottom_tab_start_clean_icon;


        // Example: state 1, subState 100 and workMode 1 show the auto-clean text, the
        // start-recharge artwork and pause artwork on the clean button.
        if (state == 0) {
            // 待机
            LogUtils.i("state ==0: ");
            tvState.setText(mContext.getString(R.string.H_State_Stanby));
            recharge = R.mipmap.bottom_tab_start_recharge_icon;
        } else if (state == 1) {
            //工作

            if (subState == 100) {

                // Within subState 100, modes 1, 3, 4, 5 and 6 swap the clean button to pause
                // artwork. Mode 7 keeps the start artwork, and mode 8 shows pause artwork on the
                // recharge button. Any other mode leaves both ids at 0, so both backgrounds are
                // removed.
                if (workMode == 1) {
                    LogUtils.i("state ==1: ");
                    tvState.setText(mContext.getString(R.string.U_AutoClean));
                    recharge = R.mipmap.bottom_tab_start_recharge_icon;
                    clean = R.mipmap.bottom_tab_pause_clean_icon;
                } else if (workMode == 7) {
                    //REMOTE MODE
                    tvState.setText(mContext.getString(R.string.U_RemoteMode));
                    recharge = R.mipmap.bottom_tab_start_recharge_icon;
                } else if (workMode == 3) {
                    //ZONE CLEAN
                    tvState.setText(mContext.getString(R.string.U_ZoneClean));
                    recharge = R.mipmap.bottom_tab_start_recharge_icon;
                    clean = R.mipmap.bottom_tab_pause_clean_icon;
                } else if (workMode == 8) {
                    //RETURN_CHARGING
                    recharge = R.mipmap.bottom_tab_pause_recharge_icon;
                    tvState.setText(mContext.getString(R.string.H_State_Recharge));
                } else if (workMode == 5) {
                    //SPOT CLEAN
                    tvState.setText(mContext.getString(R.string.U_SpotClean));
                    recharge = R.mipmap.bottom_tab_start_recharge_icon;
                    clean = R.mipmap.bottom_tab_pause_clean_icon;
                } else if (workMode == 6) {
                    //EDGECLEAN
                    tvState.setText(mContext.getString(R.string.U_EdgeClean));
                    recharge = R.mipmap.bottom_tab_start_recharge_icon;
                    clean = R.mipmap.bottom_tab_pause_clean_icon;
                } else if (workMode == 4) {
                    //ROOM CLEAN
                    tvState.setText(mContext.getString(R.string.U_RoomClean));
                    recharge = R.mipmap.bottom_tab_start_recharge_icon;
                    clean = R.mipmap.bottom_tab_pause_clean_icon;
                } else {
                    clean = 0;
                }
            } else if (subState == 122) {
                LogUtils.i("state ==22: ");
                tvState.setText(mContext.getString(R.string.H_State_Locate));
                recharge = R.mipmap.bottom_tab_start_recharge_icon;
                clean = R.mipmap.bottom_tab_pause_clean_icon;
            } else if (subState == 123) {
                LogUtils.i("state ==23: ");
                tvState.setText(mContext.getString(R.string.U_NewMap));
                recharge = R.mipmap.bottom_tab_start_recharge_icon;
                clean = R.mipmap.bottom_tab_pause_clean_icon;
            } else {
                clean = 0;
            }
        } else if (state == 2) {
            //暂停
            LogUtils.i("state ==2: ");
            tvState.setText(mContext.getString(R.string.U_Pause));
            recharge = R.mipmap.bottom_tab_start_recharge_icon;
        } else if (state == 3) {
            //充电中
            int power = bean.getRobotStatus().getBattery();

            LogUtils.i(power + " : state ==3: ");


            String str;
            // A battery of 100 shows the full-charge text and keeps the charging icon hidden. Any
            // other value, e.g. 80, shows the charging text and the icon. Either way the recharge
            // button gets its not-clickable artwork.
            if (power == 100) {
                str = mContext.getResources().getString(R.string.H_State_FullCharge);
            } else {
                str = mContext.getResources().getString(R.string.H_State_Charging);
                mIvChargringIcon.setVisibility(View.VISIBLE);
            }
            tvState.setText(str);
            recharge = R.mipmap.bottom_tab_recharge_not_clickable;
        } else if (state == 4) {
            //异常
            tvState.setText(mContext.getString(R.string.H_State_Error));
            recharge = R.mipmap.bottom_tab_start_recharge_icon;
        } else if (state == 5) {
            LogUtils.i("state ==5: ");
            tvState.setText(mContext.getString(R.string.H_State_Sleep));
            recharge = R.mipmap.bottom_tab_start_recharge_icon;
        } else {
            // For any state outside 0 to 5, both ids are 0, so both button backgrounds are
            // removed.
            clean = 0;
        }

        mBtnRecharge.setBackgroundResource(recharge);
        //首页显示清扫， 而清扫中  暂停
        mBtnClean.setBackgroundResource(clean);

    }

    /**
     * Reads a JSON list from the "SP_ROBOT_ICON" preferences, parses it with Gson into
     * RobotIconColorBean items and stops at the first item whose deviceId matches. Blue, white or
     * any other colour give N5 artwork when the product guide is "Q1" or "N5", and the X3 artwork
     * otherwise. Pink and gray always give X3. Example: "white" with guide "N5" returns the white
     * N5 image. It returns 0 when nothing is stored, parsing yields null or no item matches. At
     * least one row must be bound first, because productConfig is only set there.
     */
    public int getRobotListAirview(String deviceId) {

        String robotIconColorLIstData;

        robotIconColorLIstData = MyApplication.get().getSharedPreferences("SP_ROBOT_ICON", 0).getString("KEY_RobotIcon_LIST_DATA", "");
        if (robotIconColorLIstData != "") {
            List<RobotIconColorBean> robotIconColorBeanLIstData = new Gson().fromJson(robotIconColorLIstData, new TypeToken<List<RobotIconColorBean>>() {
            }.getType());
            if (robotIconColorBeanLIstData != null) {
                LogUtils.i(" :  ===getRobotListAirview============N5 " + robotIconColorBeanLIstData.size());
                for (int i = 0; i < robotIconColorBeanLIstData.size(); i++) {

                    LogUtils.i(robotIconColorBeanLIstData.get(i).getDeviceId() + " :  ===getRobotListAirview= ===========N5  " + deviceId);
                    if (robotIconColorBeanLIstData.get(i).getDeviceId().equals(deviceId)) {
                        String currentColor = robotIconColorBeanLIstData.get(i).getIsICutoverColor();
                        if (currentColor != null) {
                            if ("blue".equals(currentColor)) {
                                // 蓝色
                                if ("Q1".equals(productConfig.optString(ProductConfigConstants.productGuide)) || "N5".equals(productConfig.optString(ProductConfigConstants.productGuide))) {
                                    return R.mipmap.robot_icon_pic_n5;
                                } else {
                                    return R.mipmap.robot_icon_pic_x3;
                                }


                            } else if ("white".equals(currentColor)) {
                                // 白色
                                if ("Q1".equals(productConfig.optString(ProductConfigConstants.productGuide)) || "N5".equals(productConfig.optString(ProductConfigConstants.productGuide))) {
                                    return R.mipmap.robot_icon_pic_n5_white;
                                } else {
                                    return R.mipmap.robot_icon_pic_x3;
                                }

                            } else if ("pink".equals(currentColor)) {
                                // 粉色
                                return R.mipmap.robot_icon_pic_x3;
                            } else if ("gray".equals(currentColor)) {
                                // 灰色
                                return R.mipmap.robot_icon_pic_x3;
                            } else {
                                //N5
                                if ("Q1".equals(productConfig.optString(ProductConfigConstants.productGuide)) || "N5".equals(productConfig.optString(ProductConfigConstants.productGuide))) {
                                    return R.mipmap.robot_icon_pic_n5;
                                } else {
                                    return R.mipmap.robot_icon_pic_x3;
                                }
                            }
                        }
                        // A matching entry with a null colour ends the search at once with 0;
                        // later entries are not checked.
                        return 0;
                    }
                }
            }
        }

        return 0;
    }


}
