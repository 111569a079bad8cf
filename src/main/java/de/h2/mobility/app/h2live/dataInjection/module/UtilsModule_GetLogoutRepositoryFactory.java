/*
 * Produces a LogoutRepository for injection by passing the LogoutService from its provider to
 * UtilsModule.getLogoutRepository and checking the result for null. Nothing is fetched at
 * construction, and each get() asks the provider again.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.LogoutRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.LogoutService;

import javax.inject.Provider;

/**
 * Supplies a LogoutRepository built around the LogoutService from the provider.
 */
public final class UtilsModule_GetLogoutRepositoryFactory implements Factory<LogoutRepository> {
  private final UtilsModule module;

  /**
   * This yields the LogoutService given to the module. It is read only inside get().
   */
  private final Provider<LogoutService> apiCallInterfaceProvider;

  public UtilsModule_GetLogoutRepositoryFactory(UtilsModule module,
      Provider<LogoutService> apiCallInterfaceProvider) {
    this.module = module;
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
  }

  @Override
  public LogoutRepository get() {
    // If the service provider throws, the module is never called, and no partially built
    // repository is kept.
    return getLogoutRepository(module, apiCallInterfaceProvider.get());
  }

  public static UtilsModule_GetLogoutRepositoryFactory create(UtilsModule module,
      Provider<LogoutService> apiCallInterfaceProvider) {
    return new UtilsModule_GetLogoutRepositoryFactory(module, apiCallInterfaceProvider);
  }

  /**
   * A null repository from the module throws NullPointerException here.
   */
  public static LogoutRepository getLogoutRepository(UtilsModule instance,
      LogoutService apiCallInterface) {
    return Preconditions.checkNotNullFromProvides(instance.getLogoutRepository(apiCallInterface));
  }
}
