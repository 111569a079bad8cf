/*
 * Puts Config and SystemHelper into a FundingTile's package-private fields. injectMembers takes a
 * fresh value from each provider every time it is called, and the static inject methods set one
 * field each.
 */
package de.h2.mobility.app.h2live.funding;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

public final class FundingTile_MembersInjector implements MembersInjector<FundingTile> {
  private final Provider<Config> mConfigProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  public FundingTile_MembersInjector(
      Provider<Config> mConfigProvider, Provider<SystemHelper> mSystemHelperProvider) {
    this.mConfigProvider = mConfigProvider;
    this.mSystemHelperProvider = mSystemHelperProvider;
  }

  public static MembersInjector<FundingTile> create(
      Provider<Config> mConfigProvider, Provider<SystemHelper> mSystemHelperProvider) {
    return new FundingTile_MembersInjector(mConfigProvider, mSystemHelperProvider);
  }

  @Override
  public void injectMembers(FundingTile instance) {
    // Both fields are set from their providers on every call, replacing any values already there.
    injectMConfig(instance, mConfigProvider.get());
    injectMSystemHelper(instance, mSystemHelperProvider.get());
  }

  /**
   * Writes the field directly, so FundingTile must keep it non-private and in this package.
   */
  public static void injectMConfig(FundingTile instance, Config mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMSystemHelper(FundingTile instance, SystemHelper mSystemHelper) {
    instance.mSystemHelper = mSystemHelper;
  }
}
