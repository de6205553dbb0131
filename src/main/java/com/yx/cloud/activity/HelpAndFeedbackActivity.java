/*
 * Builds the help screen: a three-column grid whose first entry is a fixed "APP" product, followed
 * by one entry per distinct product among the user's devices, plus controls for going back,
 * opening the feedback list, the website and online service. Tapping a grid entry opens
 * HelpFeedbackMessageActivity with that product's name in the "help" extra.
 */
package com.yx.cloud.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.iot.base.bean.Product;
import com.iot.base.service.IOTProductManager;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.MyApplication;
import com.yx.cloud.R;
import com.yx.cloud.adapter.HelpSelectSeriesAdapter;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.HelpandfeedbackActivityBinding;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HelpAndFeedbackActivity  extends BaseActivity implements View.OnClickListener {

    private HelpandfeedbackActivityBinding binding;
    private static final String TAG = "HelpAndFeedbackActivity";
    private Dialog dialog;
    private MyApplication application;
    /**
     * Backs the grid adapter, so adapter positions map straight to indexes here; index 0 is always
     * the fixed APP entry, which initData adds first.
     */
    private List<Product> SelectSeriesList;
    @Override
    public void onCreate() {

        binding = HelpandfeedbackActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        application = (MyApplication) getApplicationContext();


        initData();
    }

    private void initData(){

        
        SelectSeriesList = new ArrayList<>();
        Product appProduct = new Product();
        appProduct.setProductId("123456789");
        appProduct.setProductName("APP");
        appProduct.setProductIcon(R.mipmap.help_app_icon);
        SelectSeriesList.add(appProduct);
        
        // A null or empty device list leaves only the APP entry in the grid.
        List<Robot> robots = AppContext.get().getDeviceList();
        if(robots!=null && robots.size()>0){
            
            // One entry is added per product. Two devices of the same product give one entry.
            for(int i =0 ;i<robots.size();i++){
                Product product = IOTProductManager.getProduct(robots.get(i).getProductId()).getProduct();
                if (!containsProduct(product)) {
                    SelectSeriesList.add(product);
                }
            }
        }
        
        HelpSelectSeriesAdapter adapter = new HelpSelectSeriesAdapter(HelpAndFeedbackActivity.this,SelectSeriesList);
        GridLayoutManager layoutManager =new GridLayoutManager(this, 3);
        binding.rvHelpSelectSeries.setLayoutManager(layoutManager);
        binding.rvHelpSelectSeries.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent =new Intent(HelpAndFeedbackActivity.this,HelpFeedbackMessageActivity.class);
                // The position indexes SelectSeriesList directly, which holds because the adapter
                // was given this same list.
                intent.putExtra("help",SelectSeriesList.get(postion).getProductName());
                startActivity(intent);
            }
        });
        binding.ivHelpAndFeedbackReturn.setOnClickListener(this);

        binding.rlHelprlWebsite.setOnClickListener(this);
        binding.ivFeedbackListIcon.setOnClickListener(this);
        binding.rlHelprlOnlineService.setOnClickListener(this);


    }

    private boolean containsProduct(Product product) {
        // Starts at index 1 so the fixed APP entry is never compared; Objects.equals lets two null
        // product ids count as a match.
        for (int j = 1; j < SelectSeriesList.size(); j++) {
            if (Objects.equals(SelectSeriesList.get(j).getProductId(), product.getProductId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        //双击
        if (RomUtils.isFastClick()){
            return;
        }
        switch (v.getId()){
            case R.id.iv_helpAndFeedbackReturn:
                Intent_utils.backIntent(HelpAndFeedbackActivity.this);
                break;
            case R.id.iv_feedbackListIcon:
                //跳转到我的反馈列表
                Intent_utils.enterIntent(this,FeedBackMesListActivity.class);

                break;
            case R.id.rl_helprl_website:
                // The address is the trimmed website text shown on screen with an http scheme
                // added in front, and ACTION_VIEW lets the system choose the app that opens it.
                String trim = binding.tvHelprlWebsite.getText().toString().trim();

                Log.d(TAG, "网页地址: "+trim);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://"+trim));
                startActivity(intent);

                break;
            case R.id.rl_helprl_OnlineService:
                // The online service page gets INXNIConstant.USER_ID as its userAccount parameter
                // and opens inside AISericeActicity, which receives the address through the "url"
                // extra.
                String userAccount = INXNIConstant.USER_ID;
                String onlineServiceUrl = "https://support.example/h5/webChat/index.html#/Login?token=<TOKEN>&userAccount="+userAccount;
                Intent_utils.enterIntentContext(this,AISericeActicity.class,"url",onlineServiceUrl);

                break;
        }
        
    }

}
