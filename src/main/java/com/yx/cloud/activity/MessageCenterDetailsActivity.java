/*
 * Shows one message-center entry. The activity reads a MessageCenterBean and a "source" tag from
 * the launching Intent, fills the text views with the entry's title, description, formatted time
 * and the current device's name, and wires the back image to close the screen. onCreate must set
 * the layout before initView looks up the views, and initView must run before initData writes into
 * them.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.MessageCenterBean;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.StringUtils;

public class MessageCenterDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The current device from AppContext, read once in initData; only its name is shown.
     */
    private Robot device;

    private TextView tvMessageConterDetailsTitle;
    private TextView tvMessageDetailsTitle;
    private TextView tvMessageDetailsContent;
    private TextView tvMessageDetailsTime;
    private TextView tvMessageDetailsRobotName;
    private ImageView ivMessageConterDetailsReturn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_center_details_activity);
        // Order matters: initData writes into the view fields that initView assigns, so swapping
        // the two calls would leave those fields null when setText runs.
        initView();
        initData();

    }

    private void initView() {
        tvMessageConterDetailsTitle = (TextView) findViewById(R.id.tv_messageConterDetailsTitle);
        ivMessageConterDetailsReturn = (ImageView) findViewById(R.id.iv_messageConterDetailsReturn);
        tvMessageDetailsTitle = (TextView) findViewById(R.id.tv_messageDetailsTitle);
        tvMessageDetailsContent = (TextView) findViewById(R.id.tv_messageDetailsContent);
        tvMessageDetailsTime = (TextView) findViewById(R.id.tv_messageDetailsTime);
        tvMessageDetailsRobotName = (TextView) findViewById(R.id.tv_messageDetailsRobotName);
    }

    private void initData() {
        device = AppContext.get().getCurrentDevice();
        Intent detailsintent = getIntent();
        String source = detailsintent.getStringExtra("source");
        Gson gson = new Gson();
        // The whole entry arrives as one Serializable extra under "details"; converting it to JSON
        // only feeds the log line.
        MessageCenterBean details = (MessageCenterBean) detailsintent.getSerializableExtra("details");
        LogUtils.i("消息 详情 ：" + gson.toJson(details));

        // The header title is chosen by the "source" extra; any other value, including a missing
        // extra, keeps the title text from the layout.
        if ("warning".equals(source)) {
            tvMessageConterDetailsTitle.setText("XXX");
        } else if ("inform".equals(source)) {
            tvMessageConterDetailsTitle.setText("BBBB");
        }

        tvMessageDetailsTitle.setText(details.getTitle());
        tvMessageDetailsContent.setText(details.getEvent_desc());
        // The timestamp is formatted by StringUtils with a null second argument, and the appended
        // "" turns the result into a String for setText.
        tvMessageDetailsTime.setText(StringUtils.timeStamp2Date(details.getTime(), null) + "");
        tvMessageDetailsRobotName.setText(device.getName());
        ivMessageConterDetailsReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the return image is handled; it leaves through Intent_utils.backIntent.
        switch (v.getId()) {
            case R.id.iv_messageConterDetailsReturn:
                Intent_utils.backIntent(this);
                break;
        }
    }
}
