/*
 * Shows furniture pictures with their names. Only the image view is clickable: it carries its
 * position in its tag and uses this adapter as its click listener. onClick forwards the tap and
 * position to the InnerItemOnclickListener, which must be set through
 * setOnInnerItemOnClickListener before any image is tapped.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yx.cloud.R;
import com.yx.cloud.bean.FurnitureImageBean;

import java.util.List;

public class FurnitureImageListAdapter extends RecyclerView.Adapter implements View.OnClickListener {


    private Context context;
    private List<FurnitureImageBean> list;
    private InnerItemOnclickListener listener;

    public FurnitureImageListAdapter(Context context, List<FurnitureImageBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.furniture_imagelist_item, parent, false);
        FurnitureViewHolder holder = new FurnitureViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FurnitureImageBean bean = list.get(position);
        ((FurnitureViewHolder) holder).tvFurnitureName.setText(bean.getName());
        ((FurnitureViewHolder) holder).ivFurnitureImage.setImageResource(bean.getImageId());
        ((FurnitureViewHolder) holder).ivFurnitureImage.setTag(position);
        ((FurnitureViewHolder) holder).ivFurnitureImage.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class FurnitureViewHolder extends RecyclerView.ViewHolder {

        ImageView ivFurnitureImage;
        TextView tvFurnitureName;

        public FurnitureViewHolder(View itemView) {
            super(itemView);
            ivFurnitureImage = (ImageView) itemView.findViewById(R.id.iv_furniture_image);
            tvFurnitureName = (TextView) itemView.findViewById(R.id.tv_furniture_name);
        }
    }


    //家具图片点击回调，由使用该适配器的地方实现
    public interface InnerItemOnclickListener {
        void itemClick(View v, int position);
    }

    @Override
    public void onClick(View v) {
        // Calls the listener directly, so a tap before setOnInnerItemOnClickListener has been
        // called would fail.
        listener.itemClick(v, (int) v.getTag());
    }

    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.listener = listener;
    }
}
