package com.bravovex.PRODbNewR10.Models;

/**
 * An operation or notification row: mobile holds its text and des its number.
 */
public class opraty {
    public String mobile;
    public String des;
    public int nbv;
    public String tn;
    public String ty;
    public String tyo;
    public String datf;
    public String datt;
}
