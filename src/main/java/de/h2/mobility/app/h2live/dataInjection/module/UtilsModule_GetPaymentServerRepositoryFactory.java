/*
 * Builds a PaymentServerRepository on request. Each get() obtains the Application from its
 * provider and passes it, with the module, to the static getPaymentServerRepository. That method
 * calls the module and rejects null. No result is stored here, so sharing one repository depends
 * on the scope that wraps this factory.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.PaymentServerRepository;

import javax.inject.Provider;

/**
 * Supplies a PaymentServerRepository built from the Application. The repository injects its own
 * members from the App's component.
 */
public final class UtilsModule_GetPaymentServerRepositoryFactory implements Factory<PaymentServerRepository> {
  private final UtilsModule module;

  private final Provider<Application> appProvider;

  public UtilsModule_GetPaymentServerRepositoryFactory(UtilsModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PaymentServerRepository get() {
    // The Application is resolved at call time rather than at construction, so this factory can be
    // created before the Application provider can supply a value.
    return getPaymentServerRepository(module, appProvider.get());
  }

  public static UtilsModule_GetPaymentServerRepositoryFactory create(UtilsModule module,
      Provider<Application> appProvider) {
    return new UtilsModule_GetPaymentServerRepositoryFactory(module, appProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static PaymentServerRepository getPaymentServerRepository(UtilsModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.getPaymentServerRepository(app));
  }
}
