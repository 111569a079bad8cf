/*
 * Supplies new FuelCountriesFlagsModel instances. The model has no dependencies, so create returns
 * one shared, stateless factory from a holder class.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.internal.Factory;

public final class FuelCountriesFlagsModel_Factory implements Factory<FuelCountriesFlagsModel> {
  @Override
  public FuelCountriesFlagsModel get() {
    // Each call returns a new model; reuse depends on the caller keeping the result.
    return newInstance();
  }

  public static FuelCountriesFlagsModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FuelCountriesFlagsModel newInstance() {
    return new FuelCountriesFlagsModel();
  }

  private static final class InstanceHolder {
    private static final FuelCountriesFlagsModel_Factory INSTANCE = new FuelCountriesFlagsModel_Factory();
  }
}
