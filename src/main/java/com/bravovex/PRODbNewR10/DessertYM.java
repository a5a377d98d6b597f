package com.bravovex.PRODbNewR10;

/**
 * A line of the subscriber query shown in listview_dessertp, with its picture. The index and the
 * last two arguments are not shown.
 */
public class DessertYM {
    public final String text;
    public final int drawable;

    public DessertYM(String text, int index, int drawable, int count, String code) {
        this.text = text;
        this.drawable = drawable;
    }
}
