/*
 * Sets the one injected field of RefuelingBlurredBackground, the animation controller, by calling
 * get on the stored provider each time injectMembers runs.
 */
package de.h2.mobility.app.h2live.refueling;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefuelingBlurredBackground_MembersInjector implements MembersInjector<RefuelingBlurredBackground> {
  private final Provider<RefuelingAnimationController> mAnimationControllerProvider;

  public RefuelingBlurredBackground_MembersInjector(
      Provider<RefuelingAnimationController> mAnimationControllerProvider) {
    this.mAnimationControllerProvider = mAnimationControllerProvider;
  }

  public static MembersInjector<RefuelingBlurredBackground> create(
      Provider<RefuelingAnimationController> mAnimationControllerProvider) {
    return new RefuelingBlurredBackground_MembersInjector(mAnimationControllerProvider);
  }

  @Override
  public void injectMembers(RefuelingBlurredBackground instance) {
    injectMAnimationController(instance, mAnimationControllerProvider.get());
  }

  /**
   * Assigns the package-visible field directly; onViewCreated relies on it being set.
   */
  public static void injectMAnimationController(RefuelingBlurredBackground instance,
      RefuelingAnimationController mAnimationController) {
    instance.mAnimationController = mAnimationController;
  }
}
