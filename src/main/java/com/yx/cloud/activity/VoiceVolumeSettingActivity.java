/*
 * Shows the current device's volume on a 0–100 seek bar and lists the voice packages the product
 * service returns, so the user can switch packages. initData reads the device's CleanSettings,
 * wires the seek bar and list, and requests the package list. Answers arrive through
 * onMessageEvent. Case 54 fills mVoiceList, case 52 sends a download URL on to the device, and
 * case 122 applies the device's install result to the tapped row. The tapped row's index, name and
 * describe file are kept in fields, so the tap must come before the matching 52 and 122 events.
 * The volume is sent only when a drag ends, and the EventBus subscription lasts from onCreate to
 * onDestroy.
 */
package com.yx.cloud.activity;

import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.iot.base.service.req.DataBag;
import com.iot.base.service.req.DataParam;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.CleanSettings;
import com.iot.sdk.yugong.resp.YuGongRespData;
import com.iot.sdk.yugong.resp.YuGongRespDataList;
import com.iot.sweeper.AppContext;
import com.iot.sweeper.param.CleanSettingParam;
import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.R;
import com.yx.cloud.adapter.VoiceListAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.VoiceInfoBean;
import com.yx.cloud.databinding.VoicevolumesettingActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音量与语音包设置
 */
public class VoiceVolumeSettingActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    private static final String TAG = "VoiceVolumeSettingActivity";
    private VoicevolumesettingActivityBinding binding;
    /**
     * Snapshot of the current device's settings, taken once in initData. Its volume seeds the seek
     * bar and its current language marks the active package when case 54 builds the list.
     */
    private CleanSettings settings;
    private List<VoiceInfoBean> mVoiceList;
    VoiceListAdapter adapter;
    /**
     * Starts at 0, so a case 122 event that arrives before any tap updates the first row.
     */
    private int selectPosition = 0;
    /**
     * Set together with describe_file on a tap and read in case 52. If no row was tapped first,
     * both are still null when the DataBag is built.
     */
    private String file_name;
    private String describe_file;
    /**
     * Reused as the scratch bean for each entry in case 54. After the loop it only refers to the
     * last entry added.
     */
    private VoiceInfoBean voiceInfoBean;

    @Override
    public void onCreate() {
        binding = VoicevolumesettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Checked first because registering a subscriber that is already registered makes EventBus
        // throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();

    }
    private void initData() {
        this.settings = AppContext.get().getCurrentDevice().getCleanSettings();
        // The maximum is set before the progress, so a stored volume from 0 to 100 maps directly
        // onto the bar.
        binding.volumeSettingSeekBar.setMax(100);
        int progress = settings.getVolume();
        mVoiceList = new ArrayList<>();
        binding.volumeSettingSeekBar.setProgress(progress);
        binding.volumeSettingSeekBar.setOnSeekBarChangeListener(this);
        binding.rvVoideView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same list object that case 54 later appends to and that the 122
        // handler edits in place.
        adapter = new VoiceListAdapter(VoiceVolumeSettingActivity.this, mVoiceList);
        binding.rvVoideView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // selectPosition is recorded only when a row in the "Use" state is tapped.
                // Events 122 later update the row at this index.
                TextView textView = view.findViewById(R.id.tv_voice_use);
                String trim = textView.getText().toString();
                if (getString(R.string.MO_Use_Btn).equals(trim)) {
                    selectPosition = position;
                    // Each pass reads the tapped row and acts only when i equals position. The
                    // result is that just the tapped row is marked status 2 and selected, while
                    // the other rows keep their flags until case 122.
                    for (int i = 0; i < mVoiceList.size(); i++) {
                        VoiceInfoBean infoBean = mVoiceList.get(position);
                        if (position == i) {
                            file_name = infoBean.getShowName();
                            describe_file = infoBean.getDescribe_file();
                            infoBean.setStauts(2);
                            infoBean.setSelected(true);
                        }
                    }
                    adapter.updateVoiceList(mVoiceList);
                    DataParam dataParam = new DataParam();
                    dataParam.setData_type("voice_package");
                    dataParam.setFile_name(file_name);
                    // Requests the data for the tapped package by its file name. Case 52 then
                    // sends the first returned URL to the device together with the name and
                    // describe file stored above.
                    AppContext.getProductService().getData(dataParam);
                }
            }
        });

        binding.ivVoiceReturn.setOnClickListener(this);


        // Asks for every voice package. Each answer handled by case 54 appends its entries to
        // mVoiceList.
        DataParam paramList = new DataParam();
        paramList.setData_type("voice_package");
        AppContext.getProductService().getDataList(paramList);

    }

    @Override
    public void onClick(View view) {
        // Drops taps that come too quickly after the previous one, so the return button cannot
        // trigger backIntent twice.
        if (RomUtils.isFastClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.iv_voiceReturn) {
            Intent_utils.backIntent(this);
        }
    }

    /**
     * 事件回调
     *
     * @param msg 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event msg) {
        String data_s3_url;
        Gson gson;
        List<YuGongRespDataList.ResourceListBean> resource_list;
        switch (msg.getType()) {
            case 52: // 语音包下载地址
                YuGongRespData dataEvent = (YuGongRespData) msg.getContent();
                List<YuGongRespData.FileListBean> file_list = dataEvent.getFile_list();
                // Only the first file entry is used. An empty file list throws
                // IndexOutOfBoundsException here, and nothing is sent to the device.
                data_s3_url = file_list.get(0).getData_s3_url();
                DataBag dataBag = new DataBag();
                // The package name goes into the bag's type and its describe file into its
                // version, both taken from the last tapped row.
                dataBag.setType(file_name);
                dataBag.setUrl(data_s3_url);
                dataBag.setVersion(describe_file);
                AppContext.getProductService().sendVoiceBagUrlToDevice(dataBag);
                break;

            case 54: // 语音包列表
                YuGongRespDataList datalistEvent = (YuGongRespDataList) msg.getContent();
                resource_list = datalistEvent.getResource_list();
                gson = new Gson();
                LogUtils.i(settings.getCurrentLanguage()+ " : " + "数据列表 bbb :" + gson.toJson(resource_list));
                // Entries are appended without clearing the list, so a repeated list event adds
                // every package again.
                for (int i = 0; i < resource_list.size(); i++) {
                     voiceInfoBean = new VoiceInfoBean();
                     voiceInfoBean.setShowName(resource_list.get(i).getFile_name());
                     voiceInfoBean.setDescribe_file(resource_list.get(i).getDescribe_file());
                     // The active package is found by an exact match of its file name with the
                     // current language. For example, a current language "en" marks only the entry
                     // whose file name is "en" as status 3 and selected.
                     if (settings.getCurrentLanguage().equals(resource_list.get(i).getFile_name())) {
                         voiceInfoBean.setStauts(3);
                         voiceInfoBean.setSelected(true);
                     }
                    mVoiceList.add(voiceInfoBean);
                }
                updateVoiceList(mVoiceList);

                break;
            case 122:  //设备状态-(下载成功或失败回调)
                String content = (String) msg.getContent();
                LogUtils.i(" : " + "数据 下载成功 :" + content);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(content);
                    // Progress reports below 100 are ignored, so rows change only once the device
                    // reports completion.
                    if (jsonObject.getInt("progress") == 100) {
                        int status = jsonObject.getInt("status");
                        // Status 0 makes the tapped row status 3 and selected and sets every other
                        // row to 2 and unselected. Status -1 resets only the tapped row to 2 and
                        // unselected. Any other status leaves the list unchanged.
                        if (0 == status) {
                            for (int i = 0; i < mVoiceList.size(); i++) {
                                if (i == selectPosition) {
                                    mVoiceList.get(i).setStauts(3);
                                    mVoiceList.get(i).setSelected(true);
                                } else {
                                    mVoiceList.get(i).setStauts(2);
                                    mVoiceList.get(i).setSelected(false);
                                }
                            }
                            updateVoiceList(mVoiceList);
                        } else if (-1 == status) {
                            for (int i = 0; i < mVoiceList.size(); i++) {
                                if (i == selectPosition) {
                                    mVoiceList.get(i).setStauts(2);
                                    mVoiceList.get(i).setSelected(false);
                                }
                            }
                            updateVoiceList(mVoiceList);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 64:
                // Event 64 only redraws the list as it stands.
                updateVoiceList(mVoiceList);
                break;
        }

    }

    public void updateVoiceList(List<VoiceInfoBean> list){
        // Hands the same list object to the adapter to redraw.
        adapter.updateVoiceList(list);
    }



    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        Log.i(TAG, "--onProgressChanged -- " + i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.i(TAG, "--onStartTrackingTouch -- ");
    }

    /**
     * One setting command is sent per drag, when the finger lifts, with the final 0–100 value.
     * onProgressChanged only logs.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        AppContext.getProductService().setDeviceCleanSettings(CleanSettingParam.newBuilder().volume(progress).build());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching this destroyed activity and releases it
        // from the EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
