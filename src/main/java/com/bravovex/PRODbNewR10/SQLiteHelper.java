package com.bravovex.PRODbNewR10;

/**
 * Only the type of kabinhne's sqLiteHelper field, which nothing assigns.
 */
public class SQLiteHelper {
}
