package com.bravovex.PRODbNewR10;

import com.bravovex.PRODbNewR10.Models.Login;

/**
 * The signed-in account. It starts empty: the first requests are refused, and the app then signs
 * in by device and sets it.
 */
public class SessionClass {
    public static Login Current = new Login();
}
