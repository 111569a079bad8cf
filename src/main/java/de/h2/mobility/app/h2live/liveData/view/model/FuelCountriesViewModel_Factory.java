/*
 * Builds FuelCountriesViewModel in two steps: it constructs the model with the Application, then
 * sets the repository field from its own provider. By then the constructor has already injected
 * that field through the app component and used it to load the initial LiveData.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import android.app.Application;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.repository.FuelCountriesRepository;

import javax.inject.Provider;

public final class FuelCountriesViewModel_Factory implements Factory<FuelCountriesViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<FuelCountriesRepository> repositoryProvider;

  public FuelCountriesViewModel_Factory(Provider<Application> appProvider,
      Provider<FuelCountriesRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FuelCountriesViewModel get() {
    FuelCountriesViewModel instance = newInstance(appProvider.get());
    // Setting the field after construction means the repository passed here may differ from the
    // one whose init produced the model's initial LiveData, and it replaces that reference for
    // later refresh calls.
    FuelCountriesViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static FuelCountriesViewModel_Factory create(Provider<Application> appProvider,
      Provider<FuelCountriesRepository> repositoryProvider) {
    return new FuelCountriesViewModel_Factory(appProvider, repositoryProvider);
  }

  public static FuelCountriesViewModel newInstance(Application app) {
    return new FuelCountriesViewModel(app);
  }
}
