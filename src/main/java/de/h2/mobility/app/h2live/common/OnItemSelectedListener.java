/*
 * Callback interface that receives one selected FuelStation.
 */
package de.h2.mobility.app.h2live.common;

import de.h2.mobility.app.h2live.fuelstation.FuelStation;

public interface OnItemSelectedListener {
  public abstract void onItemSelected(FuelStation data);
}
