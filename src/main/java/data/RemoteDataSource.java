package data;

/** The login repository's remote source; the screens call the server themselves (EasyHttp). */
public class RemoteDataSource {
}
