/*
 * Sets MenuTile's package-visible mConfig from a provider. MenuTile's constructor triggers this
 * through the app component, and each injection calls get() once.
 */
package de.h2.mobility.app.h2live.bottomMenu;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.liveData.service.model.Config;

import javax.inject.Provider;

public final class MenuTile_MembersInjector implements MembersInjector<MenuTile> {
  private final Provider<Config> mConfigProvider;

  public MenuTile_MembersInjector(Provider<Config> mConfigProvider) {
    this.mConfigProvider = mConfigProvider;
  }

  /**
   * Static factory equivalent to the constructor; the provider is resolved only in injectMembers.
   */
  public static MembersInjector<MenuTile> create(Provider<Config> mConfigProvider) {
    return new MenuTile_MembersInjector(mConfigProvider);
  }

  @Override
  public void injectMembers(MenuTile instance) {
    injectMConfig(instance, mConfigProvider.get());
  }

  public static void injectMConfig(MenuTile instance, Config mConfig) {
    instance.mConfig = mConfig;
  }
}
