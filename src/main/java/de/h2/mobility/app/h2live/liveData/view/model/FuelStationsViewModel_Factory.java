/*
 * Builds FuelStationsViewModel instances for the dependency graph. get() calls the constructor
 * with the provided Application, then sets the repository field through
 * FuelStationsViewModel_MembersInjector. The repository from repositoryProvider therefore replaces
 * whatever the constructor's own doInjection set. create and newInstance are static entry points
 * for building the factory and a bare instance.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import android.app.Application;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationsRepository;

import javax.inject.Provider;

public final class FuelStationsViewModel_Factory implements Factory<FuelStationsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<FuelStationsRepository> repositoryProvider;

  public FuelStationsViewModel_Factory(Provider<Application> appProvider,
      Provider<FuelStationsRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FuelStationsViewModel get() {
    // Construction must come first, because member injection writes into an existing instance.
    FuelStationsViewModel instance = newInstance(appProvider.get());
    FuelStationsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static FuelStationsViewModel_Factory create(Provider<Application> appProvider,
      Provider<FuelStationsRepository> repositoryProvider) {
    return new FuelStationsViewModel_Factory(appProvider, repositoryProvider);
  }

  public static FuelStationsViewModel newInstance(Application application) {
    return new FuelStationsViewModel(application);
  }
}
