/*
 * The account fields that LoginService posts and that SessionClass.Current holds.
 */
package com.bravovex.PRODbNewR10.Models;

public class Login {
    public String UName;
    public String UPsd;
    public String MobileNo;
    public String DeviceSerial;
}
