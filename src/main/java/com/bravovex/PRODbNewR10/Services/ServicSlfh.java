/*
 * An interface that declares no methods, so it defines no backend calls.
 */
package com.bravovex.PRODbNewR10.Services;

public interface ServicSlfh {
}
