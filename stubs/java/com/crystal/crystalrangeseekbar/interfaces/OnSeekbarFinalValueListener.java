// Stand-in for the crystal range seekbar library's listener: the library is not served to this build.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarFinalValueListener {
    /** value is a whole number, as a Long. */
    void finalValue(Number value);
}
