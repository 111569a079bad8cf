/*
 * Assigns the four @Inject fields of RefuelingWaiting from providers that are captured at
 * construction and resolved afresh on each injectMembers call. Every value is written directly
 * through a public static setter, so the same assignment can be made without an injector instance.
 * The PaymentServerViewModel set here is later replaced in RefuelingWaiting.onViewCreated by a
 * fragment-scoped one. The factory set here is the one that builds that replacement.
 */
package de.h2.mobility.app.h2live.refueling;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerViewModel;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

public final class RefuelingWaiting_MembersInjector implements MembersInjector<RefuelingWaiting> {
  private final Provider<SystemHelper> mSystemHelperProvider;

  private final Provider<PaymentServerViewModel> mPaymentServerViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RefuelingAnimationController> mAnimationControllerProvider;

  /**
   * Stores the providers only; none is resolved until injectMembers runs.
   */
  public RefuelingWaiting_MembersInjector(Provider<SystemHelper> mSystemHelperProvider,
      Provider<PaymentServerViewModel> mPaymentServerViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RefuelingAnimationController> mAnimationControllerProvider) {
    this.mSystemHelperProvider = mSystemHelperProvider;
    this.mPaymentServerViewModelProvider = mPaymentServerViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAnimationControllerProvider = mAnimationControllerProvider;
  }

  /**
   * Same as the constructor; its parameter order is fixed and differs from the order in which
   * RefuelingWaiting declares the fields.
   */
  public static MembersInjector<RefuelingWaiting> create(
      Provider<SystemHelper> mSystemHelperProvider,
      Provider<PaymentServerViewModel> mPaymentServerViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RefuelingAnimationController> mAnimationControllerProvider) {
    return new RefuelingWaiting_MembersInjector(mSystemHelperProvider, mPaymentServerViewModelProvider, viewModelFactoryProvider, mAnimationControllerProvider);
  }

  /**
   * Each field is set independently of the others, and RefuelingWaiting reads none of them before
   * onViewCreated.
   */
  @Override
  public void injectMembers(RefuelingWaiting instance) {
    injectMSystemHelper(instance, mSystemHelperProvider.get());
    injectMPaymentServerViewModel(instance, mPaymentServerViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAnimationController(instance, mAnimationControllerProvider.get());
  }

  public static void injectMSystemHelper(RefuelingWaiting instance, SystemHelper mSystemHelper) {
    // Overwrites whatever the field held; the setter stores the given value as it is.
    instance.mSystemHelper = mSystemHelper;
  }

  public static void injectMPaymentServerViewModel(RefuelingWaiting instance,
      PaymentServerViewModel mPaymentServerViewModel) {
    instance.mPaymentServerViewModel = mPaymentServerViewModel;
  }

  public static void injectViewModelFactory(RefuelingWaiting instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMAnimationController(RefuelingWaiting instance,
      RefuelingAnimationController mAnimationController) {
    // This controller is the one onViewCreated uses to start the slide-in.
    instance.mAnimationController = mAnimationController;
  }
}
