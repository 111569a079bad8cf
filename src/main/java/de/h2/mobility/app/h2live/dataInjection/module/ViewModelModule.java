/*
 * Registers the app's view models with Dagger: each of the eleven @Binds @IntoMap methods puts one
 * concrete ViewModel into a map keyed by its class through @ViewModelKey, and a final binding
 * makes FactoryViewModel the graph's ViewModelProvider.Factory. The abstract methods have no
 * bodies; Dagger reads only their signatures, so each concrete class must itself be injectable
 * elsewhere in the graph.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import de.h2.mobility.app.h2live.dataInjection.key.ViewModelKey;
import de.h2.mobility.app.h2live.liveData.view.model.ConfigViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FactoryViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesFlagsModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationSettingsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.LoginViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.LogoutViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.NewsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.SettingsViewModel;

@dagger.Module
public abstract class ViewModelModule {

    /**
     * Adding a view model means repeating this three-annotation pattern; two methods with the same
     * key class make Dagger reject the map at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LogoutViewModel.class)
    abstract ViewModel bindLogoutViewModel(LogoutViewModel logoutViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NewsViewModel.class)
    abstract ViewModel bindNewsViewModel(NewsViewModel newsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FuelCountriesViewModel.class)
    abstract ViewModel bindFuelCountriesViewModel(FuelCountriesViewModel fuelCountriesViewModel);

    /**
     * FuelCountriesFlagsModel goes into the same map as the others, so it must extend ViewModel
     * for this binding to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FuelCountriesFlagsModel.class)
    abstract ViewModel bindFuelCountriesFlagsModel(FuelCountriesFlagsModel fuelCountriesFlagsModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConfigViewModel.class)
    abstract ViewModel bindConfigViewModel(ConfigViewModel configViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PaymentServerViewModel.class)
    abstract ViewModel bindPaymentServerViewModel(PaymentServerViewModel paymentServerViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FuelStationsViewModel.class)
    abstract ViewModel bindFuelStationsViewModel(FuelStationsViewModel fuelStationsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CustomerViewModel.class)
    abstract ViewModel bindCustomerViewModel(CustomerViewModel customerViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FuelStationSettingsViewModel.class)
    abstract ViewModel bindFuelStationSettingsViewModel(FuelStationSettingsViewModel fuelStationSettingsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel.class)
    abstract ViewModel bindSettingsViewModel(SettingsViewModel settingsViewModel);

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(FactoryViewModel factoryViewModel);

}
