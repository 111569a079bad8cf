/*
 * Creates LogoutViewModel instances by taking a LogoutRepository from its provider on each get()
 * and passing it to the constructor. create builds the factory, and newInstance builds a view
 * model from a repository the caller already holds.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.repository.LogoutRepository;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<LogoutRepository> repositoryProvider;

  public LogoutViewModel_Factory(Provider<LogoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LogoutViewModel_Factory create(Provider<LogoutRepository> repositoryProvider) {
    return new LogoutViewModel_Factory(repositoryProvider);
  }

  public static LogoutViewModel newInstance(LogoutRepository repository) {
    return new LogoutViewModel(repository);
  }
}
