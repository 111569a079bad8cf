/*
 * Writes NewsEntry objects into the NewsEntry table and reads them back as a LiveData list. save
 * and saveAll both go through one insertion adapter, each inside its own transaction. The adapter
 * binds the entity's getters to the ten columns of an INSERT OR REPLACE. getAll hands Room's
 * invalidation tracker a query callable that maps every row back through the entity's setters, so
 * observers get a fresh list after each write to the table. The column names and their order must
 * match across the SQL, the bind indexes and the cursor reads.
 */
package de.h2.mobility.app.h2live.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.h2.mobility.app.h2live.news.NewsEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the NewsEntry table, keyed by idx. Entries are read newest first, by descending
 * idx.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsEntryDao_Impl implements NewsEntryDao {
  // Used for every transaction, by the insertion adapter and for the invalidation tracker behind
  // getAll.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by save and saveAll, so the insert statement is
  // compiled once and reused rather than built per call.
  private final EntityInsertionAdapter<NewsEntry> __insertionAdapterOfNewsEntry;

  public NewsEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsEntry = new EntityInsertionAdapter<NewsEntry>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n takes column n of this list: 1 is idx, 2 is guid and so on up to 10 for
        // imageHeight. Each bind call below uses exactly that index.
        return "INSERT OR REPLACE INTO `NewsEntry` (`idx`,`guid`,`dateString`,`title`,`author`,`description`,`content`,`imageURL`,`imageWidth`,`imageHeight`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsEntry value) {
        // idx, imageWidth and imageHeight are bound as numbers with no null check. Each text
        // column binds SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getIdx());
        if (value.getGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuid());
        }
        if (value.getDateString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateString());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageURL());
        }
        stmt.bindLong(9, value.getImageWidth());
        stmt.bindLong(10, value.getImageHeight());
      }
    };
  }

  @Override
  public void save(final NewsEntry newsEntry) {
    // Room rejects this blocking call while a suspending transaction is open. The insert then runs
    // in a transaction that commits only if setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsEntry.insert(newsEntry);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, for example because insert threw,
      // endTransaction rolls the write back.
      __db.endTransaction();
    }
  }

  /**
   * The whole batch is written in one transaction, so if any row fails, none are kept.
   */
  @Override
  public void saveAll(final NewsEntry... newsEntries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With zero arguments the adapter writes nothing and the empty transaction commits.
      __insertionAdapterOfNewsEntry.insert(newsEntries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<NewsEntry>> getAll() {
    final String _sql = "SELECT * FROM NewsEntry ORDER BY idx DESC";
    // The query takes zero bind arguments. The pooled query object stays with the returned
    // LiveData and is only given back in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing NewsEntry makes Room re-run the callable after any write to that table. The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsEntry"}, false, new Callable<List<NewsEntry>>() {
      @Override
      public List<NewsEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and throw if the table lacks a
          // column. A renamed column therefore fails here rather than filling the wrong field.
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
          // The list is sized from the row count, so an empty table gives an empty list, never
          // null.
          final List<NewsEntry> _result = new ArrayList<NewsEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsEntry _item;
            _item = new NewsEntry();
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            final String _tmpGuid;
            // Each text column is checked for NULL first, so a value bound as NULL on save comes
            // back as null.
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            _item.setGuid(_tmpGuid);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _item.setDateString(_tmpDateString);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            _item.setImageURL(_tmpImageURL);
            final int _tmpImageWidth;
            // Width and height are read with getInt like idx, with no NULL check, matching how
            // they are bound.
            _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            _item.setImageWidth(_tmpImageWidth);
            final int _tmpImageHeight;
            _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            _item.setImageHeight(_tmpImageHeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failing column lookup or setter does not leave
          // it open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column maps straight to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
