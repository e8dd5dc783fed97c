/*
 * Implements the TattooUser DAO on a Room database. Three statement adapters, built once in the
 * constructor, bind a user's six string columns into insert, delete and update SQL, and each write
 * method runs its adapter inside its own transaction. getUserById maps the first matching row, or
 * returns null when none matches. getAllUsers instead returns a LiveData that runs its query again
 * whenever the invalidation tracker reports a change to tattoo_users. The blocking methods refuse
 * to run inside a suspending transaction.
 */
package app.user.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDao_Impl implements TattooUserDao {
  /**
   * The database that every adapter, transaction and query in this class uses.
   */
  public final RoomDatabase db;

  public final EntityInsertionAdapter<TattooUser> __insertionAdapterOfTattooUser;

  public final EntityDeletionOrUpdateAdapter<TattooUser> __deletionAdapterOfTattooUser;

  public final EntityDeletionOrUpdateAdapter<TattooUser> __updateAdapterOfTattooUser;

  /**
   * The adapters take __db so they can get statements from it, and each is reused on every later
   * call.
   */
  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTattooUser = new EntityInsertionAdapter<TattooUser>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If a uniqueness constraint (such as a key on userId) conflicts, SQLite deletes the old
        // row and inserts this one instead of failing. The column order here fixes the bind
        // indexes 1 to 6 below.
        return "INSERT OR REPLACE INTO `tattoo_users` (`userId`,`token`,`name`,`avatar`,`email`,`thirdpartyId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final TattooUser entity) {
        // Each nullable getter branches to bindNull, so a null field is stored as SQL NULL rather
        // than handed to bindString.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getToken());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getThirdpartyId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThirdpartyId());
        }
      }
    };
    this.__deletionAdapterOfTattooUser = new EntityDeletionOrUpdateAdapter<TattooUser>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows match on userId alone. A null userId binds NULL, and NULL = NULL is never true in
        // SQL, so such a delete removes no row.
        return "DELETE FROM `tattoo_users` WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final TattooUser entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
      }
    };
    this.__updateAdapterOfTattooUser = new EntityDeletionOrUpdateAdapter<TattooUser>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Seven placeholders: the six SET values plus the WHERE key. On a constraint conflict OR
        // ABORT undoes this statement and it throws.
        return "UPDATE OR ABORT `tattoo_users` SET `userId` = ?,`token` = ?,`name` = ?,`avatar` = ?,`email` = ?,`thirdpartyId` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final TattooUser entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getToken());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getThirdpartyId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThirdpartyId());
        }
        // Index 7 binds the same userId again as the WHERE key. Example: user "u1" gives SET
        // userId = 'u1' ... WHERE userId = 'u1', so this path finds the row by its current id and
        // cannot move a row to a new id.
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUserId());
        }
      }
    };
  }

  @Override
  public void insert(final TattooUser user) {
    // Throws if called while a suspending (coroutine) transaction is open, since this blocking
    // call would run outside it.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfTattooUser.insert(user);
      // Reached only if the insert did not throw. endTransaction in the finally block then
      // commits, or rolls back when an exception skipped this line.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final TattooUser user) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so deleting a user with
      // no row is not an error.
      __deletionAdapterOfTattooUser.handle(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final TattooUser user) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // As with delete, a user whose userId matches no row updates nothing and raises no error.
      __updateAdapterOfTattooUser.handle(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public TattooUser getUserById(final String userId) {
    final String _sql = "SELECT * FROM tattoo_users WHERE userId = ?";
    // Takes a pooled query with one argument slot. It must be released, which the finally block
    // does on every exit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result, so a schema mismatch fails
      // here instead of reading the wrong data. _cursorIndexOfPhone holds the email column and
      // _cursorIndexOfAddress the thirdpartyId column.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdpartyId");
      final TattooUser _result;
      // Only the first row is read. With no matching row the method returns null and builds no
      // object.
      if (_cursor.moveToFirst()) {
        _result = new TattooUser();
        // The isNull checks keep a SQL NULL as a Java null in each field.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.token = null;
        } else {
          _result.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _result.avatar = null;
        } else {
          _result.avatar = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.thirdpartyId = null;
        } else {
          _result.thirdpartyId = _cursor.getString(_cursorIndexOfAddress);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit, including when a column lookup throws, so neither the cursor nor the
      // pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TattooUser>> getAllUsers() {
    final String _sql = "SELECT * FROM tattoo_users";
    // Built once per getAllUsers call and reused by every run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While observed, the LiveData runs the callable again each time tattoo_users is reported
    // changed. false means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"tattoo_users"},false,new Callable<List<TattooUser>>() {
      @Override
      @Nullable
      public List<TattooUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdpartyId");
          // The list is pre-sized from the row count. An empty table yields an empty list, not
          // null.
          final List<TattooUser> _result = new ArrayList<TattooUser>(_cursor.getCount());
          // The cursor starts before the first row, so each moveToNext yields one row and one
          // TattooUser, in cursor order.
          while (_cursor.moveToNext()) {
            final TattooUser _item;
            _item = new TattooUser();
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _item.token = null;
            } else {
              _item.token = _cursor.getString(_cursorIndexOfToken);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _item.avatar = null;
            } else {
              _item.avatar = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _item.email = null;
            } else {
              _item.email = _cursor.getString(_cursorIndexOfPhone);
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _item.thirdpartyId = null;
            } else {
              _item.thirdpartyId = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays open for the next run.
          _cursor.close();
        }
      }

      // The query is shared by every run of the LiveData, so it is released only when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is read and written as a String.
    return Collections.emptyList();
  }
}
