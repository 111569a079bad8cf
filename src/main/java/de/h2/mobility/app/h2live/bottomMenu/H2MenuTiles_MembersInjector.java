/*
 * Fills the Config and SystemHelper fields of H2MenuTiles from two providers. injectMembers
 * fetches one value from each provider per call, Config first and then SystemHelper. It passes
 * them to the static injectors, which assign the package-visible fields directly. Both fields must
 * be set before loadTiles runs, since it reads them.
 */
package de.h2.mobility.app.h2live.bottomMenu;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

public final class H2MenuTiles_MembersInjector implements MembersInjector<H2MenuTiles> {
  private final Provider<Config> mConfigProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  public H2MenuTiles_MembersInjector(
      Provider<Config> mConfigProvider, Provider<SystemHelper> mSystemHelperProvider) {
    this.mConfigProvider = mConfigProvider;
    this.mSystemHelperProvider = mSystemHelperProvider;
  }

  public static MembersInjector<H2MenuTiles> create(
      Provider<Config> mConfigProvider, Provider<SystemHelper> mSystemHelperProvider) {
    return new H2MenuTiles_MembersInjector(mConfigProvider, mSystemHelperProvider);
  }

  @Override
  public void injectMembers(H2MenuTiles instance) {
    injectMConfig(instance, mConfigProvider.get());
    injectMSystemHelper(instance, mSystemHelperProvider.get());
  }

  public static void injectMConfig(H2MenuTiles instance, Config mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMSystemHelper(H2MenuTiles instance, SystemHelper mSystemHelper) {
    instance.mSystemHelper = mSystemHelper;
  }
}
