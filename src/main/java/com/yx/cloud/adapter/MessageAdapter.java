/*
 * Backs a ListView of IotMessage rows with a parallel list of Boolean selection flags, where the
 * flag at each index belongs to the message at the same index. updateMessage replaces both lists
 * and addMessage appends to both, which keeps them the same length for getView,
 * getSelectedMessages, pickAll and isAllSelected. In edit mode each row shows a checkbox, and its
 * changes write into the flag list. Row taps, swipe-delete taps and checkbox changes are reported
 * by position to an ItemListener. Taps that RomUtils.isFastClick flags are dropped.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iot.base.bean.message.IotMessage;
import com.iot.common.utils.LogUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.yx.cloud.R;
import com.yx.cloud.utils.RomUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MessageAdapter extends BaseAdapter {
    private static final String TAG = "MessageAdapter";
    private List<IotMessage> mMessageList;
    /**
     * Selection flags indexed like mMessageList. They must be resized whenever the message list
     * changes, as updateMessage and addMessage do, or getView and getSelectedMessages read past
     * the end.
     */
    private List<Boolean> selectList;
    private Context mContext;
    /**
     * When true, getView shows each row's checkbox, and a row tap toggles that checkbox instead of
     * reporting onItemClick.
     */
    private boolean isEdit = false;
    /**
     * Applied to each row's SwipeMenuLayout on its next getView. The setter does not redraw, so
     * visible rows change only after a notify or editMode call.
     */
    private boolean enableSwipeDelete = false;
    private ItemListener itemListener;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Like enableSwipeDelete, this is read at bind time only, so already visible rows keep their
     * arrow state until they are redrawn.
     */
    private boolean showArrow = true;
    private Map<String,Bitmap> iconMap;
    public MessageAdapter(Context context, List<IotMessage> list) {
        this.mContext = context;
        iconMap = new ConcurrentHashMap<>();
        // The time is read as epoch milliseconds in the default time zone with a 24-hour HH field,
        // so a message at 3 pm shows as 15:00:00.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//输出日期时间
        // Builds the flag list through updateMessage, so the list passed in must not be null.
        updateMessage(list);
    }

    public void showRightArrow(boolean showArrow){
        this.showArrow = showArrow;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Keeps the caller's list reference and resets every selection, so a 3-item list gives flags
     * [false, false, false].
     */
    public void updateMessage(List<IotMessage> bean) {
        mMessageList = bean;
        selectList = new ArrayList<>(bean.size());
        for (int i = 0; i < bean.size(); i++) {
            selectList.add(false);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Appends into the held list itself, so the list given to updateMessage must be mutable. New
     * rows start unselected and earlier flags are kept.
     */
    public void addMessage(List<IotMessage> bean) {
        mMessageList.addAll(bean);
        for (int i = 0; i < bean.size(); i++) {
            selectList.add(false);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Walks the flags by index and collects the message at each true index, in list order. The
     * result is empty when nothing is checked.
     */
    public List<IotMessage> getSelectedMessages() {
        List<IotMessage> selected = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i)) {
                selected.add(mMessageList.get(i));
            }
        }
        return selected;
    }


    public List<IotMessage> getMessageList() {
        return mMessageList;
    }

    /**
     * Sets every flag, then redraws so visible checkboxes pick up the new state through setChecked
     * in getView.
     */
    public void pickAll(boolean isPick) {
        for (int i = 0; i < selectList.size(); i++) {
            selectList.set(i, isPick);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list, since there is no false flag to find.
     */
    public boolean isAllSelected() {
        for (int i = 0; i < selectList.size(); i++) {
            if (!selectList.get(i)) {
                return false;
            }
        }
        return true;
    }

    public void editMode(boolean isEdit) {
        this.isEdit = isEdit;
        this.notifyDataSetChanged();
    }

    public void setEnableSwipeDelete(boolean enableSwipeDelete) {
        this.enableSwipeDelete = enableSwipeDelete;
    }

    public boolean isEditMode() {
        return isEdit;
    }

    @Override
    public int getCount() {
        return mMessageList.size();
    }

    @Override
    public IotMessage getItem(int position) {
        return mMessageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when messages are added before a row or
        // removed.
        return position;
    }

    /**
     * Caches a row's child views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        SwipeMenuLayout swipeMenuLayout;
        RelativeLayout mContainer;
        CheckBox mSelect;
        TextView mTitle;
        TextView mDelete;
        ImageView hasRead;
        TextView mTvMessageTime;
        TextView mTvMessageContent;
        ImageView mRobotIcon;//机器人图标，同事相关故障图标
        ImageView ivRightArrow;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // Views are inflated and looked up only for a new row. A recycled convertView already
        // carries its holder in its tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.message_item_01, null);
            holder = new ViewHolder();
            holder.mContainer = (RelativeLayout) convertView.findViewById(R.id.rl_messageContainer);
            holder.swipeMenuLayout = (SwipeMenuLayout) convertView.findViewById(R.id.sml_message_item);
            holder.mSelect = (CheckBox) convertView.findViewById(R.id.cbx_select_message);
            holder.mTitle = (TextView) convertView.findViewById(R.id.tv_message_type);
            holder.mDelete = (TextView) convertView.findViewById(R.id.btn_message_delete_item);
            holder.hasRead = (ImageView) convertView.findViewById(R.id.iv_item_not_read);
            holder.mTvMessageTime = (TextView) convertView.findViewById(R.id.tv_messageTime);
            holder.mTvMessageContent = (TextView) convertView.findViewById(R.id.tv_messageContent);
            holder.mRobotIcon = (ImageView) convertView.findViewById(R.id.iv_robot_icon);
            holder.ivRightArrow = (ImageView) convertView.findViewById(R.id.iv_item_right_arrow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final IotMessage bean = mMessageList.get(position);
        // The icon is set on every bind, so a recycled row never keeps an image from its earlier
        // message.
        holder.mRobotIcon.setImageResource(R.mipmap.robot_fault);
        String content = bean.getContent();
        if (TextUtils.isEmpty(content)) {
            holder.mTitle.setText("");
        } else {
            holder.mTitle.setText(content);
        }
        holder.ivRightArrow.setVisibility(showArrow? View.VISIBLE : View.GONE);
        holder.mTvMessageTime.setText(simpleDateFormat.format(new Date(bean.getTime())));

        // Listeners are recreated on each bind so they capture this position and bean, not those
        // from the row's previous use.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                } else {
                    if (isEdit) {
                        // Clicking the checkbox toggles it and fires the checked-change listener
                        // set below, which updates selectList.
                        holder.mSelect.performClick();
                    } else {
                        bean.setRead(false);
                        // Redraws so the marker set at the end of getView reflects the bean's
                        // changed read flag.
                        notifyDataSetChanged();
                        if (itemListener != null) {
                            itemListener.onItemClick(position);
                        }
                    }
                }
            }
        });
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RomUtils.isFastClick()) {
                    return;
                } else {
                    if (itemListener != null) {
                        itemListener.onItemDelete(position);
                        // The swipe menu is closed only after the listener has handled the delete,
                        // so the row is not left open.
                        holder.swipeMenuLayout.quickClose();
                    }
                }
            }
        });
        holder.swipeMenuLayout.setSwipeEnable(enableSwipeDelete);

        if (isEdit) {
            holder.mSelect.setVisibility(View.VISIBLE);
            // The old listener is detached before setChecked. Otherwise, restoring a recycled
            // row's state would fire the listener bound to its previous position and write that
            // flag.
            holder.mSelect.setOnCheckedChangeListener(null);
            holder.mSelect.setChecked(selectList.get(position));
            holder.mSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    selectList.set(position, isChecked);
                    itemListener.onItemCheckChanged(isChecked);
                }
            });
        } else {
            holder.mSelect.setVisibility(View.GONE);
        }

        holder.hasRead.setVisibility(!bean.isRead() ? View.GONE : View.VISIBLE);
        return convertView;
    }

    public interface DeviceCallback {
        void onAccept(IotMessage Msg);

        void onReject(IotMessage Msg);
    }

    /**
     * Callbacks receive list positions. onItemCheckChanged gets only the new state, so a listener
     * that needs the items reads getSelectedMessages.
     */
    public interface ItemListener {
        void onItemClick(int pos);

        void onItemDelete(int pos);

        void onItemCheckChanged(boolean isChecked);
    }
    private void asyncloadImage(Set<String> expireIcon){
        iconMap.clear();
        LogUtils.i("load image size : " + iconMap.size());
        AsyncTask<String,Void, Void> myAsyncTask = new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... strings) {
                try {
                    for(int i=0; i<strings.length;i++){
                        Bitmap netBitmap = getLocalOrNetBitmap(strings[i]);
                        iconMap.put(strings[i],netBitmap);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                LogUtils.i("load image size1 : " + iconMap.size());
                notifyDataSetChanged();
            }
        };

        if(expireIcon.size() != 0){
            String[] urls = new String[expireIcon.size()];
            expireIcon.toArray(urls);
            myAsyncTask.execute(urls);
        }
    }                                                                        //加载网络图片

    /**
     * Downloads the image at url and decodes it. A null url or an IOException yields the bundled
     * headportrait icon instead. This does network I/O, so it must not run on the main thread.
     */
    public Bitmap getLocalOrNetBitmap(String url) {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.headportrait_icon);
        if(url != null){
            InputStream in = null;
            try {
                URL imageUrl = new URL(url);
                in = new BufferedInputStream(imageUrl.openStream(), 2 * 1024);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                BufferedOutputStream out1 = new BufferedOutputStream(out, 2 * 1024);
                byte[] buf = new byte[1024];
                int len = 0;
                // Copies 1 KB chunks until read returns -1 at end of stream, holding the whole
                // image in memory before decoding.
                while ((len = in.read(buf)) != -1) {
                    out1.write(buf , 0, len);
                }
                // The flush pushes bytes still held in the 2 KB BufferedOutputStream into out.
                // Without it, toByteArray could miss the tail of the image.
                out1.flush();
                byte[] data = out.toByteArray();
                // decodeByteArray returns null when the bytes are not a decodable image, and that
                // null is returned as is.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Only the network stream needs closing; the output streams are in-memory.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return bitmap;
    }
}
