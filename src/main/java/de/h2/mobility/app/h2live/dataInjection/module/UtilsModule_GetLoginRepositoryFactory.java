/*
 * Produces a LoginRepository for injection by passing the LoginService from its provider to
 * UtilsModule.getLoginRepository and null-checking the result. The service is obtained only when
 * get() runs, so creating this factory builds no service.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.LoginRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.LoginService;

import javax.inject.Provider;

/**
 * Supplies a LoginRepository built around the LoginService from the provider.
 */
public final class UtilsModule_GetLoginRepositoryFactory implements Factory<LoginRepository> {
  private final UtilsModule module;

  /**
   * This yields the LoginService handed to the module. It is requested once per get().
   */
  private final Provider<LoginService> apiCallInterfaceProvider;

  public UtilsModule_GetLoginRepositoryFactory(UtilsModule module,
      Provider<LoginService> apiCallInterfaceProvider) {
    this.module = module;
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
  }

  @Override
  public LoginRepository get() {
    // The factory keeps neither the service nor the repository, so every call repeats both steps.
    return getLoginRepository(module, apiCallInterfaceProvider.get());
  }

  public static UtilsModule_GetLoginRepositoryFactory create(UtilsModule module,
      Provider<LoginService> apiCallInterfaceProvider) {
    return new UtilsModule_GetLoginRepositoryFactory(module, apiCallInterfaceProvider);
  }

  /**
   * A null repository from the module throws NullPointerException here.
   */
  public static LoginRepository getLoginRepository(UtilsModule instance,
      LoginService apiCallInterface) {
    return Preconditions.checkNotNullFromProvides(instance.getLoginRepository(apiCallInterface));
  }
}
