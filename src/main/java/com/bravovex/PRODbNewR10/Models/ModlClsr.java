package com.bravovex.PRODbNewR10.Models;

/**
 * A product row of the local tables protable, promtn and protable3, as getCurrenctty4 returns it.
 * The row whose Id is 9999985 carries the rate in pricboy instead of a product.
 */
public class ModlClsr {
    public int Id;
    public String bname;
    public String pricym;
    public String pricboy;
    public String name;
}
