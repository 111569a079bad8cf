package de.h2.mobility.app.h2live.database.dao;

import androidx.lifecycle.LiveData;

import de.h2.mobility.app.h2live.countries.FuelCountry;

import java.util.List;

/**
 * Implemented by FuelCountryDao_Impl. Saving replaces a country with the same idx.
 */
public interface FuelCountryDao {

    LiveData<List<FuelCountry>> getAll();

    void save(FuelCountry country);

    void saveAll(FuelCountry... countries);
}
