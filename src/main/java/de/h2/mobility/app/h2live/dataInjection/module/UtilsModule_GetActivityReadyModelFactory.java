/*
 * Factory that yields an ActivityReadyModel by calling UtilsModule.getActivityReadyModel on the
 * module it holds.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.view.model.ActivityReadyModel;

public final class UtilsModule_GetActivityReadyModelFactory implements Factory<ActivityReadyModel> {
  private final UtilsModule module;

  public UtilsModule_GetActivityReadyModelFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public ActivityReadyModel get() {
    return getActivityReadyModel(module);
  }

  public static UtilsModule_GetActivityReadyModelFactory create(UtilsModule module) {
    return new UtilsModule_GetActivityReadyModelFactory(module);
  }

  public static ActivityReadyModel getActivityReadyModel(UtilsModule instance) {
    // Calls the module method on every get(); checkNotNullFromProvides throws a
    // NullPointerException if the provider returned null, and no caching happens at this level.
    return Preconditions.checkNotNullFromProvides(instance.getActivityReadyModel());
  }
}
