/*
 * Factory producing a BitmapHelper: get() takes a Context from the held provider and passes it
 * with the module to UtilsModule.getBitmapHelper, rejecting a null result.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.utils.BitmapHelper;

import javax.inject.Provider;

public final class UtilsModule_GetBitmapHelperFactory implements Factory<BitmapHelper> {
  private final UtilsModule module;

  /**
   * The Context is not captured at construction; each get() asks this provider again.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_GetBitmapHelperFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BitmapHelper get() {
    return getBitmapHelper(module, contextProvider.get());
  }

  public static UtilsModule_GetBitmapHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_GetBitmapHelperFactory(module, contextProvider);
  }

  /**
   * The static form lets a caller that already holds a module and a Context create a BitmapHelper
   * without a factory instance.
   */
  public static BitmapHelper getBitmapHelper(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getBitmapHelper(context));
  }
}
