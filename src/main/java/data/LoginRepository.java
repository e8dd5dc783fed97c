package data;

/** The login screens' repository, built around the remote data source it reads from. */
public class LoginRepository {

    public final RemoteDataSource dataSource;

    private LoginRepository(RemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /** A new repository around the given data source (not shared between callers). */
    public static LoginRepository create(RemoteDataSource dataSource) {
        return new LoginRepository(dataSource);
    }
}
