/*
 * Lists room names for renaming, showing the built-in room-type keys as localized text and passing
 * row taps to a registered listener. The adapter is itself the click listener for every row. Each
 * row container carries its position as a tag, so onClick reads that tag and forwards the view and
 * position to InnerItemOnclickListener. The list is held by reference, not copied.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.cloud.R;
import com.yx.cloud.utils.RomUtils;

import java.util.List;

public class RoomRenameAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private static final String TAG = "RoomRenameAdapter";
    private Context context;
    private List<String> list;
    /**
     * Must be set through setOnInnerItemOnClickListener before any row is tapped, since onClick
     * calls it with no null check.
     */
    private InnerItemOnclickListener listener;

    public RoomRenameAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.room_rename_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String roomList = list.get(position);
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.tvRoomName.setText(getSpecifiedName(roomList));
        // One listener serves all rows, and the position tag set next tells them apart. The tag is
        // rewritten on each bind, so a recycled view reports its current position.
        myHolder.rlRoomName.setOnClickListener(this);
        myHolder.rlRoomName.setTag(position);
    }

    /**
     * MM_MasterBedroom--主卧     MM_SecondBedroom--次卧
     * MM_LivingRoom--客厅        MM_Cloakroom--衣帽间
     * MM_Vestibule--玄关         MM_Balcony--阳台
     * MM_Kitchen--厨房           MM_StudyRoom--书房
     * MM_DiningRoom--餐厅        MM_KidBedroom-儿童房
     * MM_Bathroom--卫生间
     *
     * @param spProductName
     * @return
     */

    /**
     * 根据类型id获取房间名称
     *
     * @param spProductName
     * @return
     */

    public String getSpecifiedName(String spProductName) {
        // Returns the localized string for the eleven known keys. Any other value, such as a
        // user-entered name or null, passes through unchanged.
        if ("MM_MasterBedroom".equals(spProductName)) {
            spProductName = context.getString(R.string.MM_MasterBedroom);
        } else if ("MM_LivingRoom".equals(spProductName)) {
            spProductName = context.getString(R.string.MM_LivingRoom);
        } else if ("MM_SecondBedroom".equals(spProductName)) {
            spProductName = context.getString(R.string.MM_SecondBedroom);
        } else if ("MM_Cloakroom".equals(spProductName)) {
            spProductName = context.getString(R.string.MM_Cloakroom);
        } else if ("MM_Vestibule".equals(spProductName)) {
            spProductName = context.getString(R.string.MM_Vestibule);
        } else if ("MM_Balcony".equals(spProductName)) {
            spProductName = context.getString(R.string.MM_Balcony);
        } else if ("MM_Kitchen".equals(spProductName)) {
            spProductName = context.getString(R.string.MM_Kitchen);
        } else if ("MM_StudyRoom".equals(spProductName)) {
            spProductName = context.getString(R.string.MM_StudyRoom);
        } else if ("MM_DiningRoom".equals(spProductName)) {
            spProductName = context.getString(R.string.MM_DiningRoom);
        } else if ("MM_KidBedroom".equals(spProductName)) {
            spProductName = context.getString(R.string.MM_KidBedroom);
        } else if ("MM_Bathroom".equals(spProductName)) {
            spProductName = context.getString(R.string.MM_Bathroom);
        }
        return spProductName;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // Taps that RomUtils.isFastClick reports as too quick are dropped.
        if (RomUtils.isFastClick()) {
            return;
        }
        // The tag holds the bound position as an Integer, which is unboxed for the callback.
        listener.itemClick(v, (Integer) v.getTag());
    }

    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row container and its adapter position.
     */
    public interface InnerItemOnclickListener {
        void itemClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlRoomName;
        TextView tvRoomName;

        public MyViewHolder(View inflate) {
            super(inflate);
            rlRoomName = inflate.findViewById(R.id.ll_room_rename);
            tvRoomName = inflate.findViewById(R.id.tv_room_rename_text);
        }
    }
}
