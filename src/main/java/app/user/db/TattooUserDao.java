/*
 * Declares the Room queries for the tattoo_users table, reading and writing single TattooUser rows
 * by userId and exposing the whole table as observable LiveData.
 */
package app.user.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/** Reads and writes the tattoo_users table; UserDao_Impl is its implementation. */
@Dao
public interface TattooUserDao {

    /**
     * With REPLACE, inserting a user whose userId is already stored overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TattooUser user);

    @Delete
    void delete(TattooUser user);

    @Update
    void update(TattooUser user);

    /**
     * Returns null when no row has this userId.
     */
    @Query("SELECT * FROM tattoo_users WHERE userId = ?")
    TattooUser getUserById(String userId);

    /**
     * The LiveData emits the list again whenever the table changes.
     */
    @Query("SELECT * FROM tattoo_users")
    LiveData<List<TattooUser>> getAllUsers();
}
