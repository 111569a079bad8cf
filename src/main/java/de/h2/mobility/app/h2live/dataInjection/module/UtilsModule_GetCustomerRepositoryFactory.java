/*
 * Produces a CustomerRepository for injection by passing the CustomerService from its provider to
 * UtilsModule.getCustomerRepository and rejecting a null result. The service is fetched only when
 * get() runs, so building this factory does not create one.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.CustomerRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.CustomerService;

import javax.inject.Provider;

/**
 * Supplies a CustomerRepository built around the CustomerService from the provider.
 */
public final class UtilsModule_GetCustomerRepositoryFactory implements Factory<CustomerRepository> {
  private final UtilsModule module;

  /**
   * This provider yields the CustomerService that is handed to the repository. It is asked once
   * per get().
   */
  private final Provider<CustomerService> apiCallInterfaceProvider;

  public UtilsModule_GetCustomerRepositoryFactory(UtilsModule module,
      Provider<CustomerService> apiCallInterfaceProvider) {
    this.module = module;
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
  }

  @Override
  public CustomerRepository get() {
    // Each call asks the service provider again and the module again, and this factory keeps
    // neither result.
    return getCustomerRepository(module, apiCallInterfaceProvider.get());
  }

  public static UtilsModule_GetCustomerRepositoryFactory create(UtilsModule module,
      Provider<CustomerService> apiCallInterfaceProvider) {
    return new UtilsModule_GetCustomerRepositoryFactory(module, apiCallInterfaceProvider);
  }

  /**
   * A null repository from the module throws NullPointerException here.
   */
  public static CustomerRepository getCustomerRepository(UtilsModule instance,
      CustomerService apiCallInterface) {
    return Preconditions.checkNotNullFromProvides(instance.getCustomerRepository(apiCallInterface));
  }
}
