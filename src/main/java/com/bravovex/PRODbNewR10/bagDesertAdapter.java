package com.bravovex.PRODbNewR10;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each bagDessert in a row whose name, when tapped, calls kabinhne.showdibg; the row's
 * hidden texts carry the id and type that showdibg reads back.
 */
public class bagDesertAdapter extends ArrayAdapter<bagDessert> {

    public bagDesertAdapter(Context context, List<bagDessert> desserts) {
        super(context, R.layout.list_item_dessert, desserts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.list_item_dessert, parent, false);
        bagDessert dessert = getItem(position);
        ((TextView) row.findViewById(R.id.dessert_name)).setText(dessert.name);
        ((TextView) row.findViewById(R.id.dessert_number)).setText(String.valueOf(dessert.id));
        ((TextView) row.findViewById(R.id.dessermm)).setText(dessert.price);
        ((TextView) row.findViewById(R.id.dessertyp)).setText(dessert.type);
        return row;
    }
}
