package de.h2.mobility.app.h2live.system;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SystemHelper_Factory implements Factory<SystemHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Application> appProvider;

  public SystemHelper_Factory(Provider<Context> contextProvider,
      Provider<Application> appProvider) {
    this.contextProvider = contextProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SystemHelper get() {
    return newInstance(contextProvider.get(), appProvider.get());
  }

  public static SystemHelper_Factory create(Provider<Context> contextProvider,
      Provider<Application> appProvider) {
    return new SystemHelper_Factory(contextProvider, appProvider);
  }

  public static SystemHelper newInstance(Context context, Application app) {
    return new SystemHelper(context, app);
  }
}
