/*
 * Implements AppDatabase the way Room expects: Room finds this class by name and calls
 * createOpenHelper, createInvalidationTracker and the converter and migration hooks while it
 * builds the database. The open helper holds the schema for version 1. It creates tattoo_users and
 * Room's master table, checks the stored identity hash, and validates the live table against the
 * expected columns on open. clearAllTables empties the table in one transaction, and tattooUserDao
 * creates its single UserDao_Impl lazily.
 */
package app.user.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase's implementation as Room's annotation processor writes it (no processor runs in
 * this build); Room.databaseBuilder finds it by the name AppDatabase_Impl.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so that the unsynchronized first check in tattooUserDao sees a fully built DAO
   * published by another thread.
   */
  private volatile TattooUserDao _tattooUserDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) gives the schema version; a database at another version goes through migrations
    // or a destructive rebuild, as RoomOpenHelper and the configuration decide.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // userId is the only non-null column and the primary key; the other five text columns
        // allow null, matching the expectations in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tattoo_users` (`userId` TEXT NOT NULL, `token` TEXT, `name` TEXT, `avatar` TEXT, `email` TEXT, `thirdpartyId` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash, which RoomOpenHelper compares with the hash it was given to
        // detect a schema that changed without a version bump.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6821a6a6d7b9056cb4db84b68699a2e1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tattoo_users`");
        // Runs when Room drops the schema for a destructive migration; registered callbacks are
        // told only after the table is gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection and starts invalidation tracking on it before user callbacks
        // run, so those callbacks see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTattooUsers = new HashMap<String, TableInfo.Column>(6);
        // The arguments are name, type, not-null flag, position in the primary key (1 for userId,
        // 0 for the others), default value, and where the column came from.
        _columnsTattooUsers.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTattooUsers.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTattooUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTattooUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTattooUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTattooUsers.put("thirdpartyId", new TableInfo.Column("thirdpartyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTattooUsers = new TableInfo("tattoo_users", _columnsTattooUsers,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTattooUsers = TableInfo.read(db, "tattoo_users");
        // Any difference in columns, types, nullability, keys or indices fails validation, and
        // RoomOpenHelper stops with an error carrying this message, which shows both the expected
        // and the found table.
        if (!_infoTattooUsers.equals(_existingTattooUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "tattoo_users(app.user.db.TattooUser).\n"
                  + " Expected:\n" + _infoTattooUsers + "\n"
                  + " Found:\n" + _existingTattooUsers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6821a6a6d7b9056cb4db84b68699a2e1", "6821a6a6d7b9056cb4db84b68699a2e1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The factory in the configuration decides which SQLite helper is used; name is the database
    // file name, and a null name gives an in-memory database.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // tattoo_users is the only table watched, with no shadow tables or views, so observers are
    // notified after writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tattoo_users");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; the assertion throws there unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in Room's transaction, so observers of tattoo_users get a single
      // invalidation.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tattoo_users`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file
      // and VACUUM then shrinks it; VACUUM cannot run inside a transaction, hence the check for an
      // outer transaction that is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's required converters come from UserDao_Impl, so Room can check that they were
    // supplied to the builder.
    _typeConvertersMap.put(TattooUserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist, so this hook and getAutoMigrations both return empty collections.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public TattooUserDao tattooUserDao() {
    // Double-checked locking: the common path reads the volatile field without a lock, and only
    // the first callers synchronize, so exactly one UserDao_Impl is created.
    if (_tattooUserDao != null) {
      return _tattooUserDao;
    } else {
      synchronized (this) {
        if (_tattooUserDao == null) {
          _tattooUserDao = new UserDao_Impl(this);
        }
        return _tattooUserDao;
      }
    }
  }
}
