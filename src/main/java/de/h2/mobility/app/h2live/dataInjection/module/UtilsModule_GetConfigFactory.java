/*
 * Factory returning the Config from UtilsModule.getConfig, which builds a new Config on each call.
 * checkNotNullFromProvides throws if that method returns null, and any single-instance behaviour
 * comes from scoping applied outside this class.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.model.Config;

public final class UtilsModule_GetConfigFactory implements Factory<Config> {
  private final UtilsModule module;

  public UtilsModule_GetConfigFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public Config get() {
    return getConfig(module);
  }

  public static UtilsModule_GetConfigFactory create(UtilsModule module) {
    return new UtilsModule_GetConfigFactory(module);
  }

  public static Config getConfig(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getConfig());
  }
}
