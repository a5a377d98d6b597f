package com.bravovex.PRODbNewR10.Models;

/**
 * A row of the permissions reply: row 0 holds the ticker text in a1, the others a permission
 * code in a1 and "1" in a4 when it is granted.
 */
public class modelex {
    public String a1;
    public String a4;
}
