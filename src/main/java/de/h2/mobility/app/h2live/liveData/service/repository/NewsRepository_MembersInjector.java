/*
 * Fills the five injectable fields of a NewsRepository that already exists. injectMembers pulls
 * one value from each provider per call and hands it to a static setter, and
 * NewsRepository_Factory calls the same static setters right after it constructs an instance. The
 * setters assign fields directly, so those fields on NewsRepository must not be private for this
 * class to compile.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.database.dao.NewsEntryDao;
import de.h2.mobility.app.h2live.liveData.service.model.Config;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsRepository_MembersInjector implements MembersInjector<NewsRepository> {
  private final Provider<NewsService> apiCallInterfaceProvider;

  private final Provider<NewsEntryDao> mDaoProvider;

  private final Provider<Executor> mExecutorProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  private final Provider<Config> mConfigProvider;

  public NewsRepository_MembersInjector(Provider<NewsService> apiCallInterfaceProvider,
      Provider<NewsEntryDao> mDaoProvider, Provider<Executor> mExecutorProvider,
      Provider<ConfigHelper> mConfigHelperProvider, Provider<Config> mConfigProvider) {
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
    this.mDaoProvider = mDaoProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mConfigHelperProvider = mConfigHelperProvider;
    this.mConfigProvider = mConfigProvider;
  }

  // Only wraps the five providers; no provider is asked for a value until injectMembers runs.
  public static MembersInjector<NewsRepository> create(
      Provider<NewsService> apiCallInterfaceProvider, Provider<NewsEntryDao> mDaoProvider,
      Provider<Executor> mExecutorProvider, Provider<ConfigHelper> mConfigHelperProvider,
      Provider<Config> mConfigProvider) {
    return new NewsRepository_MembersInjector(apiCallInterfaceProvider, mDaoProvider, mExecutorProvider, mConfigHelperProvider, mConfigProvider);
  }

  @Override
  public void injectMembers(NewsRepository instance) {
    // A new value is requested from each provider on every call, so injecting the same instance
    // twice overwrites all five fields with whatever the providers return at that moment.
    injectApiCallInterface(instance, apiCallInterfaceProvider.get());
    injectMDao(instance, mDaoProvider.get());
    injectMExecutor(instance, mExecutorProvider.get());
    injectMConfigHelper(instance, mConfigHelperProvider.get());
    injectMConfig(instance, mConfigProvider.get());
  }

  // Plain field assignment with no check, so a null argument leaves the field null.
  public static void injectApiCallInterface(NewsRepository instance,
      NewsService apiCallInterface) {
    instance.apiCallInterface = apiCallInterface;
  }

  public static void injectMDao(NewsRepository instance, NewsEntryDao mDao) {
    instance.mDao = mDao;
  }

  public static void injectMExecutor(NewsRepository instance, Executor mExecutor) {
    instance.mExecutor = mExecutor;
  }

  public static void injectMConfigHelper(NewsRepository instance, ConfigHelper mConfigHelper) {
    instance.mConfigHelper = mConfigHelper;
  }

  // Config is stored as given; whether all repositories share one Config depends on how its
  // provider is scoped.
  public static void injectMConfig(NewsRepository instance, Config mConfig) {
    instance.mConfig = mConfig;
  }
}
