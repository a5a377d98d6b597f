package com.bravovex.PRODbNewR10;

/**
 * A product row of kabinhne's lists: what showdibg sends when the row is tapped.
 */
public class bagDessert {
    public final String name;
    public final int id;
    public final String price;
    public final String type;

    public bagDessert(String name, int id, String price, String type) {
        this.name = name;
        this.id = id;
        this.price = price;
        this.type = type;
    }
}
