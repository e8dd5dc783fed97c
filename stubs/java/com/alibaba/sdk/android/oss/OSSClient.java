// Stand-in for the Aliyun OSS SDK's OSSClient (library not served): uploads with a signed HTTP PUT to <endpoint>/<bucket>/<key> over OkHttp; called members only.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Sends each upload as one signed PUT built by buildRequest, queues it on OkHttp and reports
 * through the completion callback on OkHttp's worker thread. Only network failures are retried, up
 * to maxErrorRetry times per upload, by queueing a clone of the call with the same callback
 * object, so the count is shared. A server error answer goes straight to onFailure, with its XML
 * fields pulled out by tag. Unlike the SDK, asyncPutObject returns no task to cancel or wait on,
 * the bucket goes in the URL path rather than the host name, and a successful result carries only
 * the response body.
 */
public class OSSClient implements OSS {

    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentialProvider;
    private final int maxErrorRetry;
    private final OkHttpClient client;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.endpoint = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
        this.credentialProvider = credentialProvider;
        this.maxErrorRetry = conf.maxErrorRetry;
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(conf.maxConcurrentRequest);
        dispatcher.setMaxRequestsPerHost(conf.maxConcurrentRequest);
        // Built on the app's HTTP client, so the app's host setting applies to uploads too.
        client = com.hjq.http.EasyConfig.getInstance().getClient().newBuilder()
                .dispatcher(dispatcher)
                .connectTimeout(conf.connectionTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(conf.socketTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(conf.socketTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        Call call;
        try {
            call = client.newCall(buildRequest(request));
        } catch (Exception e) {
            callback.onFailure(request, new ClientException(e), null);
            return;
        }
        call.enqueue(new Callback() {
            private int retries;

            @Override
            public void onFailure(Call call, IOException e) {
                if (retries++ < maxErrorRetry) {
                    call.clone().enqueue(this);
                } else {
                    callback.onFailure(request, new ClientException(e), null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    callback.onSuccess(request, new PutObjectResult(body));
                } else {
                    callback.onFailure(request, null, new ServiceException(response.code(), tag(body, "Message"),
                            tag(body, "Code"), tag(body, "RequestId"), tag(body, "HostId"), body));
                }
                response.close();
            }
        });
    }

    private Request buildRequest(PutObjectRequest request) throws Exception {
        File file = new File(request.getUploadFilePath());
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.get(type != null ? type : "application/octet-stream");
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String resource = "/" + request.getBucketName() + "/" + request.getObjectKey();
        Request.Builder builder = new Request.Builder().url(endpoint + resource).put(new FileBody(request, file, mediaType));
        // Signed headers, in the order the signature lists them (x-oss-callback before x-oss-security-token).
        StringBuilder ossHeaders = new StringBuilder();
        if (request.getCallbackParam() != null) {
            String callback = Base64.encodeToString(new JSONObject(request.getCallbackParam()).toString()
                    .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            builder.header("x-oss-callback", callback);
            ossHeaders.append("x-oss-callback:").append(callback).append('\n');
        }
        String token = credentialProvider.getSecurityToken();
        builder.header("x-oss-security-token", token);
        ossHeaders.append("x-oss-security-token:").append(token).append('\n');
        String stringToSign = "PUT\n\n" + mediaType + "\n" + date + "\n" + ossHeaders + resource;
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(credentialProvider.getSecretKeyId().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = Base64.encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        return builder.header("Date", date)
                .header("Authorization", "OSS " + credentialProvider.getAccessKeyId() + ":" + signature)
                .build();
    }

    /** Text of one element of the server's XML error answer, or null. */
    private static String tag(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + name + ">(.*?)</" + name + ">").matcher(xml);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** Streams the file and reports each written chunk to the request's progress callback. */
    private static final class FileBody extends RequestBody {

        private final PutObjectRequest request;
        private final File file;
        private final MediaType mediaType;

        FileBody(PutObjectRequest request, File file, MediaType mediaType) {
            this.request = request;
            this.file = file;
            this.mediaType = mediaType;
        }

        @Override
        public MediaType contentType() {
            return mediaType;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            long total = file.length();
            long written = 0;
            try (Source source = Okio.source(file)) {
                long read;
                while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                    sink.flush();
                    written += read;
                    if (progress != null) {
                        progress.onProgress(request, written, total);
                    }
                }
            }
        }
    }
}
