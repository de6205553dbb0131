/*
 * Shows rooms as checkable rows where a tap adds a room to the end of a numbered selection
 * sequence or takes it out. The selection lives on each Room as its order: selected rooms hold
 * 1..selectCount and unselected rooms hold 0. updateData seeds these numbers from a list of ids,
 * the click handler set in onBindViewHolder keeps the numbering contiguous, and getSelectRoom
 * reads the ids back in sequence. getSpecifiedName both localizes a room name and sets the shared
 * drawable field that the bind step uses right after, so it must run before that field is read.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.Room;
import com.yx.cloud.R;
import com.yx.cloud.utils.RomUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomEditAdapter extends RecyclerView.Adapter {

    private static final String TAG = "RoomEditAdapter";

    /**
     * Count of rooms that hold a nonzero order; it is also the number the next selected room
     * receives.
     */
    private int selectCount = 0;

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_room;
        TextView tv_roomOrder;
        RelativeLayout ll_room;

        public ViewHolder(View inflate) {
            super(inflate);
            cb_room = inflate.findViewById(R.id.cb_room);
            tv_roomOrder = inflate.findViewById(R.id.tv_roomOrder);
            ll_room = inflate.findViewById(R.id.ll_room);
        }
    }

    /**
     * Replaced by reference in updateData, so order changes are made on the caller's own Room
     * objects.
     */
    private List<Room> roomList;
    /**
     * Icon chosen by the latest getSpecifiedName call and applied to the row being bound.
     */
    private Drawable drawable;
    private Context mContext;

    public RoomEditAdapter(Context context) {
        mContext = context;
        roomList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_edit_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Numbers rooms 1, 2, 3... in the sequence their ids appear in list1. For example, rooms with
     * ids 5, 7 and 9 and a list1 of [9, 5] give room 9 order 1 and room 5 order 2, with
     * selectCount 2. An id matching no room is skipped without using up a number, and the break
     * stops at the first room with that id.
     */
    public void updateData(List<Room> list, List<Integer> list1) {
        roomList = list;
        selectCount = 0;
        for (int i = 0; i < list1.size(); i++) {
            for (int j = 0; j < roomList.size(); j++) {
                if (roomList.get(j).getId() == list1.get(i)) {
                    selectCount++;
                    roomList.get(j).setOrder(selectCount);
                    break;
                }
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * For each slot i from 0 to selectCount-1, finds the room whose order is i+1, so the ids come
     * out in selection order. This relies on orders being contiguous, which the click handler
     * maintains.
     */
    public List<Integer> getSelectRoom() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < selectCount; i++) {
            for (int j = 0; j < roomList.size(); j++) {
                if (roomList.get(j).getOrder() - 1 == i) {
                    // The id is narrowed to int for the returned list.
                    list.add((int) roomList.get(j).getId());
                    break;
                }
            }
        }
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            Room room = roomList.get(position);
            ViewHolder holder1 = (ViewHolder) holder;
            // Must come before setBounds below, because this call sets drawable to the icon for
            // this room's type.
            String name_holder = getSpecifiedName(room.getName());
            holder1.cb_room.setText(name_holder);
            // A compound drawable is drawn only once it has bounds, so they are set to its
            // intrinsic size before it is placed left of the checkbox text.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            holder1.cb_room.setCompoundDrawables(drawable, null, null, null);

            // An order above 0 marks a selected room, and its number is shown in the badge.
            if (room.getOrder() > 0) {
                holder1.cb_room.setChecked(true);
                holder1.tv_roomOrder.setText("" + room.getOrder());
                holder1.tv_roomOrder.setBackgroundResource(R.drawable.shape_oval_gradient_check);
            } else {
                // Unselected rows get the unchecked box and the default badge background.
                holder1.cb_room.setChecked(false);
                holder1.tv_roomOrder.setBackgroundResource(R.drawable.room_tag_oval_default);
            }
            holder1.ll_room.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeat taps, as judged by RomUtils.isFastClick, are ignored.
                    if (RomUtils.isFastClick()) {
                        return;
                    }
                    // Deselecting shifts every room numbered after this one down by one. For
                    // example, with A=1, B=2 and C=3, deselecting B makes C 2, B 0 and selectCount
                    // 2. Selecting gives the room the next number, which appends it to the end.
                    int currentRoomOrder = room.getOrder();
                    if (currentRoomOrder > 0) {
                        for (int i = 0; i < roomList.size(); i++) {
                            if (roomList.get(i).getOrder() > currentRoomOrder) {
                                roomList.get(i).setOrder(roomList.get(i).getOrder() - 1);
                            }
                        }
                        room.setOrder(0);
                        selectCount--;
                    } else {
                        selectCount++;
                        room.setOrder(selectCount);
                    }

                    // Logs every room's order after the change.
                    for (int i = 0; i < roomList.size(); i++)
                        LogUtils.i(" room name " + roomList.get(i).getName() + " order : " + roomList.get(i).getOrder());

                    // The whole list is refreshed because a deselect can renumber many rows at
                    // once.
                    notifyDataSetChanged();
                }
            });
        }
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
     * @return spProductName
     */

    public String getSpecifiedName(String spProductName) {
        // Maps the listed room-type keys to localized strings and loads a matching selector icon
        // into drawable. Any other value, including a custom name or null, is returned unchanged
        // with the customize icon.
        if ("MM_MasterBedroom".equals(spProductName)) {
            spProductName = mContext.getString(R.string.MM_MasterBedroom);
            drawable = mContext.getResources().getDrawable(R.drawable.precinct_drawing_room_selector);
        } else if ("MM_LivingRoom".equals(spProductName)) {
            spProductName = mContext.getString(R.string.MM_LivingRoom);
            drawable = mContext.getResources().getDrawable(R.drawable.precinct_master_bedroom_selector);
        } else if ("MM_SecondBedroom".equals(spProductName)) {
            spProductName = mContext.getString(R.string.MM_SecondBedroom);
            drawable = mContext.getResources().getDrawable(R.drawable.precinct_secondary_bedroom_selector);
        } else if ("MM_Cloakroom".equals(spProductName)) {
            spProductName = mContext.getString(R.string.MM_Cloakroom);
            drawable = mContext.getResources().getDrawable(R.drawable.precinct_cloak_room_selector);
        } else if ("MM_Vestibule".equals(spProductName)) {
            spProductName = mContext.getString(R.string.MM_Vestibule);
            drawable = mContext.getResources().getDrawable(R.drawable.precinct_porch_selector);
        } else if ("MM_Balcony".equals(spProductName)) {
            spProductName = mContext.getString(R.string.MM_Balcony);
            drawable = mContext.getResources().getDrawable(R.drawable.precinct_balcony_selector);
        } else if ("MM_Kitchen".equals(spProductName)) {
            spProductName = mContext.getString(R.string.MM_Kitchen);
            drawable = mContext.getResources().getDrawable(R.drawable.precinct_kitchen_selector);
        } else if ("MM_StudyRoom".equals(spProductName)) {
            spProductName = mContext.getString(R.string.MM_StudyRoom);
            drawable = mContext.getResources().getDrawable(R.drawable.precinct_study_selector);
        } else if ("MM_DiningRoom".equals(spProductName)) {
            spProductName = mContext.getString(R.string.MM_DiningRoom);
            drawable = mContext.getResources().getDrawable(R.drawable.precinct_dinning_room_selector);
        } else if ("MM_KidBedroom".equals(spProductName)) {
            spProductName = mContext.getString(R.string.MM_KidBedroom);
            drawable = mContext.getResources().getDrawable(R.drawable.precinct_children_room_selector);
        } else if ("MM_Bathroom".equals(spProductName)) {
            spProductName = mContext.getString(R.string.MM_Bathroom);
            drawable = mContext.getResources().getDrawable(R.drawable.precinct_toilet_selector);
        }else
            drawable = mContext.getResources().getDrawable(R.drawable.precinct_customize_selector);
        return spProductName;

    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }
}
