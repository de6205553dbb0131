/*
 * Shows a list of products as tappable rows, each with a name and an icon, where row 0 always
 * shows a fixed "APP" entry instead of a product. Each inflated row uses this adapter as its click
 * listener. Binding stores the row position in the view tag, and onClick reads that tag back and
 * passes it to the registered OnItemClickListener, unless RomUtils.isFastClick() reports a rapid
 * repeat.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.base.bean.Product;
import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.R;
import com.yx.cloud.utils.RomUtils;

import java.util.List;

public class HelpSelectSeriesAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener = null;

    private List<Product> mListData;
    private Context mContext;
    private View view;



    public HelpSelectSeriesAdapter(Context context, List<Product> listData) {
        mContext = context;
        mListData = listData;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the row layout's params and
        // leaves attaching the view to the RecyclerView.
        view = LayoutInflater.from(mContext).inflate(R.layout.help_selectseries_list_item, parent, false);
        SelectSeriesViewHolder holder = new SelectSeriesViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Row 0 ignores mListData.get(0) and shows the fixed label and app icon. Because
        // getItemCount is the list size, a list of three products gives the rows APP, product 1
        // and product 2.
        if(position==0){
            SelectSeriesViewHolder specialHolder = (SelectSeriesViewHolder) holder;
            specialHolder.mSeriesName.setText("APP");
            specialHolder.mSeriesIcon.setImageResource(R.mipmap.help_app_icon);
        }else {
            Product product = mListData.get(position);
            SelectSeriesViewHolder specialHolder = (SelectSeriesViewHolder) holder;
            specialHolder.mSeriesName.setText(product.getProductName());
            specialHolder.mSeriesIcon.setImageResource(product.getProductIcon());
        }

        // The tag has to be set again on every bind, because a recycled view still carries the tag
        // of its old position and onClick relies on it.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public void onClick(View v) {
        // A click flagged by RomUtils.isFastClick() is dropped before any listener sees it. With
        // no listener set, taps do nothing.
        if (RomUtils.isFastClick()) return;
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /*uses as a setter */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    class SelectSeriesViewHolder extends RecyclerView.ViewHolder {
        public TextView mSeriesName;
        public ImageView mSeriesIcon;

        public SelectSeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            mSeriesName=itemView.findViewById(R.id.tv_help_seriesName);
            mSeriesIcon=itemView.findViewById(R.id.iv_help_robotIcon);
        }
    }

}
