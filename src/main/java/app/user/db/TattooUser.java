package app.user.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A signed-in account kept on the device (table tattoo_users): the server's user id and token,
 * the name typed at login, and the third-party id for Facebook or guest sign-in.
 */
@Entity(tableName = "tattoo_users")
public class TattooUser {

    @PrimaryKey
    @NonNull
    public String userId;

    public String token;

    public String name;

    public String avatar;

    public String email;

    public String thirdpartyId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    /** The account name typed at login. */
    public void setUsername(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getThirdpartyId() {
        return thirdpartyId;
    }

    public void setThirdpartyId(String thirdpartyId) {
        this.thirdpartyId = thirdpartyId;
    }
}
