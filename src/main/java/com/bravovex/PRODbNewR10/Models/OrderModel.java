/*
 * A model class that declares no fields or methods.
 */
package com.bravovex.PRODbNewR10.Models;

public class OrderModel {
}
