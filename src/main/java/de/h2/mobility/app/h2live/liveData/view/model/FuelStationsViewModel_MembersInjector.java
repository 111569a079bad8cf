/*
 * Sets FuelStationsViewModel.repository from a provider. This happens either for a given instance
 * through injectMembers or through the static injectRepository that the factory calls. The direct
 * field write compiles because repository is package-private and this class sits in the same
 * package.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationsRepository;

import javax.inject.Provider;

public final class FuelStationsViewModel_MembersInjector implements MembersInjector<FuelStationsViewModel> {
  private final Provider<FuelStationsRepository> repositoryProvider;

  public FuelStationsViewModel_MembersInjector(Provider<FuelStationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FuelStationsViewModel> create(
      Provider<FuelStationsRepository> repositoryProvider) {
    return new FuelStationsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FuelStationsViewModel instance) {
    // The provider is asked again on every injection, so whether instances share a repository
    // depends on its binding.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(FuelStationsViewModel instance,
      FuelStationsRepository repository) {
    instance.repository = repository;
  }
}
