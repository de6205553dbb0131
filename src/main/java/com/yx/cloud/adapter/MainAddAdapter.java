/*
 * Lists robots behind a leading "add" row. Position 0 uses the first layout and holder, and each
 * later position shows the robot at list index position minus one, with its name and preview
 * image. Both kinds of row send clicks to this adapter. It forwards the tag stored at bind time to
 * the OnItemClickListener, unless RomUtils.isFastClick() suppresses the click.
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

import com.iot.product.sweeper.bean.Robot;
import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.R;
import com.yx.cloud.product.ProductConfigConstants;
import com.yx.cloud.utils.RomUtils;

import java.util.List;

public class MainAddAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private static final String TAG ="MainAddAdapter";

    private LayoutInflater mInflater;
    private List<Robot> mList;

    private Context mContext;
    private View view1, view2;

    public MainAddAdapter(Context context, List<Robot> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ItemType.ITEM1.ordinal()) {
            view1 = mInflater.inflate(R.layout.add_equipment_adapter_item, parent, false);
            AddViewHolder holder = new AddViewHolder(view1);
            view1.setOnClickListener(this);
            return holder;
        } else if (viewType == ItemType.ITEM2.ordinal()) {
            view2 = mInflater.inflate(R.layout.add_equipment_adapter_item2, parent, false);
            ViewHolder holder = new ViewHolder(view2);
            view2.setOnClickListener(this);
            return holder;
        }
        // getItemViewType only returns the two ordinals handled above, so this branch is not
        // reached through the RecyclerView.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add row binds no data; its content comes only from its layout.
        if (holder instanceof AddViewHolder) {

        } else if (holder instanceof ViewHolder) {
            // The one-row offset matches getItemCount being the list size plus one, so position 3
            // shows mList.get(2).
            Robot robot = mList.get(position - 1);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvRobotName.setText(robot.getName());
            // The image is an int resource id read from the robot's config under
            // ProductConfigConstants.robot_Preview.
            viewHolder.ivRobotIcon.setImageResource(robot.getConfig().optInt(ProductConfigConstants.robot_Preview));
        }
        // The tag is the position plus one, so the add row reports 1 and the robot at list index 0
        // reports 2 to the click listener.
        holder.itemView.setTag(position + 1);
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ItemType.ITEM1.ordinal();
        } else {
            return ItemType.ITEM2.ordinal();
        }
    }

    /**
     * Only the ordinals of these values are used, as view-type codes 0 and 1.
     */
    public enum ItemType {
        ITEM1, ITEM2
    }

    ;

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped. Without a listener a tap has no effect.
        if (RomUtils.isFastClick()) return;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    private OnItemClickListener onItemClickListener;

    /*uses as a setter */

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    class AddViewHolder extends RecyclerView.ViewHolder {
        ImageView ivRobotIcon;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            ivRobotIcon = itemView.findViewById(R.id.iv_robotIcon);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRobotName;
        ImageView ivRobotIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRobotName = itemView.findViewById(R.id.tv_robotName);
            ivRobotIcon = itemView.findViewById(R.id.iv_robotIcon);
        }
    }
}
