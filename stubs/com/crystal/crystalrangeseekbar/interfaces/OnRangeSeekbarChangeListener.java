// Stand-in for CrystalRangeSeekbar's listener (com.crystal.crystalrangeseekbar.interfaces), which no registry here
// serves.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
