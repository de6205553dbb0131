/*
 * Fills a ListView with Account entries and blanks the row that matches the account stored in
 * preferences. getView reuses row views through a ViewHolder kept in the view's tag. It compares
 * each Account with "contryCode-name" built from SharedPrefsUtil values in "user_name".
 * DownImgTask fetches a bitmap over HTTP off the main thread and sets it on an ImageView only if
 * that view's tag still equals the URL.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.iot.base.bean.account.Account;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yx.cloud.R;
import com.yx.cloud.utils.SharedPrefsUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SharEquipmentAdapter extends BaseAdapter {

    private static final String TAG = "SharEquipmentAdapter";
    Bitmap bitmap;
    private Bitmap mLoadingBitmap;

    public  interface Callback{
         void click(View v);
    }
    Context mContext;
    List<Account> mList;
    /**
     * The raw List's elements must be Account, since getView reads them as Account.
     */
    public SharEquipmentAdapter(Context context,List list){
        this.mContext = context;
        this.mList = list;
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A view is inflated only when no recycled one is supplied, and its looked-up children are
        // cached in the tag for later reuse.
        if(convertView==null){
            convertView=View.inflate(mContext, R.layout.sharequipment_item, null);
            holder=new ViewHolder();
            holder.mDate=(TextView) convertView.findViewById(R.id.tv_date);
            holder.mTvWo=(TextView) convertView.findViewById(R.id.tv_wo);
            holder.mIphoneNum=(TextView) convertView.findViewById(R.id.tv_iphoneNum);
            holder.mShareheadPic=(RoundedImageView) convertView.findViewById(R.id.iv_shareheadPic);
            holder.mIvSharDelete=(ImageView) convertView.findViewById(R.id.iv_sharDelete);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        Account mData = mList.get(position);
        // Both values are read on every call from the "user_name" preferences, and each defaults
        // to an empty string.
        String name = SharedPrefsUtil.getValue(mContext, "user_name", "username", "");
        String contryCode  = SharedPrefsUtil.getValue(mContext, "user_name", "contryCode", "");
       // For example, contryCode "44" and name "abc" give "44-abc". Any other account gets the
       // label, its account text and the default head image.
       if(!mData.getAccount().equals(contryCode+"-"+name)){
            holder.mDate.setText(mContext.getString(R.string.MO_DeputyID));
            holder.mIphoneNum.setText(mData.getAccount());
            holder.mShareheadPic.setBackgroundResource(R.mipmap.headportrait_icon);
            Log.i(TAG, "+++++++++++++++++++++++++++++++"+mList.size());
        }else{
            // Clearing texts and the background matters because a recycled view may still hold
            // another row's values.
            holder.mDate.setText("");
            holder.mIphoneNum.setText("");
            holder.mShareheadPic.setBackgroundResource(0);
            Log.i(TAG, "---------------------------");
       }
        return convertView;
    }

      class ViewHolder{
        TextView mDate,mTvWo,mIphoneNum;
        ImageView mIvSharDelete;
          RoundedImageView mShareheadPic;

    }
    /**
     * Downloads one image and shows it on the given ImageView once the download finishes.
     */
    class DownImgTask extends AsyncTask<String, Void, Bitmap> {
        String img_url;
        ImageView iv;
        public DownImgTask(ImageView iv){
            this.iv = iv;
        }
        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap myBitmap = null;
            // The URL is kept so onPostExecute can compare it with the view's tag.
            img_url = params[0];

            HttpURLConnection connection = null;
            try {
                URL url = new URL(img_url);
                connection = (HttpURLConnection) url.openConnection();
                InputStream input = connection.getInputStream();
                // decodeStream returns null for undecodable data. On a bad URL or I/O error the
                // trace is printed and null is returned.
                myBitmap = BitmapFactory.decodeStream(input);
                input.close();

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return myBitmap;
        }
        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if(result != null){
                // If the ImageView was rebound to another URL while the download ran, the late
                // result is dropped. The caller must set the view's tag to the URL for the image
                // to appear.
                if(img_url.equals(iv.getTag())){
                    iv.setImageBitmap(result);
                }

            }

        }
    }
}
