/*
 * Shows each MapManagerItemBean as a RecyclerView row holding a YXMapView preview of the bean's
 * map and its name, and tracks one highlighted row in choosePos. A tap, or a call to selectItem,
 * reports the position to the InnerItemOnclickListener, updates choosePos and redraws every row.
 * Only the chosen row gets the highlight text colour, background and name margins. The listener
 * must be set with setOnInnerItemOnClickListener before either path runs, because both call it
 * without a null check.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.cloud.R;
import com.yx.cloud.bean.MapManagerItemBean;
import com.yx.cloud.map.YXMapView;
import com.yx.cloud.map.layer.YXCleanAreaLayer;
import com.yx.cloud.map.layer.YXCustomPathLayer;
import com.yx.cloud.map.layer.YXForbiddenAreaLayer;
import com.yx.cloud.map.layer.YXForbiddenLineLayer;
import com.yx.cloud.map.layer.YXForbiddenMopAreaLayer;
import com.yx.cloud.map.layer.YXPowerLayer;
import com.yx.cloud.map.layer.YXRoomTagLayer;
import com.yx.cloud.map.layer.YXSweeperLayer;
import com.yx.cloud.utils.RomUtils;

import java.util.List;

public class MultiMapListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private static final String TAG = "MultiMapListAdapter";
    private Context context;
    private List<MapManagerItemBean> list;
    private InnerItemOnclickListener listener;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap, and updateData does not change it.
     */
    int choosePos = 0;
    FragmentManager fmm;

    public MultiMapListAdapter(Context context, List<MapManagerItemBean> list, FragmentManager fm){
        this.context = context;
        this.list = list;
        this.fmm = fm;
    }

    /**
     * Replaces the list reference and redraws all rows. choosePos is kept, so it may point past
     * the end of a shorter list.
     */
    public void updateData(List<MapManagerItemBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Sets choosePos before calling the listener, so a listener that calls getSelectedItem sees
     * the new position.
     */
    public void selectItem(int pos){
        choosePos = pos;
        listener.itemClick(pos);
        notifyDataSetChanged();
    }

    public int getSelectedItem(){
        return choosePos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same layout for every viewType, so the types from getItemViewType only keep
        // recycled holders apart by bean type.
        View view = LayoutInflater.from(context).inflate(R.layout.map_manager_multi_map,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MapManagerItemBean bean = list.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tvMapName.setText(bean.getName());
        // The adapter handles every row's click; the tag set next tells onClick which position was
        // tapped.
        myViewHolder.rootView.setOnClickListener(this);
        myViewHolder.rootView.setTag(position);
        myViewHolder.yxMapView.setBackgroundColor(Color.WHITE);
        // The map is initialised on every bind, because a recycled holder may still show the
        // previous item's map.
        myViewHolder.yxMapView.initMap(bean.getMap());
        // The preview is read-only: touch is off, every room tag mode flag is false, and the
        // listed layers are hidden.
        myViewHolder.yxMapView.setTouchable(false);
        myViewHolder.yxMapView.setRoomTagMode(false, false, false,
                false, false, false,false);
        myViewHolder.yxMapView.setLayerVisible(false,
                YXPowerLayer.class, YXSweeperLayer.class, YXRoomTagLayer.class,
                YXForbiddenMopAreaLayer.class, YXForbiddenAreaLayer.class,
                YXForbiddenLineLayer.class, YXCleanAreaLayer.class, YXCustomPathLayer.class);

        // Reuses the name container's existing params, so that container's parent must be a
        // LinearLayout or the cast fails.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) myViewHolder.llMapName.getLayoutParams();
        if(choosePos == position){
            myViewHolder.tvMapName.setTextColor(context.getResources().getColor(R.color.button_color2));
            myViewHolder.rootView.setBackgroundResource(R.drawable.selected_item_background);
            // The selected row insets its name by 3 px on the left, right and bottom. Other rows
            // reset to 0, so a recycled row does not keep the inset.
            layoutParams.setMargins(3, 0, 3, 3);

        }else {
            myViewHolder.tvMapName.setTextColor(context.getResources().getColor(R.color.textview_color2));
            myViewHolder.rootView.setBackgroundResource(R.drawable.shape_background_white2);
            layoutParams.setMargins(0, 0, 0, 0);
        }

        // The modified params must be set back for the new margins to take effect.
        myViewHolder.llMapName.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the bean, so rows of different types never share recycled
        // holders.
        return list.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        if (RomUtils.isFastClick()) {
            return;
        } else {
            // The tap is reported before choosePos changes, so inside itemClick getSelectedItem
            // still returns the previous selection, unlike in selectItem.
            listener.itemClick((int)view.getTag());
            choosePos = (int)view.getTag();
            notifyDataSetChanged();
        }

    }


    /**
     * Holds the row container, the name container, the name text and the map preview, looked up
     * once per holder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        YXMapView yxMapView;
        TextView tvMapName;
        LinearLayout rootView;
        LinearLayout llMapName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.ll_multi_item);
            llMapName = itemView.findViewById(R.id.ll_multi_map_name);
            tvMapName = itemView.findViewById(R.id.tv_multi_map_name);
            yxMapView = itemView.findViewById(R.id.fl_multi_map);
        }
    }


    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener){
        this.listener=listener;
    }

    /**
     * Receives the tapped or programmatically selected position.
     */
    public interface InnerItemOnclickListener{
        void itemClick(int pos);
    }
}
