/*
 * Builds CustomerViewModel instances from a provider of CustomerRepository. get pulls a repository
 * from the provider and passes it to the constructor through newInstance, so each call yields a
 * new view model.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.repository.CustomerRepository;

import javax.inject.Provider;

public final class CustomerViewModel_Factory implements Factory<CustomerViewModel> {
  private final Provider<CustomerRepository> repositoryProvider;

  public CustomerViewModel_Factory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomerViewModel_Factory create(
      Provider<CustomerRepository> repositoryProvider) {
    return new CustomerViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds a view model directly for callers that already hold a repository, without going through
   * a provider.
   */
  public static CustomerViewModel newInstance(CustomerRepository repository) {
    return new CustomerViewModel(repository);
  }
}
