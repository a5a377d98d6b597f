package com.bravovex.PRODbNewR10.Models;

/**
 * A currency with its two rates. id counts from 1 in list order.
 */
public class CurrencyModel {
    public int id;
    public String PRORAMZAMLH;
    public String PRORAMZASM;
    public float PRORMZNSBH;
    public float PRORMZNSBO;
}
