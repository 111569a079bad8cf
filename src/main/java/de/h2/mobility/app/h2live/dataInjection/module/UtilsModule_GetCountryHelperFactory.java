/*
 * Produces a CountryHelper for injection by collecting a Context, a Config, a ConfigHelper and a
 * FuelCountriesFlagsModel from their providers and handing them to UtilsModule.getCountryHelper.
 * Factories for ConfigHelper and FuelCountriesFlagsModel sit alongside this one. If those
 * factories are the providers wired in here, one get() here also runs those module methods. Only
 * the module's return value is null-checked, and the four inputs pass through unchecked.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.countries.CountryHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesFlagsModel;

import javax.inject.Provider;

/**
 * Supplies CountryHelper. Its four inputs are asked for in parameter order on every get().
 */
public final class UtilsModule_GetCountryHelperFactory implements Factory<CountryHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  /**
   * This supplies the ConfigHelper argument. It is read only inside get(), after the Context and
   * Config providers have answered.
   */
  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<FuelCountriesFlagsModel> fuelCountriesFlagsModelProvider;

  public UtilsModule_GetCountryHelperFactory(UtilsModule module, Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<FuelCountriesFlagsModel> fuelCountriesFlagsModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.configHelperProvider = configHelperProvider;
    this.fuelCountriesFlagsModelProvider = fuelCountriesFlagsModelProvider;
  }

  @Override
  public CountryHelper get() {
    // A null from any of the four providers reaches the module unchanged, and an exception from
    // one stops the later providers from being asked.
    return getCountryHelper(module, contextProvider.get(), configProvider.get(),
        configHelperProvider.get(), fuelCountriesFlagsModelProvider.get());
  }

  public static UtilsModule_GetCountryHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<FuelCountriesFlagsModel> fuelCountriesFlagsModelProvider) {
    return new UtilsModule_GetCountryHelperFactory(module, contextProvider, configProvider, configHelperProvider, fuelCountriesFlagsModelProvider);
  }

  /**
   * A null CountryHelper from the module causes a NullPointerException.
   */
  public static CountryHelper getCountryHelper(UtilsModule instance, Context context, Config config,
      ConfigHelper configHelper, FuelCountriesFlagsModel fuelCountriesFlagsModel) {
    // Callers that already hold the four values can use this directly. The arguments must stay in
    // the module method's order.
    return Preconditions.checkNotNullFromProvides(instance.getCountryHelper(context, config, configHelper, fuelCountriesFlagsModel));
  }
}
