// Stand-in for EasyHttp's desugared defaults of IRequestServer's cache settings (library not served): called members only.
package defaults;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;

public final class ApiDefaults {

    private ApiDefaults() {}

    /** Same as IRequestServer's default getCacheMode(). */
    public static CacheMode cacheMode(IRequestServer server) {
        return CacheMode.DEFAULT;
    }

    /** Same as IRequestServer's default getCacheTime(): never expires. */
    public static long cacheTime(IRequestServer server) {
        return Long.MAX_VALUE;
    }
}
