/*
 * Shows each DessertYM as a single TextView row: its text, with its drawable on the left. A
 * recycled convertView is reused; otherwise list_item_dessert_ym is inflated, and its root must be
 * a TextView because getView casts it.
 */
package com.bravovex.PRODbNewR10;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class DesertAdapterYm extends ArrayAdapter<DessertYM> {

    public DesertAdapterYm(Context context, ArrayList<DessertYM> desserts) {
        super(context, R.layout.list_item_dessert_ym, desserts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.list_item_dessert_ym, parent, false));
        DessertYM dessert = getItem(position);
        row.setText(dessert.text);
        // A drawable id of 0 shows no picture on that side.
        row.setCompoundDrawablesWithIntrinsicBounds(dessert.drawable, 0, 0, 0);
        return row;
    }
}
