/*
 * Builds NewsViewModel instances for the dependency graph. get() runs the constructor with the
 * provided Application, which already reads repository.init. Only after that does it set the
 * repository field from repositoryProvider through NewsViewModel_MembersInjector. The later value
 * therefore does not affect the LiveData obtained in the constructor.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import android.app.Application;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.repository.NewsRepository;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<NewsRepository> repositoryProvider;

  public NewsViewModel_Factory(Provider<Application> appProvider,
      Provider<NewsRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    NewsViewModel instance = newInstance(appProvider.get());
    NewsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static NewsViewModel_Factory create(Provider<Application> appProvider,
      Provider<NewsRepository> repositoryProvider) {
    return new NewsViewModel_Factory(appProvider, repositoryProvider);
  }

  public static NewsViewModel newInstance(Application application) {
    return new NewsViewModel(application);
  }
}
