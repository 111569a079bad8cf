/*
 * Sets NewsViewModel.repository from a provider, through injectMembers for a given instance or
 * through the static injectRepository that the factory calls. The field write compiles because
 * repository is package-private and this class sits in the same package.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.liveData.service.repository.NewsRepository;

import javax.inject.Provider;

public final class NewsViewModel_MembersInjector implements MembersInjector<NewsViewModel> {
  private final Provider<NewsRepository> repositoryProvider;

  public NewsViewModel_MembersInjector(Provider<NewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NewsViewModel> create(
      Provider<NewsRepository> repositoryProvider) {
    return new NewsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(NewsViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(NewsViewModel instance, NewsRepository repository) {
    instance.repository = repository;
  }
}
