/*
 * Shows the details of one cleaning record on a screen with a 3D map. onCreate reads a JSON string
 * from the cleanRecorData shared-preferences file under recordData and parses it into a
 * CleanRecord with Gson. When a record results, it is passed to initWidget, which draws the map
 * through Room3DSurfaceView and fills the start time, area, duration, mode and end-state views.
 * initTestRecord appends fixed sample areas to a record's map before the same rendering.
 */
package com.yx.cloud.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.CleanRecord;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.map3d.Room3DSurfaceView;
import com.yx.cloud.utils.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class CleanRecordDetail3DActivity extends BaseActivity {

    private static final String TAG = "RecordDetailActivity";
    TextView tvStartTime;
    TextView tvArea;
    TextView tvTime;
    TextView tvCleanMode;
    ImageView ivStopNormal;
    TextView tvStopNormal;
    ImageView iv_return;

    private Room3DSurfaceView yxMapView;
    private String recordData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cleanrecord_detail_3d_activity);
        initView();

        // The empty-string default is used when nothing is stored under these names. The null
        // check below skips filling the views when no record is produced.
        recordData = SharedPrefsUtil.getValue(this, "cleanRecorData", "recordData", "");
        Gson gson = new Gson();
        CleanRecord cleanRecord = gson.fromJson(recordData, CleanRecord.class);
        if (cleanRecord != null) {
            initWidget(cleanRecord);
        }
    }

    private void initView() {
        iv_return = findViewById(R.id.iv_clean_detail_return);
        // The back arrow only finishes this activity.
        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvStartTime = findViewById(R.id.tv_clean_start_time);
        tvArea = findViewById(R.id.tv_cleaningArea);
        tvTime = findViewById(R.id.tv_cleaningTime);
        tvCleanMode = findViewById(R.id.tv_clean_mode);
        ivStopNormal = findViewById(R.id.iv_clean_stop_mode);
        tvStopNormal = findViewById(R.id.tv_clean_stop_mode);
        yxMapView = findViewById(R.id.map_3d_clean_record_detail);
    }

    /**
     * Appends six AreaInfo entries with fixed borders to the list returned by the record's map,
     * then renders the record the same way onCreate does. Each border is a flat list of Double
     * values: the type 0, 1 and 5 areas get eight values and the three type 3 areas get four.
     */
    public void initTestRecord(CleanRecord cleanRecord) {
        List<AreaInfo> areas = cleanRecord.getMap().getArea();


        AreaInfo area_1 = new AreaInfo();
        area_1.setType(0);
        ArrayList<Double> border_1 = new ArrayList<>();
        border_1.add(0.00);
        border_1.add(12.0);
        border_1.add(12.0);
        border_1.add(12.0);
        border_1.add(12.0);
        border_1.add(0.00);
        border_1.add(0.00);
        border_1.add(0.00);
        area_1.setBorder(border_1);
        areas.add(area_1);

        AreaInfo area_2 = new AreaInfo();
        area_2.setType(1);
        ArrayList<Double> border_2 = new ArrayList<>();
        border_2.add(-10.0);
        border_2.add(0.00);
        border_2.add(0.00);
        border_2.add(0.00);
        border_2.add(0.00);
        border_2.add(-10.0);
        border_2.add(-10.0);
        border_2.add(-10.0);
        area_2.setBorder(border_2);
        areas.add(area_2);
        AreaInfo area_3 = new AreaInfo();
        area_3.setType(3);
        ArrayList<Double> border_3 = new ArrayList<>();
        border_3.add(-13.0);
        border_3.add(0.00);
        border_3.add(30.0);
        border_3.add(0.00);
        area_3.setBorder(border_3);
        areas.add(area_3);
        AreaInfo area_4 = new AreaInfo();
        area_4.setType(3);
        ArrayList<Double> border_4 = new ArrayList<>();
        border_4.add(200.0);
        border_4.add(200.0);
        border_4.add(190.0);
        border_4.add(200.0);
        area_4.setBorder(border_4);
        areas.add(area_4);
        AreaInfo area_5 = new AreaInfo();
        area_5.setType(3);
        ArrayList<Double> border_5 = new ArrayList<>();
        border_5.add(200.0);
        border_5.add(200.0);
        border_5.add(200.0);
        border_5.add(190.0);
        area_5.setBorder(border_5);
        areas.add(area_5);
        AreaInfo area_6 = new AreaInfo();
        area_6.setType(5);
        ArrayList<Double> border_6 = new ArrayList<>();
        border_6.add(-1.0);
        border_6.add(1.0);
        border_6.add(1.0);
        border_6.add(1.0);
        border_6.add(1.0);
        border_6.add(-1.0);
        border_6.add(-1.0);
        border_6.add(-1.0);
        area_6.setBorder(border_6);
        areas.add(area_6);


        if (cleanRecord != null) {
            initWidget(cleanRecord);
        }

    }


    private void initWidget(CleanRecord cleanRecord) {
        LogUtils.ls(" 清扫 ffffff------------------------------" + new Gson().toJson(cleanRecord));
        // The map is drawn before the text fields are set. Area and clean time are shown as raw
        // integers, with no unit conversion.
        yxMapView.refreshMap(cleanRecord.getMap());
        String startTime = cleanRecord.getStartTime();
        tvStartTime.setText(startTime);
        int area = cleanRecord.getArea();
        tvArea.setText(area + "");
        int cleanTime = cleanRecord.getCleanTime();
        tvTime.setText(cleanTime + "");
        int cleanMode = cleanRecord.getCleanMode();
        // Modes 2 and 4 show spot clean, 3 and 6 show room clean, and 7 through 11 leave the mode
        // text unchanged. Every other value, including 0, 1 and 5, shows auto clean.
        switch (cleanMode) {
            case 2:
            case 4:
                tvCleanMode.setText(getString(R.string.U_SpotClean));
                break;
            case 3:
            case 6:
                tvCleanMode.setText(getString(R.string.U_RoomClean));
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                break;
            default:
                tvCleanMode.setText(getString(R.string.U_AutoClean));
                break;
        }
        int isDoneNormal = cleanRecord.getIsDoneNormal();//	是否为正常结束：0否 , 1是
        // Values other than 0 and 1 leave both end-state views untouched.
        if (isDoneNormal == 1) {//正常完成
            ivStopNormal.setImageResource(R.mipmap.clean_accomplish_icon);
            tvStopNormal.setText(getString(R.string.MO_Clean_Complete));
        } else if (isDoneNormal == 0) {
            ivStopNormal.setImageResource(R.mipmap.clean_interrupt_icon);
            tvStopNormal.setText(getString(R.string.MO_Clean_Abort));
        }

    }
}
