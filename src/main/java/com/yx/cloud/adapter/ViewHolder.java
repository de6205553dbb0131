/*
 * Holds the two row views that WIFIListAdapter caches per row.
 */
package com.yx.cloud.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

    TextView mSSIDNname;
    ImageView mWIFIbg;

}
