/*
 * Creates PaymentServerViewModel instances by taking a PaymentServerRepository from its provider
 * on each get() and passing it to the constructor. Construction also reads the repository's
 * response LiveData. create builds the factory, and newInstance builds a view model from a
 * repository the caller already holds.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.repository.PaymentServerRepository;

import javax.inject.Provider;

public final class PaymentServerViewModel_Factory implements Factory<PaymentServerViewModel> {
  private final Provider<PaymentServerRepository> repositoryProvider;

  public PaymentServerViewModel_Factory(Provider<PaymentServerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentServerViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PaymentServerViewModel_Factory create(
      Provider<PaymentServerRepository> repositoryProvider) {
    return new PaymentServerViewModel_Factory(repositoryProvider);
  }

  public static PaymentServerViewModel newInstance(PaymentServerRepository repository) {
    return new PaymentServerViewModel(repository);
  }
}
