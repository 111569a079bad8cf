/*
 * Exposes UtilsModule.getFuelCountriesFlagsModel to the graph. With no inputs, get() is just that
 * module call plus a null check, and whether successive calls share one model depends on the
 * module.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesFlagsModel;

/**
 * Supplies FuelCountriesFlagsModel by calling the module method, which takes no dependencies.
 */
public final class UtilsModule_GetFuelCountriesFlagsModelFactory implements Factory<FuelCountriesFlagsModel> {
  /**
   * This is the only state of this factory, and every get() goes through it.
   */
  private final UtilsModule module;

  public UtilsModule_GetFuelCountriesFlagsModelFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public FuelCountriesFlagsModel get() {
    return getFuelCountriesFlagsModel(module);
  }

  public static UtilsModule_GetFuelCountriesFlagsModelFactory create(UtilsModule module) {
    return new UtilsModule_GetFuelCountriesFlagsModelFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static FuelCountriesFlagsModel getFuelCountriesFlagsModel(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFuelCountriesFlagsModel());
  }
}
