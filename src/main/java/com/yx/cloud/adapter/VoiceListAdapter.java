/*
 * Lists voice packs as rows, each with an icon, two name labels and a use button, and reports
 * button taps through an OnItemClickListener. onCreateViewHolder makes the adapter the click
 * listener of each row's button once. onBindViewHolder tags that button with the current position,
 * maps the bean's show name to an icon and two labels, and styles the button from the bean's
 * selected flag and status. updateVoiceList swaps in a new list and redraws every row.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.R;
import com.yx.cloud.bean.VoiceInfoBean;
import com.yx.cloud.utils.RomUtils;

import java.util.List;

public class VoiceListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private static final String TAG = "VoideListAdapter";

   private Context mContext;

   /**
    * Read by both onBindViewHolder and getItemCount, and replaced by updateVoiceList.
    */
   private List<VoiceInfoBean> mListData;
   private View view;


    public VoiceListAdapter(Context mContext,List<VoiceInfoBean> mListData){
        this.mContext = mContext;
        this.mListData = mListData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click listener is attached only here, once per inflated row, because the tapped
        // position comes from the tag set in onBindViewHolder and not from anything captured at
        // creation.
        view = LayoutInflater.from(mContext).inflate(R.layout.voice_list_item,parent,false);
        ViewHolder mViewHolder = new ViewHolder(view);
        LinearLayout mllVoiceStandard = view.findViewById(R.id.ll_voiceStandard);
        mllVoiceStandard.setOnClickListener(this);
        return mViewHolder;
    }


    public void updateVoiceList(List<VoiceInfoBean> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These defaults are used when the show name matches no branch below: icon id 0, and "中文"
        // for both labels.
        int mPicId = 0;
        String mStrName01 = "中文";
        String mStrName02 = "中文";
        if(holder instanceof ViewHolder){
            VoiceInfoBean mVoiceInfoBean = mListData.get(position);
            Log.d(TAG," onBindViewHolder----> " + mVoiceInfoBean.getName());
            // Show names are matched exactly. The first label gets the language's own name. The
            // second label gets a string resource for Chinese and English and a fixed Chinese name
            // for every other language.
            if(mVoiceInfoBean.getShowName().equals("Chinese")){
                mStrName02 = mContext.getString(R.string.MO_Voice_Chs);
                mPicId = R.mipmap.chinese_icon;
                mStrName01 = "中文";
            } else if (mVoiceInfoBean.getShowName().equals("葡萄牙语")) {
                mPicId = R.mipmap.portuguese_icon;
                mStrName01 = "Português";
                mStrName02 = "葡萄牙语";
            } else if (mVoiceInfoBean.getShowName().equals("English")) {
                mStrName02 = mContext.getString(R.string.MO_Voice_En_Tip);
                mPicId = R.mipmap.english_icon;
                mStrName01 = "English";
            } else if (mVoiceInfoBean.getShowName().equals("德语")) {
                mPicId = R.mipmap.german_icon;
                mStrName01 = "Deutsch";
                mStrName02 = "德语";
            } else if (mVoiceInfoBean.getShowName().equals("西班牙语")) {
                mPicId = R.mipmap.spanish_icon;
                mStrName01 = "Español";
                mStrName02 = "西班牙语";
            } else if (mVoiceInfoBean.getShowName().equals("法语")) {
                mPicId = R.mipmap.french_icon;
                mStrName01 = "Français";
                mStrName02 = "法语";
            } else if (mVoiceInfoBean.getShowName().equals("意大利语")) {
                mPicId = R.mipmap.italian_icon;
                mStrName01 = "Italiano";
                mStrName02 = "意大利语";
            } else if (mVoiceInfoBean.getShowName().equals("俄语")) {
                mPicId = R.mipmap.russian_icon;
                mStrName01 = "P\u0443\u0441\u0441\u043a\u0438\u0439";
                mStrName02 = "俄语";
            } else if (mVoiceInfoBean.getShowName().equals("日语")) {
                mPicId = R.mipmap.japanese_icon;
                mStrName01 = "日本語";
                mStrName02 = "日语";
            } else if (mVoiceInfoBean.getShowName().equals("希伯来语")) {
                mPicId = R.mipmap.hebrew_icon;
                mStrName01 = "\u05d4\u05d9\u05d1\u05e8\u05d9\u05ea";
                mStrName02 = "希伯来语";
            }
            ((ViewHolder) holder).mIvPic.setImageResource(mPicId);
            ((ViewHolder) holder).mVoideName01.setText(mStrName01);
            ((ViewHolder) holder).mVoideName02.setText(mStrName02);
            Log.d(TAG,mVoiceInfoBean.getStauts()+" onBindViewHolder-222---> " + mVoiceInfoBean.isSelected());
            // For a selected bean, status 1 or 2 shows the loading animation and loading text,
            // status 3 or -1 shows the in-use style, and any other non-zero status shows the plain
            // use button. Status 0 changes none of the four views, so a recycled row keeps the
            // styling from its previous bind.
            if(mVoiceInfoBean.isSelected()){
                if(mVoiceInfoBean.getStauts() == 1 || mVoiceInfoBean.getStauts() == 2){
                    ((ViewHolder) holder).mlanimatorView.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mllVoiceStandard.setBackgroundResource(R.drawable.shape_text_background1);
                    ((ViewHolder) holder).mTvVoiceUse.setText(mContext.getResources().getString(R.string.U_Loading));
                    ((ViewHolder) holder).mTvVoiceUse.setTextColor(mContext.getResources().getColor(R.color.button_color2));
                } else if(mVoiceInfoBean.getStauts() == 3 || (mVoiceInfoBean.getStauts() == -1)){
                    ((ViewHolder) holder).mlanimatorView.setVisibility(View.GONE);
                    ((ViewHolder) holder).mllVoiceStandard.setBackgroundResource(R.drawable.btn_background_selector);
                    ((ViewHolder) holder).mTvVoiceUse.setText(mContext.getResources().getString(R.string.MO_Using_Btn));
                    ((ViewHolder) holder).mTvVoiceUse.setTextColor(mContext.getResources().getColor(R.color.background_color));
                } else if(mVoiceInfoBean.getStauts() != 0){
                    ((ViewHolder) holder).mlanimatorView.setVisibility(View.GONE);
                    ((ViewHolder) holder).mllVoiceStandard.setBackgroundResource(R.drawable.shape_text_background1);
                    ((ViewHolder) holder).mTvVoiceUse.setText(mContext.getResources().getString(R.string.MO_Use_Btn));
                    ((ViewHolder) holder).mTvVoiceUse.setTextColor(mContext.getResources().getColor(R.color.button_color2));
                }
            } else{
                ((ViewHolder) holder).mlanimatorView.setVisibility(View.GONE);
                ((ViewHolder) holder).mllVoiceStandard.setBackgroundResource(R.drawable.shape_text_background1);
                ((ViewHolder) holder).mTvVoiceUse.setText(mContext.getResources().getString(R.string.MO_Use_Btn));
                ((ViewHolder) holder).mTvVoiceUse.setTextColor(mContext.getResources().getColor(R.color.button_color2));
            }
        }
        ((ViewHolder) holder).mllVoiceStandard.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public void onClick(View v) {

        // Taps that RomUtils.isFastClick rejects never reach the listener.
        if (RomUtils.isFastClick()){
            return;
        }
        // Taps are ignored until setOnItemClickListener has been called.
        if (mOnItemClickListener != null) {
            // The position comes from the tag that onBindViewHolder set on the button.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Caches the row's views; the name shadows the package-level ViewHolder class inside this
     * adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView mVoideName01;
        TextView mVoideName02;
        LinearLayout mllVoiceStandard;
        TextView mTvVoiceUse;
        LottieAnimationView mlanimatorView;
        ImageView mIvPic;
        public ViewHolder(View itemView) {
            super(itemView);
            mVoideName01 = itemView.findViewById(R.id.viodeName01);
            mVoideName02 = itemView.findViewById(R.id.viodeName02);
            mllVoiceStandard = itemView.findViewById(R.id.ll_voiceStandard);
            mTvVoiceUse = itemView.findViewById(R.id.tv_voice_use);
            mlanimatorView = itemView.findViewById(R.id.voice_loading_animator);
            mIvPic = itemView.findViewById(R.id.iv_pic);
            // The animation starts hidden, so it only appears when onBindViewHolder finds a
            // selected bean with status 1 or 2.
            mlanimatorView.setVisibility(View.GONE);
        }
    }


    /*点击事件**/
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
}
