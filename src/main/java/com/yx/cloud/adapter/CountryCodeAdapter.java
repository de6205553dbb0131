/*
 * Turns a list of CountryCodeBean into list rows built in code: a flag image, the country name and
 * the code prefixed with "+". getView reuses a recycled row through the Row holder kept in its
 * tag, so each row's views are made only once.
 */
package com.yx.cloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.cloud.bean.CountryCodeBean;

import java.util.List;

/**
 * Rows of the country code list: flag, country name and dialling code.
 */
public class CountryCodeAdapter extends BaseAdapter {

    private final Context context;
    /**
     * May be null; getCount then reports 0 and the list shows nothing.
     */
    private final List<CountryCodeBean> list;

    public CountryCodeAdapter(Context context, List<CountryCodeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Row row;
        // A new Row is built only when there is no view to recycle; its holder rides in the view
        // tag and is read back on reuse.
        if (convertView == null) {
            row = new Row(context);
            convertView = row.root;
            convertView.setTag(row);
        } else {
            row = (Row) convertView.getTag();
        }
        CountryCodeBean bean = list.get(position);
        // A flag id of 0 hides the image, but INVISIBLE keeps its 28 by 20 dp slot so names stay
        // aligned; a recycled row is made visible again when the next bean has a flag.
        if (bean.getFlag() != 0) {
            row.flag.setImageResource(bean.getFlag());
            row.flag.setVisibility(View.VISIBLE);
        } else {
            row.flag.setVisibility(View.INVISIBLE);
        }
        row.name.setText(bean.getName());
        // E.g. code 86 shows "+86".
        row.code.setText("+" + bean.getCode());
        return convertView;
    }

    private static class Row {
        final LinearLayout root;
        final ImageView flag;
        final TextView name;
        final TextView code;

        Row(Context context) {
            // Sizes are dp scaled by density; at density 2.0 pad is 32 px, with 24 px above and
            // below.
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (16 * density);
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
            flag = new ImageView(context);
            flag.setScaleType(ImageView.ScaleType.FIT_CENTER);
            name = new TextView(context);
            name.setTextColor(Color.BLACK);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            name.setPadding(pad / 2, 0, pad / 2, 0);
            code = new TextView(context);
            code.setTextColor(Color.GRAY);
            root.addView(flag, new LinearLayout.LayoutParams((int) (28 * density), (int) (20 * density)));
            // Width 0 with weight 1 gives the name the spare width and pushes the code to the
            // right end.
            root.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(code, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
