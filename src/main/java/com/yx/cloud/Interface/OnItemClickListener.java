/*
 * Item click callback carrying the clicked view and its position.
 */
package com.yx.cloud.Interface;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
