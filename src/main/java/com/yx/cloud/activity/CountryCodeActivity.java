/*
 * Lists country codes from CountryCodeUtils and hands the tapped entry back to the calling screen.
 * A tap puts the name, the numeric code as a string, and the zh and en values into a result intent
 * with result code 2, then finishes. The back icon finishes without setting a result.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;
import com.yx.cloud.adapter.CountryCodeAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.bean.CountryCodeBean;
import com.yx.cloud.databinding.CountrycodeActivityBinding;
import com.yx.cloud.utils.CountryCodeUtils;
import com.yx.cloud.utils.RomUtils;

import java.util.List;

/**
 * 国家码选择界面
 */
public class CountryCodeActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "CountryCodeActivity";
    private CountrycodeActivityBinding binding;
    private List<CountryCodeBean> mList;

    @Override
    public void onCreate() {
        binding = CountrycodeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {
        // Kept as a field because the item listener indexes it by position; it is the same list
        // given to the adapter, so positions match the rows shown.
        mList = CountryCodeUtils.getCountryCodeList(CountryCodeActivity.this);
        CountryCodeAdapter adapter=new CountryCodeAdapter(this, mList);
        binding.lvCountrycode.setAdapter(adapter);
        binding.lvCountrycode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 获取点击的国家
                String countryName = mList.get(position).getName();
                int countryCode = mList.get(position).getCode();
                String zh = mList.get(position).getZh();
                String en = mList.get(position).getEn();

                Log.d(TAG,countryCode+" : cccccccccccccccccddddddddddddddddd : "+countryName);
                LogUtils.i("en : " + en);

                // 传递国家和国家码
                Intent intent = new Intent();
                intent.putExtra("countryName", countryName);
                // The code is sent as a String extra, so the receiver must read it with
                // getStringExtra, not getIntExtra.
                intent.putExtra("countryCode", countryCode + "");
                intent.putExtra("zh", zh);
                intent.putExtra("en", en);
                // The caller gets resultCode 2 rather than RESULT_OK and must check for that
                // value.
                setResult(2, intent);
                finish();
            }
        });

        binding.ivCountrycodeReturn.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        if (RomUtils.isFastClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.iv_countrycode_return:
                // No setResult is called here, so the caller receives RESULT_CANCELED with no
                // data.
                finish();
                break;


        }
    }
}
