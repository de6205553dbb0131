/*
 * Binds MessageCenterBean warning items into RecyclerView rows that show a title, a formatted time
 * and a checkbox. The checkbox is visible only when the bean's isTag() is true, and its checked
 * state mirrors the bean's selected flag. Both row taps and checkbox taps find their item by
 * position. Row taps reach the OnItemClickListener through onClick and the tag stored at bind
 * time. User checkbox changes update the bean first and then call the onChecked callback.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iot.common.utils.LogUtils;
import com.yx.cloud.Interface.OnItemClickListener;
import com.yx.cloud.R;
import com.yx.cloud.bean.MessageCenterBean;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.StringUtils;

import java.util.List;

public class MessageWarningAdapter extends RecyclerView.Adapter implements View.OnClickListener {
	private final static String TAG = "ListAdapter";
	private Context mContext;
	private OnItemClickListener mOnItemClickListener = null;
	private List<MessageCenterBean> beanList;
	/**
	 * Called from the checkbox listener without a null check, so it must be set before any
	 * checkbox can be tapped.
	 */
	private onChecked checked;


	/**
	 * Stores the given list by reference; later edits to it show once the adapter is notified.
	 */
	public MessageWarningAdapter(Context mContext, List beanList) {
		this.mContext = mContext;
		this.beanList = beanList;
	}


	public onChecked getChecked() {
		return checked;
	}

	public void setChecked(onChecked checked) {
		this.checked = checked;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.message_warning_adapter_item, parent, false);
		ViewHolder holder = new ViewHolder(view);
		// One click handler serves every row; it learns the position from the view tag.
		view.setOnClickListener(this);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		MessageCenterBean info = beanList.get(position);
		// Logs the position and the selected state for each bind.
		LogUtils.i(position+"MessageCenterActivity : ListAdapter isSelected : " + info.isSelected());
		ViewHolder viewHolder = (ViewHolder) holder;
		viewHolder.tvName.setText(info.getTitle());
		long time = info.getTime();
		String date =StringUtils.timeStamp2Date(time,null);
		viewHolder.tvTime.setText(date+"");
		if (info.isTag()) {
			viewHolder.ivSelect.setVisibility(View.VISIBLE);
		} else {
			viewHolder.ivSelect.setVisibility(View.GONE);
		}
		// Restores the bean's selection on every bind, since the holder may have shown another
		// item before.
		viewHolder.ivSelect.setChecked(info.isSelected());
		/*********CheckBox的onCheckedChanged监听前一定要把原有的监听移除************/
		viewHolder.ivSelect.setOnCheckedChangeListener(null);
		viewHolder.ivSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only a pressed checkbox counts. The setChecked call above, which can fire a
				// recycled holder's previous listener, fails this test and changes nothing.
				if (buttonView.isPressed()) {
					LogUtils.i(position+" : MessageCenterActivity onCheckedChanged : " + isChecked);
					// Updates the bean before notifying, so the callback already sees the new
					// selected flag in the list.
					beanList.get(position).setSelected(isChecked);
					checked.CheckedChanged(position,isChecked,buttonView);
				}
			}
		});
		// Records the position for onClick, which casts it back to int.
		holder.itemView.setTag(position);

	}

	public void updateData(List<MessageCenterBean> beansList) {
		notifyDataSetChanged();
	}
	@Override
	public int getItemCount() {
		return beanList.size();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}
	@Override
	public void onClick(View v) {
		// Taps that RomUtils.isFastClick flags are ignored.
		if (RomUtils.isFastClick()) {
			return;
		}
		//注意这里使用getTag方法获取数据
		if (mOnItemClickListener != null) {
			mOnItemClickListener.onItemClick(v, (int) v.getTag());
		}
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes if it moves.
		return position;
	}
	public interface onChecked{
		void CheckedChanged(int position, boolean ischeck, CompoundButton buttonView);
	}


	/**
	 * Looks up tvName, tvTime and iv_select once per holder.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		public TextView tvName;
		public TextView tvTime;
		public CheckBox ivSelect;

		public ViewHolder(View view) {
			super(view);
			tvName = (TextView) view.findViewById(R.id.tvName);
			tvTime = (TextView) view.findViewById(R.id.tvTime);
			ivSelect = (CheckBox) view.findViewById(R.id.iv_select);
		}
	}
}
