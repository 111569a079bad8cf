package de.h2.mobility.app.h2live.database.dao;

import androidx.lifecycle.LiveData;

import de.h2.mobility.app.h2live.news.NewsEntry;

import java.util.List;

/**
 * Implemented by NewsEntryDao_Impl. Saving replaces an entry with the same idx.
 */
public interface NewsEntryDao {

    LiveData<List<NewsEntry>> getAll();

    void save(NewsEntry newsEntry);

    void saveAll(NewsEntry... newsEntries);
}
