/*
 * Produces a CustomerService for injection by handing the Retrofit from its provider to
 * UtilsModule.getCustomerService and null-checking the result. The Retrofit is requested afresh on
 * every get(), and the factory holds no instance between calls.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.CustomerService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the CustomerService that the module creates from the Retrofit the provider returns.
 */
public final class UtilsModule_GetCustomerServiceFactory implements Factory<CustomerService> {
  private final UtilsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UtilsModule_GetCustomerServiceFactory(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerService get() {
    // An exception from the Retrofit provider propagates before the module is called.
    return getCustomerService(module, retrofitProvider.get());
  }

  public static UtilsModule_GetCustomerServiceFactory create(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UtilsModule_GetCustomerServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static CustomerService getCustomerService(UtilsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getCustomerService(retrofit));
  }
}
