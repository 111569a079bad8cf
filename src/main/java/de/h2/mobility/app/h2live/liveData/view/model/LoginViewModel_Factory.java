/*
 * Supplies LoginViewModel instances for dependency injection: each get() takes a LoginRepository
 * from its provider and constructs a new view model through newInstance, while create builds the
 * factory around a given provider.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.repository.LoginRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  public static LoginViewModel newInstance(LoginRepository repository) {
    return new LoginViewModel(repository);
  }
}
