// Stand-in for EasyHttp's desugared default of IRequestClient.getOkHttpClient (library not served): called members only.
package defaults;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestClient;

import okhttp3.OkHttpClient;

public final class LayerTable {

    private LayerTable() {}

    /** Same as IRequestClient's default getOkHttpClient(): the global EasyConfig client. */
    public static OkHttpClient okHttpClient(IRequestClient client) {
        return EasyConfig.getInstance().getClient();
    }
}
