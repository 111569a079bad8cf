// Stand-in for the crystal range seekbar library's listener: the library is not served to this build.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    /** value is a whole number, as a Long. */
    void valueChanged(Number value);
}
