/*
 * Fills the injected mBitmapHelper field of a RefuelingSeekbar: injectMembers takes a fresh value
 * from the provider on each call and passes it to injectMBitmapHelper.
 */
package de.h2.mobility.app.h2live.refueling;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.utils.BitmapHelper;

import javax.inject.Provider;

public final class RefuelingSeekbar_MembersInjector implements MembersInjector<RefuelingSeekbar> {
  private final Provider<BitmapHelper> mBitmapHelperProvider;

  public RefuelingSeekbar_MembersInjector(Provider<BitmapHelper> mBitmapHelperProvider) {
    this.mBitmapHelperProvider = mBitmapHelperProvider;
  }

  public static MembersInjector<RefuelingSeekbar> create(
      Provider<BitmapHelper> mBitmapHelperProvider) {
    return new RefuelingSeekbar_MembersInjector(mBitmapHelperProvider);
  }

  @Override
  public void injectMembers(RefuelingSeekbar instance) {
    injectMBitmapHelper(instance, mBitmapHelperProvider.get());
  }

  public static void injectMBitmapHelper(RefuelingSeekbar instance, BitmapHelper mBitmapHelper) {
    // Writes the field directly, which works because the field is not private and this class
    // shares the seekbar's package.
    instance.mBitmapHelper = mBitmapHelper;
  }
}
