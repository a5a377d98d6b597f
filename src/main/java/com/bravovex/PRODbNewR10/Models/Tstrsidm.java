package com.bravovex.PRODbNewR10.Models;

/**
 * Request of the subscriber query: mobileType carries the user, resultDesc the phone number.
 */
public class Tstrsidm {
    public int resultCode;
    public int mobileType;
    public float availableCredit;
    public float balance;
    public String resultDesc;
}
