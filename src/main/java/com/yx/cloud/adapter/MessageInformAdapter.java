/*
 * Binds MessageCenterBean items into RecyclerView rows that show a title, a formatted time and a
 * checkbox. The checkbox is visible only for beans whose isTag() is true. Its state is read from
 * and written back to the bean's selected flag, so selection lives in the data list, not in the
 * adapter. Row taps reach an OnItemClickListener through the adapter's own onClick, which reads
 * the position stored in the row's tag during binding. Checkbox taps go to the onChecked callback.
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

public class MessageInformAdapter extends RecyclerView.Adapter implements View.OnClickListener {
	private final static String TAG = "ListAdapter";
	private Context mContext;
	private OnItemClickListener mOnItemClickListener = null;
	private List<MessageCenterBean> beanList;
	/**
	 * Must be set through setChecked before the user taps a checkbox, because the change listener
	 * calls it without a null check.
	 */
	private onChecked checked;

	/**
	 * Keeps the caller's list reference, so changes to that list appear after a notify call.
	 */
	public MessageInformAdapter(Context mContext, List beanList) {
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
				.inflate(R.layout.message_inform_adapter_item, parent, false);
		ViewHolder holder = new ViewHolder(view);
		// The adapter itself handles clicks for every row; onClick tells rows apart by the tag set
		// in onBindViewHolder.
		view.setOnClickListener(this);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		MessageCenterBean info = beanList.get(position);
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
		viewHolder.ivSelect.setChecked(info.isSelected());
		/*********CheckBox的onCheckedChanged设置监听前一定要把原有的监听移除************/
		viewHolder.ivSelect.setOnCheckedChangeListener(null);
		// The isPressed guard lets only user taps through. The setChecked call during binding,
		// which runs while a recycled holder's old listener is still attached, is ignored by it.
		viewHolder.ivSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (buttonView.isPressed()) {
					LogUtils.i(position+" : MessageCenterActivity onCheckedChanged : " + isChecked);
					// Writing to the bean lets the state survive recycling, since setChecked
					// restores it on the next bind.
					beanList.get(position).setSelected(isChecked);
					checked.CheckedChanged(position,isChecked,buttonView);
				}
			}
		});
		// Stores the bound position as an Integer for onClick. It is refreshed each time the
		// holder is rebound.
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
		// Taps that RomUtils.isFastClick flags are dropped before any listener is called.
		if (RomUtils.isFastClick()) {
			return;
		}
		//注意这里使用getTag方法获取数据
		if (mOnItemClickListener != null) {
			// Unboxes the Integer tag written in onBindViewHolder.
			mOnItemClickListener.onItemClick(v, (int) v.getTag());
		}
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids are not stable when items move.
		return position;
	}
	public interface onChecked{
		void CheckedChanged(int position, boolean ischeck, CompoundButton buttonView);
	}


	/**
	 * Holds the title, time and checkbox views, looked up once when the holder is created.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		public TextView tvName;
		public TextView tvTime;
		public CheckBox ivSelect;

		public ViewHolder(View view) {
			super(view);
			tvName = (TextView) view.findViewById(R.id.tv_informName);
			tvTime = (TextView) view.findViewById(R.id.tv_informTime);
			ivSelect = (CheckBox) view.findViewById(R.id.iv_inform_select);
		}
	}
}
