/*
 * Shows one cleaning record. The record is read as JSON from shared preferences and parsed with
 * Gson. Its start time, area, duration and mode are written into the layout, and a detail request
 * goes out through the product service. The answer arrives later on the EventBus as type 72, and
 * the map of its first record is handed to the map view. The map view is looked up in onCreate,
 * and each resume and pause then switches its room tag mode on and off.
 */
package com.yx.cloud.activity;

import android.view.View;

import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.iot.product.sweeper.bean.CleanRecord;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.GetCleanRecordDetailParam;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.CleanrecordDetailActivityBinding;
import com.yx.cloud.map.YXMapView;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.SharedPrefsUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CleanRecordDetailActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "RecordDetailActivity";
    private CleanrecordDetailActivityBinding binding;
    private YXMapView yxMapView;
    private String recordData;

    @Override
    public void onCreate() {
        binding = CleanrecordDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        // This must follow setContentView, because the map view is looked up in the inflated
        // layout, and onResume and onPause use it afterwards.
        initMapView();
        // Registration comes before initWidget sends the detail request, so the subscriber already
        // exists whenever the answer is posted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recordData = SharedPrefsUtil.getValue(this, "cleanRecordData", "recordData", "");
        CleanRecord cleanRecord = new Gson().fromJson(recordData, CleanRecord.class);
        // The record is null when nothing parseable is stored; then no field is filled and no
        // detail request is sent.
        if (cleanRecord != null) {
            initWidget(cleanRecord);
        }
    }

    private void initData() {
        binding.ivCleanDetailReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.iv_clean_detail_return) {
            finish();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            // clean record details
            case 72:
                // This expects a non-empty list of CleanRecord, since it reads get(0). Only the
                // map of the first entry is drawn.
                List<CleanRecord> cleanRecordList = (List<CleanRecord>) event.getContent();
                CleanRecord cleanRecord = cleanRecordList.get(0);
                yxMapView.initMap(cleanRecord.getMap());
                break;
            default:
                break;
        }
    }

    private void initMapView() {
        yxMapView = findViewById(R.id.targetView);
    }

    private void initWidget(CleanRecord cleanRecord) {
        GetCleanRecordDetailParam param = new GetCleanRecordDetailParam(cleanRecord.getId());
        param.setCleanRecord(cleanRecord);
        AppContext.getProductService().getCleanRecordDetail(param);
        String startTime = cleanRecord.getStartTime();
        binding.tvCleanStartTime.setText(startTime);
        int area = cleanRecord.getArea();
        // Area and clean time are shown as bare integers with no units; an area of 25 becomes
        // "25".
        binding.tvCleaningArea.setText(area + "");
        int cleanTime = cleanRecord.getCleanTime();
        binding.tvCleaningTime.setText(cleanTime + "");

        // Modes 3 and 6 share the room text, and 2 and 4 share the spot text. Modes 7 to 11 keep
        // whatever text the view already holds, and any other value, such as 1 or 5, shows the
        // auto text.
        switch (cleanRecord.getCleanMode()) {
            case 3:
                binding.tvCleanMode.setText(getString(R.string.U_RoomClean));
                break;
            case 6:
                binding.tvCleanMode.setText(getString(R.string.U_RoomClean));
                break;
            case 2:
                binding.tvCleanMode.setText(getString(R.string.U_SpotClean));
                break;
            case 4:
                binding.tvCleanMode.setText(getString(R.string.U_SpotClean));
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                break;
            default:
                binding.tvCleanMode.setText(getString(R.string.U_AutoClean));
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        yxMapView.setRoomTagMode(false, false, false, false, false, false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first flag is on only while the screen is in the foreground; onPause sets all seven
        // flags back to false.
        yxMapView.setRoomTagMode(true, false, false, false, false, false, false);
    }
}
