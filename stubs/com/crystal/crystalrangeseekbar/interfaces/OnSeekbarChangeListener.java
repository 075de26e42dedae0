/*
 * Stand-in for the CrystalRangeSeekbar library (not served): the change listener of CrystalSeekbar.
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
