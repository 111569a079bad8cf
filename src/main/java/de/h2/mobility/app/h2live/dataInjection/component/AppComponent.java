/*
 * Dagger component interface that ties AppModule and UtilsModule into one object graph. A caller
 * first uses Builder to hand in the Application and Context, and build() then yields the
 * component. Each doInjection overload fills the @Inject members of the object passed to it from
 * the modules' bindings. Bindings marked @Singleton in those modules are created at most once per
 * built component, so every object injected through the same component shares them. Nothing here
 * runs on its own; each class listed must call its overload itself.
 */
package de.h2.mobility.app.h2live.dataInjection.component;

import android.app.Application;
import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

import de.h2.mobility.app.h2live.FuelStationDetail;
import de.h2.mobility.app.h2live.FuelStationMapFilter;
import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.FuelTypeSelectionFragment;
import de.h2.mobility.app.h2live.bottomMenu.CustomVerticalScrollView;
import de.h2.mobility.app.h2live.bottomMenu.H2MenuTiles;
import de.h2.mobility.app.h2live.bottomMenu.H2MoreMenuItem;
import de.h2.mobility.app.h2live.bottomMenu.MenuTile;
import de.h2.mobility.app.h2live.callingQueue.CallingQueue;
import de.h2.mobility.app.h2live.common.Fragment_With_Stations_Spinner;
import de.h2.mobility.app.h2live.countries.FuelCountry;
import de.h2.mobility.app.h2live.dataInjection.InjectedClass;
import de.h2.mobility.app.h2live.dataInjection.module.AppModule;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.feedback.Feedback;
import de.h2.mobility.app.h2live.feedback.FeedbackCustomer;
import de.h2.mobility.app.h2live.funding.FundingTile;
import de.h2.mobility.app.h2live.googleMap.GoogleMapHelper;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelCountriesRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationsRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.NewsRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.PaymentServerRepository;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.NewsViewModel;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.login.LoggedInScreen;
import de.h2.mobility.app.h2live.login.LoginScreen;
import de.h2.mobility.app.h2live.news.NewsAdapter;
import de.h2.mobility.app.h2live.news.NewsDetailActivity;
import de.h2.mobility.app.h2live.refueling.RefuelingActive;
import de.h2.mobility.app.h2live.refueling.RefuelingBlurredBackground;
import de.h2.mobility.app.h2live.refueling.RefuelingController;
import de.h2.mobility.app.h2live.refueling.RefuelingDone;
import de.h2.mobility.app.h2live.refueling.RefuelingHelper;
import de.h2.mobility.app.h2live.refueling.RefuelingSeekbar;
import de.h2.mobility.app.h2live.refueling.RefuelingUnlockStation;
import de.h2.mobility.app.h2live.refueling.RefuelingWaiting;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.TrackingHelper;
import de.h2.mobility.app.h2live.utils.BitmapHelper;
import de.h2.mobility.app.h2live.webviews.CustomWebview;
import de.h2.mobility.app.h2live.webviews.H2WebView;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, UtilsModule.class})
public interface AppComponent {

    // factory to create instances of the AppComponent interface
    @Component.Builder
    interface Builder {

        // call to bind the @BindsInstance application Application for the AppComponent
        @BindsInstance
        Builder application(Application application);

        // call to bind the @BindsInstance context Context for the AppComponent
        @BindsInstance
        Builder context(Context context);

        // call build to create the AppComponent instance
        AppComponent build();
    }

    // Each overload is a members-injection method. Dagger picks the overload by the argument's
    // declared type at compile time and injects the @Inject fields and methods of that type and
    // its superclasses, not those added by a subclass. For example, passing a subclass of MenuTile
    // through the MenuTile overload leaves the subclass's own @Inject fields unset.
    void doInjection(CustomVerticalScrollView customVerticalScrollView);
    void doInjection(H2MenuTiles h2MenuTiles);
    void doInjection(RefuelingDone refuelingDone);
    void doInjection(NewsDetailActivity newsDetailActivity);
    void doInjection(NewsAdapter newsAdapter);
    void doInjection(RefuelingWaiting refuelingWaiting);
    void doInjection(RefuelingUnlockStation refuelingWaiting);
    void doInjection(RefuelingSeekbar refuelingSeekbar);
    void doInjection(H2WebView h2WebView);
    void doInjection(CustomWebview customWebview);
    void doInjection(CallingQueue callingQueue);
    void doInjection(MenuTile menuTile);
    void doInjection(RefuelingBlurredBackground refuelingBlurredBackground);
    // FeedbackCustomer is also constructed with new in UtilsModule.getFeedbackCustomer, where the
    // provider sets no @Inject fields; this overload is the route for filling any it has.
    void doInjection(FeedbackCustomer feedbackCustomer);
    void doInjection(H2MoreMenuItem h2MoreMenuItem);
    void doInjection(SystemHelper systemHelper);
    void doInjection(LocationHelper locationHelper);
    void doInjection(GoogleMapHelper googleMapHelper);
    void doInjection(FuelStationDetail fuelStationDetail);
    void doInjection(FuelTypeSelectionFragment fragment);

    void doInjection(Fragment_With_Stations_Spinner fragment_with_stations_spinner);
    // This overload matches any reference whose static type is InjectedClass. Java chooses the
    // most specific applicable overload, so a listed class that also implements InjectedClass
    // still resolves to its own overload when passed as its own type.
    void doInjection(InjectedClass f);

    void doInjection(InjectedFragment activity);
    void doInjection(Feedback feedback);
    void doInjection(RefuelingHelper refuelingHelper);
    void doInjection(RefuelingController refuelingController);
    void doInjection(TrackingHelper trackingHelper);
    void doInjection(LoginScreen loginScreen);
    void doInjection(FundingTile fundingTile);
    void doInjection(BitmapHelper bitmapHelper);
    void doInjection(RefuelingActive refuelingActive);
    void doInjection(FuelStationsViewModel fuelStationsViewModel);
    void doInjection(FuelCountriesViewModel fuelCountriesViewModel);
    void doInjection(NewsViewModel newsViewModel);
    // FuelStationsRepository, FuelCountriesRepository and PaymentServerRepository are built with
    // new from only the Application in UtilsModule, so Dagger does not fill their @Inject fields
    // there; these overloads do that.
    void doInjection(FuelStationsRepository fuelStationsRepository);
    void doInjection(FuelCountriesRepository fuelCountriesRepository);
    void doInjection(NewsRepository newsRepository);
    void doInjection(FuelCountry fuelCountry);
    void doInjection(LoggedInScreen loggedInScreen);
    void doInjection(FuelStationMapFilter fuelStationMapFilter);
    void doInjection(FuelStationsMap fuelStationsMap);
    void doInjection(PaymentServerRepository paymentServerRepository);
}
