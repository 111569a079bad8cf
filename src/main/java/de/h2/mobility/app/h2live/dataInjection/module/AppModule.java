/*
 * Dagger module contributing no bindings of its own, only ViewModelModule's through includes, and
 * holding a constructor-supplied Context.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;

@dagger.Module(includes = {ViewModelModule.class})
public class AppModule {
    private Context mContext;

    public AppModule(Context context) {mContext = context;}
}
