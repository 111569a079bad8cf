/*
 * Builds a SystemHelper on request from a Context and the Application. get() resolves both from
 * their providers and passes them, with the module, to the static getSystemHelper. That method
 * calls the module and throws if it returns null. The factory stores no helper, so each get()
 * reaches the module.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

/**
 * Supplies SystemHelper from a Context and the Application.
 */
public final class UtilsModule_GetSystemHelperFactory implements Factory<SystemHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  public UtilsModule_GetSystemHelperFactory(UtilsModule module, Provider<Context> contextProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemHelper get() {
    // The Context is requested before the Application. An Application is itself a Context, but the
    // two come from separate providers, so the module receives them as distinct arguments that
    // need not be the same object.
    return getSystemHelper(module, contextProvider.get(), applicationProvider.get());
  }

  public static UtilsModule_GetSystemHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<Application> applicationProvider) {
    return new UtilsModule_GetSystemHelperFactory(module, contextProvider, applicationProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static SystemHelper getSystemHelper(UtilsModule instance, Context context,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.getSystemHelper(context, application));
  }
}
