/*
 * Hands out one shared OkHttp client through a singleton instance. getClient creates a default
 * client lazily on its first call, unless setClient has already installed a client, and later
 * calls return that same object.
 */
package app.media;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

public class HttpClientProvider {

    public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    public OkHttpClient client;

    @NonNull
    public OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public void setClient(@NonNull OkHttpClient client) {
        this.client = client;
    }
}
