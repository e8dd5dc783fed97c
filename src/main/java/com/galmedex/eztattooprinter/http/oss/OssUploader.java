/*
 * Uploads local files to a single OSS bucket through a client built from temporary STS
 * credentials, and reports stored object keys or server-callback data to listener interfaces.
 * initOssClient has to run first, because every upload method calls ossClient directly, and the
 * listener a method reports to must be set before its uploads finish. Most methods treat the
 * passed list as a queue: they skip empty or missing paths, upload the head, and only after a
 * successful upload remove it and recurse, so files go up one at a time and the caller's list
 * shrinks to empty. uploadFiles instead starts every upload at once and counts outcomes under one
 * lock until reportIfDone sees each file settled. Keys in the queue methods join a folder prefix,
 * the current time, the file name, a random 36-character string and the number of items still
 * queued, which keeps repeated uploads of one file apart.
 */
package com.galmedex.eztattooprinter.http.oss;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;

import imagefilters.AppConstants;

import logging.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

//阿里云oss上传文件
public class OssUploader {
    /**
     * Every request in this class targets this one bucket; the endpoint below is the host handed
     * to the client in initOssClient.
     */
    public static final String bucketName = "tattoo-app-img";
    public static final String endpoint = "https://oss-cn-shenzhen.aliyuncs.com";
    /**
     * Read only by initOssClient when it builds the client.
     */
    public Context context;
    /**
     * Reported to by uploadImagesWithCover; it has to be set through setCoverCallback before that
     * method's uploads succeed.
     */
    public CoverUploadCallback coverCallback;
    /**
     * Reported to by uploadImage and the queue methods; it starts as null, so setUploadCallback
     * must run before any upload succeeds.
     */
    public UploadResultCallback uploadCallback;
    public static final String dynamicImagePrefix = "findDynamicImage/";
    public static final String userAvatarPrefix = "userAvatarImage/";
    public static final String feedbackImagePrefix = "feedbackImage/";
    /**
     * Null until initOssClient runs.
     */
    public OSS ossClient;
    /**
     * Fixed at construction; uploadImage uses it to choose which field to read from the server's
     * JSON reply.
     */
    public int type;
    /**
     * Optional: while it is null, uploadImage and uploadImagesWithCover compute progress but
     * report nothing.
     */
    public ProgressCallback progressCallback;


    public OssUploader(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Used only by uploadFiles, which reports each file through onSuccess or onError and then
     * calls onAllComplete once every file has one outcome; onError may receive null.
     */
    public interface UploadCallback {
        void onSuccess(String objectKey);
        void onError(String error);
        void onAllComplete();
    }

    /**
     * The first argument is the object key in the queue methods, but in uploadImage it is the URL
     * field read from the server reply.
     */
    public interface UploadResultCallback {
        void onUploaded(String objectKey, String responseBody);
    }

    /**
     * coverKey is null when the artwork has no cover path.
     */
    public interface CoverUploadCallback {
        void onUploaded(String imageKey, String coverKey, String responseBody);
    }
    /**
     * The value is a percentage from 0 to 100.
     */
    public interface ProgressCallback {
        void onProgress(double progress);
    }

    /**
     * Builds the key as keyPrefix + objectName + a random string + suffix, for example
     * "userAvatarImage/" + "42" + 36 random characters + ".jpg", and has OSS call the app server
     * once the file is stored. An empty objectName or filePath returns before any request is sent,
     * and then no listener is called.
     */
    public void uploadImage(Context context,String objectName, String filePath, String keyPrefix,String callbackBody, String suffix) {
        if (TextUtils.isEmpty(objectName)) {
            return;
        }
        LogUtils.e("colin: ",callbackBody + "=========" +keyPrefix+objectName + randomSuffix()+suffix);
        PutObjectRequest putRequest = new PutObjectRequest(bucketName, keyPrefix+objectName + randomSuffix()+suffix, filePath, null);
        if (TextUtils.isEmpty(filePath)) {return;}
        // 服务端回调参数
        putRequest.setCallbackParam(new HashMap<String, String>(){{
            put("callbackUrl", AppConstants.baseUrl);
            put("callbackBody", callbackBody);
        }});

        putRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // For example, 512 bytes sent of 2048 gives 25.0.
                double percent = currentSize * 1.0 / totalSize * 100.0;
                if (progressCallback!=null){
                    progressCallback.onProgress(percent);
                }
            }
        });
        ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.d("colin","UploadSuccess");
                String server_callback = result.getServerCallbackReturnBody();
                LogUtils.log(Log.DEBUG, "colin", server_callback);
                try {
                    JSONObject jsonObject = new JSONObject(server_callback);
                    String value;
                    // The type given to the constructor picks the field: 1 or 14 read avatar_url
                    // and 3 reads imageUrl, while 2 or any type without a case yields an empty
                    // string.
                    switch (type){
                        case 1:
                        case 14:
                            value=jsonObject.optString("avatar_url");
                            break;
                        case 6:
                            value=jsonObject.optString("artShowCoverUrl");
                            break;
                        case 11:
                            value=jsonObject.optString("videoCoverUrl");
                            break;
                        case 9:
                            value=jsonObject.optString("photoUrl");
                            break;
                        case 3:
                            value=jsonObject.optString("imageUrl");
                            break;
                        case 2:
                        default:
                            value="";
                            break;
                    }
                    uploadCallback.onUploaded(value,server_callback);
                } catch (JSONException e) {
                    Logger.error(e);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException e, ServiceException se) {
                if (e != null) {
                    e.printStackTrace();
                }
                if (se != null) {
                    LogUtils.e("ErrorCode", se.getErrorCode());
                    LogUtils.log(Log.ERROR, "RequestId", se.getRequestId());
                    LogUtils.log(Log.ERROR, "HostId", se.getHostId());
                    LogUtils.log(Log.ERROR, "RawMessage", se.getRawMessage());
                }
            }
        });
    }
    public  ProgressCallback getProgressCallback(){
        return progressCallback;
    }
    /**
     * The token set comes from STS and is used as given, so a new token needs another call, which
     * replaces the client. Settings: 15-second connect and socket timeouts, at most 9 requests at
     * once, and 2 retries per request.
     */
    public void initOssClient(String accessKeyId,String accessKeySecret,String securityToken){
        OSSStsTokenCredentialProvider credential = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret,securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(9);
        conf.setMaxErrorRetry(2);
        ossClient = new OSSClient(context, endpoint, credential, conf);
    }

    /**
     * Uploads the list head into the "image/" folder and recurses only after it succeeds, so
     * uploads never overlap and each path is removed from the caller's list as it finishes.
     */
    public void uploadImagesSequentially(List<String> imagePaths) {
        // A null or empty list ends the chain without any completion signal.
        if (CollectionUtils.isEmpty(imagePaths)) return;
        String imagePath = imagePaths.get(0);
        if(TextUtils.isEmpty(imagePath)) {
            imagePaths.remove(0);
            uploadImagesSequentially(imagePaths);
            return;
        }
        File image = new File(imagePath);
        if (!image.exists()) {
            imagePaths.remove(0);
            uploadImagesSequentially(imagePaths);
            return;
        }
        // The extension is read without its dot, so "/sdcard/a.jpg" gives ".jpg", while a
        // directory or a name without an extension gives "".
        String suffix = image.isFile() && !TextUtils.isEmpty(FileUtils.getFileExtension(image)) ? "." + FileUtils.getFileExtension(image) : "";
        long now = System.currentTimeMillis();
        // The trailing count is the queue length before removal, so a list of three files yields
        // keys ending in _3, _2 and _1.
        String objectKey = "image/"+System.currentTimeMillis()+ FileUtils.getFileNameNoExtension(imagePath)+"_"+randomSuffix()+"_"+imagePaths.size()+ suffix;
        PutObjectRequest putRequest = new PutObjectRequest(bucketName, objectKey, imagePath, null);

        putRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // 上传进度可在此实现
            }
        });

        ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The next upload starts before this one is reported, so listener calls can
                // overlap with the following upload.
                imagePaths.remove(0);
                uploadImagesSequentially(imagePaths);
                String response = result.getServerCallbackReturnBody();
                uploadCallback.onUploaded(objectKey,response);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException e, ServiceException se) {
                if (e != null) e.printStackTrace();
                if (se != null) {
                    Log.e("ErrorCode", se.getErrorCode());
                    Log.e("RequestId", se.getRequestId());
                    Log.e("HostId", se.getHostId());
                    Log.e("RawMessage", se.getRawMessage());
                }
            }
        });
    }

    /**
     * Same queue pattern as uploadImagesSequentially, but a file is routed to a video folder or to
     * dynamicImagePrefix by its suffix.
     */
    public void uploadDynamicFiles(List<String> filePaths) {
        if (filePaths.isEmpty()){
            return;
        }
        String filePath = filePaths.get(0);
        if(TextUtils.isEmpty(filePath)) {
            filePaths.remove(0);
            uploadDynamicFiles(filePaths);
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            filePaths.remove(0);
            uploadDynamicFiles(filePaths);
            return;
        }
        // The suffix keeps the dot, e.g. ".mp4". A file name with no dot gets an empty suffix.
        String suffix = file.isFile() && file.getName().lastIndexOf(".") >= 0 ?file.getName().substring(file.getName().lastIndexOf(".")):"";
        // The match is case-sensitive, so ".mp4" takes the video folder while ".MP4" falls through
        // to the image branch.
        if (suffix.contains("mp4")){
            String objectKey = "findDynamicVideo/"+System.currentTimeMillis()+ FileUtils.getFileNameNoExtension(filePath)+"_"+randomSuffix()+"_"+filePaths.size()+ suffix;
            PutObjectRequest putRequest = new PutObjectRequest(bucketName, objectKey, filePath, null);
            putRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // 上传进度可在此实现
                }
            });
            ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result){
                    filePaths.remove(0);
                    uploadDynamicFiles(filePaths);
                    String response = result.getServerCallbackReturnBody();
                    uploadCallback.onUploaded(objectKey,response);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException e, ServiceException se){
                    if (e != null) e.printStackTrace();
                }
            });
        } else {
            String objectKey = dynamicImagePrefix+System.currentTimeMillis()+ FileUtils.getFileNameNoExtension(filePath)+"_"+randomSuffix()+"_"+filePaths.size()+ suffix;
            PutObjectRequest putRequest = new PutObjectRequest(bucketName, objectKey, filePath, null);

            putRequest.setProgressCallback((request, currentSize, totalSize) -> {
                // 上传进度可在此实现
            });

            ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result){
                    // Both result and request are serialized with Gson only for debug logging
                    // before the queue advances.
                    LogUtils.d("OSSCompletedCallback===", "result = " + new Gson().toJson(result));
                    LogUtils.log(Log.DEBUG,"OSSCompletedCallback===", "request = " + new Gson().toJson(request));
                    filePaths.remove(0);
                    uploadDynamicFiles(filePaths);
                    String response = result.getServerCallbackReturnBody();
                    uploadCallback.onUploaded(objectKey,response);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException e, ServiceException se) {
                    if (e != null) e.printStackTrace();
                }
            });
        }
    }

    /**
     * Starts every upload at once rather than chaining them, and reports through the passed
     * callback instead of the uploadCallback field.
     */
    public void uploadFiles(List<String> filePaths, String prefix, UploadCallback callback) {
        // One-element arrays let the anonymous callbacks change counters they can only capture as
        // effectively final locals.
        final int[] successCount = {0};
        final int[] failCount = {0};
        for (String filePath : filePaths) {
            // The key is prefix + MD5 hex of the file contents + "." + extension, so two files
            // with equal contents map to the same object, and a file without an extension gets a
            // key ending in ".".
            final String objectKey = prefix + FileUtils.getFileMD5ToString(filePath) + "." + FileUtils.getFileExtension(filePath);
            PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, filePath, null);
            ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest r, PutObjectResult result) {
                    // Uploads finish on the client's threads at once; one lock keeps each count,
                    // report and completion together.
                    synchronized (successCount) {
                    successCount[0]++;
                    callback.onSuccess(objectKey);
                    reportIfDone(filePaths.size(), successCount[0], failCount[0], callback);
                    }
                }
                @Override
                public void onFailure(PutObjectRequest r, ClientException clientExc, ServiceException serviceExc) {
                    synchronized (successCount) {
                    failCount[0]++;
                    // The client exception's message is preferred, then the service exception's;
                    // if both are null, onError gets null.
                    String msg = clientExc != null ? clientExc.getMessage() : (serviceExc != null ? serviceExc.getMessage() : null);
                    callback.onError(msg);
                    reportIfDone(filePaths.size(), successCount[0], failCount[0], callback);
                    }
                }
            });
        }
    }

    /**
     * For example, with 3 files, 2 successes plus 1 failure reach the total and fire
     * onAllComplete. The callers hold the shared lock, so the sum reaches the total exactly once;
     * an empty list starts no uploads and never fires it.
     */
    public final void reportIfDone(int total, int success, int fail, UploadCallback callback) {
        if (success + fail == total) {
            callback.onAllComplete();
        }
    }

    // 带前缀上传
    public void uploadFilesWithPrefix(List<String> imagePaths,String prefix) {
        // Queue upload like uploadImagesSequentially, but under a caller-chosen prefix and with
        // paths that may be Uri strings.
        if (imagePaths.size()<=0)return;
        String imagePath = imagePaths.get(0);
        if(TextUtils.isEmpty(imagePath)) {
            imagePaths.remove(0);
            uploadFilesWithPrefix(imagePaths, prefix);
            return;
        }
        Uri uri = Uri.parse(imagePath);
        File image = new File(uri.getPath());
        if (!image.exists()) {
            imagePaths.remove(0);
            uploadFilesWithPrefix(imagePaths, prefix);
            return;
        }
        // For example, "photo.png" gives ".png", and a name without a dot gives "".
        String suffix = image.isFile() && image.getName().lastIndexOf(".") >= 0 ? image.getName().substring(image.getName().lastIndexOf(".")) : "";
        String objectKey = prefix + System.currentTimeMillis() + FileUtils.getFileNameNoExtension(imagePath) + "_" + randomSuffix() + "_" + imagePaths.size() + suffix;
        PutObjectRequest putRequest = new PutObjectRequest(bucketName, objectKey, imagePath, null);

        putRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // 上传进度可在此实现
            }
        });

        ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The head is removed and the next file starts before this result reaches
                // uploadCallback.
                imagePaths.remove(0);
                uploadFilesWithPrefix(imagePaths, prefix);
                String response = result.getServerCallbackReturnBody();
                uploadCallback.onUploaded(objectKey,response);
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException e, ServiceException se) {
                if (e != null) e.printStackTrace();
            }
        });
    }
    //上传作品，可能带有封面
    public void uploadImagesWithCover(List<ArtWork> imagePaths) {
        // Uploads the ArtWork list as a queue, where each item has a main file and an optional
        // cover, and reports both keys through coverCallback.
        if (imagePaths.size()<=0)return;
        String imagePath = imagePaths.get(0).getUrl();
        String coverPath = imagePaths.get(0).getCover();
        // A null type counts as 0, so only an explicit type 2 takes the cover branch below.
        int artWorkType = imagePaths.get(0).getType()!=null? imagePaths.get(0).getType(): 0;

        if(TextUtils.isEmpty(imagePath)) {
            imagePaths.remove(0);
            uploadImagesWithCover(imagePaths);
            return;
        }
        Uri uri = Uri.parse(imagePath);
        File image = new File(uri.getPath());
        if (!image.exists()) {
            imagePaths.remove(0);
            uploadImagesWithCover(imagePaths);
            return;
        }
        String suffix =  image.isFile() && image.getName().lastIndexOf(".") >= 0 ? image.getName().substring(image.getName().lastIndexOf(".")) : "";
        long now = System.currentTimeMillis();
        String objectKey = "image/"+System.currentTimeMillis()+ FileUtils.getFileNameNoExtension(imagePath)+"_"+randomSuffix()+"_"+imagePaths.size()+ suffix;
        // A cover key always ends in ".png" whatever the cover file is, and stays null when there
        // is no cover path.
        String coverKey = null;
        if (coverPath != null) {
            String coverSuffix = ".png";
            coverKey = "cover/"+System.currentTimeMillis()+ FileUtils.getFileNameNoExtension(coverPath)+"_"+randomSuffix()+"_"+imagePaths.size()+  coverSuffix;
        }
        PutObjectRequest putRequest = new PutObjectRequest(bucketName, objectKey, imagePath, null);
        PutObjectRequest coverPutRequest = new PutObjectRequest(bucketName, coverKey, coverPath, null);
        // coverKey is reassigned above, so it is not effectively final; this copy is what the
        // anonymous callbacks capture.
        String finalCoverKey = coverKey;

        putRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                double percent = currentSize * 1.0 / totalSize * 100.0;
                if (progressCallback!=null){
                    progressCallback.onProgress(percent);
                }
            }
        });
        // Both requests report to the same progressCallback, so with type 2 the percentages of the
        // two uploads interleave.
        coverPutRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                double percent = currentSize * 1.0 / totalSize * 100.0;
                if (progressCallback!=null){
                    progressCallback.onProgress(percent);
                }
            }
        });

        // 类型2：先上传文件，封面上传完成后再回调
        if (artWorkType == 2){
            // The two puts start together. The main file's success callback does nothing and its
            // failure is only logged, so only the cover's outcome moves the queue.
            ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException e, ServiceException se) {
                    if (e != null) e.printStackTrace();
                    if (se != null) {
                        Log.e("ErrorCode", se.getErrorCode());
                        Log.e("RequestId", se.getRequestId());
                        Log.e("HostId", se.getHostId());
                        Log.e("RawMessage", se.getRawMessage());
                    }
                }
            });
            ossClient.asyncPutObject(coverPutRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The queue advances and coverCallback fires only here, when the cover upload
                    // succeeds.
                    imagePaths.remove(0);
                    uploadImagesWithCover(imagePaths);
                    String response = result.getServerCallbackReturnBody();
                    coverCallback.onUploaded(objectKey, finalCoverKey, response);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException e, ServiceException se) {
                    if (e != null) e.printStackTrace();
                    if (se != null) {
                        Log.e("ErrorCode", se.getErrorCode());
                        Log.e("RequestId", se.getRequestId());
                        Log.e("HostId", se.getHostId());
                        Log.e("RawMessage", se.getRawMessage());
                    }
                }
            });
        }else  {
            // In this branch only the main file is sent, and its success advances the queue.
            ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    imagePaths.remove(0);

                    uploadImagesWithCover(imagePaths);
                    String response = result.getServerCallbackReturnBody();
                    coverCallback.onUploaded(objectKey, finalCoverKey, response);
                }
                @Override
                public void onFailure(PutObjectRequest request, ClientException e, ServiceException se) {
                    if (e != null) e.printStackTrace();
                    if (se != null) {
                        Log.e("ErrorCode", se.getErrorCode());
                        Log.e("RequestId", se.getRequestId());
                        Log.e("HostId", se.getHostId());
                        Log.e("RawMessage", se.getRawMessage());
                    }
                }
            });
        }
    }
    /**
     * Returns 36 characters, each drawn from 26 lowercase letters and 10 digits, using a new
     * Random on every call; key builders use it so that uploads of the same file in the same
     * millisecond still get distinct keys.
     */
    public static String randomSuffix() {
        Random rand = new Random();
        String data = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < 36; i++) {
            stringBuffer.append(data.charAt(rand.nextInt(data.length())));
        }
        return stringBuffer.toString();
    }
    /**
     * Replaces the listener for every upload in progress as well as later ones, because the
     * callbacks read the field when they fire.
     */
    public void setUploadCallback(UploadResultCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }
    public void setCoverCallback(CoverUploadCallback coverCallback) {
        this.coverCallback = coverCallback;
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

}
