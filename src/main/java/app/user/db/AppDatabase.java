package app.user.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/** The app's Room database: the tattoo_users table. */
@Database(entities = {TattooUser.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract TattooUserDao tattooUserDao();
}
