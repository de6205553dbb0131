/*
 * Lists CountrySortModel rows, each a section header with the sort letter above a line with the
 * country name and "+"-prefixed number. A header is shown only on the first row whose sortLetters
 * starts with that letter, found by scanning from the top. Rows sharing a letter must therefore be
 * adjacent for each group to get its header. getPositionForSection also lets callers jump to a
 * letter, and updateListView swaps the whole list and redraws.
 */
package com.yx.cloud.country;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the country list: name and dialling code, with the section letter above the first
 * country of each letter.
 */
public class CountrySortAdapter extends BaseAdapter {

    private final Context context;
    private List<CountrySortModel> list;

    public CountrySortAdapter(Context context, List<CountrySortModel> list) {
        this.context = context;
        // The constructor substitutes an empty list for null.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void updateListView(List<CountrySortModel> list) {
        // The adapter keeps the reference it is given rather than a copy.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The position of the first country under this letter, or -1.
     */
    public int getPositionForSection(char section) {
        // Linear scan comparing first letters case-insensitively; rows with null or empty
        // sortLetters are skipped. E.g. with letters "A", "A", "B", 'b' gives 2 and 'C' gives -1.
        for (int i = 0; i < list.size(); i++) {
            String letters = list.get(i).sortLetters;
            if (letters != null && !letters.isEmpty() && Character.toUpperCase(letters.charAt(0)) == Character.toUpperCase(section)) {
                return i;
            }
        }
        return -1;
    }

    private int getSectionForPosition(int position) {
        String letters = list.get(position).sortLetters;
        // Returns the first character's code as an int, e.g. 65 for "A", or -1 when there is no
        // letter.
        return letters == null || letters.isEmpty() ? -1 : letters.charAt(0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Row row;
        if (convertView == null) {
            row = new Row(context);
            convertView = row.root;
            convertView.setTag(row);
        } else {
            row = (Row) convertView.getTag();
        }
        CountrySortModel model = list.get(position);
        int section = getSectionForPosition(position);
        // With rows "A", "A", "B", rows 0 and 2 show headers, and row 1 hides it because the first
        // 'A' is at 0. Each call rescans from the top.
        if (section != -1 && position == getPositionForSection((char) section)) {
            row.letter.setVisibility(View.VISIBLE);
            // The header shows the whole sortLetters value, not just its first character.
            row.letter.setText(model.sortLetters);
        } else {
            // GONE also frees the header's space in a recycled row.
            row.letter.setVisibility(View.GONE);
        }
        row.name.setText(model.countryName);
        row.number.setText("+" + model.countryNumber);
        return convertView;
    }

    private static class Row {
        final LinearLayout root;
        final TextView letter;
        final TextView name;
        final TextView number;

        Row(Context context) {
            // 16 dp converted to pixels for this screen's density.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            letter = new TextView(context);
            letter.setPadding(pad, pad / 4, pad, pad / 4);
            letter.setBackgroundColor(Color.parseColor("#EEEEEE"));
            letter.setTextColor(Color.DKGRAY);
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setPadding(pad, pad * 3 / 4, pad * 2, pad * 3 / 4);
            name = new TextView(context);
            name.setTextColor(Color.BLACK);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            number = new TextView(context);
            number.setTextColor(Color.GRAY);
            number.setGravity(Gravity.END);
            // The name takes the spare width with weight 1, so the number sits at the end of the
            // line.
            line.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            line.addView(number, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(letter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
