/*
 * Builds NewsRepository objects for Dagger: the Application goes to the constructor, and the other
 * five dependencies are written into the new instance's fields afterwards through the static
 * setters of NewsRepository_MembersInjector. Each provider is stored unchanged and asked for a
 * value only when get runs.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import android.app.Application;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.database.dao.NewsEntryDao;
import de.h2.mobility.app.h2live.liveData.service.model.Config;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsRepository_Factory implements Factory<NewsRepository> {
  // Only this provider supplies a constructor argument; the other five feed field injection after
  // construction.
  private final Provider<Application> appProvider;

  private final Provider<NewsService> apiCallInterfaceProvider;

  private final Provider<NewsEntryDao> mDaoProvider;

  private final Provider<Executor> mExecutorProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  private final Provider<Config> mConfigProvider;

  public NewsRepository_Factory(Provider<Application> appProvider,
      Provider<NewsService> apiCallInterfaceProvider, Provider<NewsEntryDao> mDaoProvider,
      Provider<Executor> mExecutorProvider, Provider<ConfigHelper> mConfigHelperProvider,
      Provider<Config> mConfigProvider) {
    this.appProvider = appProvider;
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
    this.mDaoProvider = mDaoProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mConfigHelperProvider = mConfigHelperProvider;
    this.mConfigProvider = mConfigProvider;
  }

  @Override
  public NewsRepository get() {
    // Each call to get builds a fresh NewsRepository and asks every provider again, so whether
    // dependencies are shared between repositories depends only on how the providers themselves
    // are scoped.
    NewsRepository instance = newInstance(appProvider.get());
    // These fields are set only after the constructor has returned, so code in the constructor
    // cannot rely on this factory having filled them.
    NewsRepository_MembersInjector.injectApiCallInterface(instance, apiCallInterfaceProvider.get());
    NewsRepository_MembersInjector.injectMDao(instance, mDaoProvider.get());
    NewsRepository_MembersInjector.injectMExecutor(instance, mExecutorProvider.get());
    NewsRepository_MembersInjector.injectMConfigHelper(instance, mConfigHelperProvider.get());
    NewsRepository_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    return instance;
  }

  public static NewsRepository_Factory create(Provider<Application> appProvider,
      Provider<NewsService> apiCallInterfaceProvider, Provider<NewsEntryDao> mDaoProvider,
      Provider<Executor> mExecutorProvider, Provider<ConfigHelper> mConfigHelperProvider,
      Provider<Config> mConfigProvider) {
    return new NewsRepository_Factory(appProvider, apiCallInterfaceProvider, mDaoProvider, mExecutorProvider, mConfigHelperProvider, mConfigProvider);
  }

  // Runs only the constructor; a caller that uses this directly gets an instance whose five
  // injectable fields have not been set by this class.
  public static NewsRepository newInstance(Application app) {
    return new NewsRepository(app);
  }
}
