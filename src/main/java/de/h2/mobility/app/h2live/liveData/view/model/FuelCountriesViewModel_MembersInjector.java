/*
 * Assigns the repository field of FuelCountriesViewModel from a provider. injectMembers fetches
 * one repository per call and delegates to the static injectRepository, which the factory also
 * calls directly. Because it writes a package-private field, this class must stay in the view
 * model's package.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.liveData.service.repository.FuelCountriesRepository;

import javax.inject.Provider;

public final class FuelCountriesViewModel_MembersInjector implements MembersInjector<FuelCountriesViewModel> {
  private final Provider<FuelCountriesRepository> repositoryProvider;

  public FuelCountriesViewModel_MembersInjector(
      Provider<FuelCountriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FuelCountriesViewModel> create(
      Provider<FuelCountriesRepository> repositoryProvider) {
    return new FuelCountriesViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FuelCountriesViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(FuelCountriesViewModel instance,
      FuelCountriesRepository repository) {
    // Overwrites any repository already set, including one placed there by the constructor's own
    // injection.
    instance.repository = repository;
  }
}
