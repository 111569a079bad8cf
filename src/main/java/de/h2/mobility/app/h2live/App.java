package de.h2.mobility.app.h2live;

import android.app.Application;

import de.h2.mobility.app.h2live.dataInjection.component.AppComponent;
import de.h2.mobility.app.h2live.dataInjection.component.DaggerAppComponent;

/**
 * Holds the one AppComponent of the process. The component gets this App both as Application and
 * as Context, so helpers built with the injected Context can cast it back to App.
 */
public class App extends Application {

    private static App sApplication;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .context(this)
                .build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * For views that have no Activity or Application at hand. Null until onCreate has run.
     */
    public static Application getApplication() {
        return sApplication;
    }
}
