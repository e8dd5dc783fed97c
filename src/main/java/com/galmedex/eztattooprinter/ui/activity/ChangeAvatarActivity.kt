/*
 * Shows the user's current avatar, lets them pick and square-crop one new image, uploads it to
 * object storage and saves the resulting URL to their profile. The flow runs start, then initData,
 * then the click that launches the picker. CropCallback opens the crop screen with
 * createCropOptions, and pickImageLauncher receives the chosen image. uploadLocalAvatar fetches
 * temporary storage credentials and uploads the file, then updateUserAvatar posts the new URL and
 * closes the screen. The picker style stored in GlobalPickerSettings by onClick is read back later
 * by createCropOptions, and userInfoModel must be set in initData before the upload callbacks read
 * it.
 */
package com.galmedex.eztattooprinter.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.log.annotation.LogInterval
import app.log.annotation.LogKeys
import base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.galmedex.eztattooprinter.R
import com.galmedex.eztattooprinter.http.api.GetOSSTokenApi
import com.galmedex.eztattooprinter.http.api.UpdateUserInfoApi
import com.galmedex.eztattooprinter.http.model.HttpData
import com.galmedex.eztattooprinter.http.model.UserInfoModel
import com.galmedex.eztattooprinter.http.oss.OssUploader
import com.yalantis.ucrop.UCrop
import compat.ContextHelper
import app.media.ImageLoader
import java.io.File
import media.MediaPicker
import media.PickerType
import app.media2.PickerBuilder2
import app.media2.SpanBuilder
import config.GlobalPickerSettings
import pickerengine.CropEngine
import pickerlistener.FileFilterListener
import toast.ToastUtil
import util.ContextUtils

class ChangeAvatarActivity: BaseActivity() {
    companion object{
        /**
         * Intent extra key; initData reads the same key and casts the value to UserInfoModel, so
         * launching through start is what supplies it.
         */
        val USER_INFO_KEY="user_info_model"

        @LogKeys(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
        fun start(context: Context, userInfoModel: UserInfoModel){
            val intent = Intent(context, ChangeAvatarActivity::class.java)
            intent.putExtra(USER_INFO_KEY, userInfoModel)

            // If not in an Activity context, add NEW_TASK flag
            if (context !is Activity){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in initData; the upload completion callback reads userName and sex from it,
     * and reading it before initData throws UninitializedPropertyAccessException.
     */
    private lateinit var userInfoModel: UserInfoModel

    /**
     * The lookup runs once, on first read, without locking, and the result is cached, so the first
     * read must come after the layout is set.
     */
    private val avatarViewLazy by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatImageView>(R.id.avatarIv)
    }

    /**
     * Registered in a property initializer so registration happens before the activity starts,
     * which the AndroidX result API requires.
     */
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            // Logs the whole result intent, including when the pick was cancelled (as text: Gson
            // cannot reflect into the framework's Intent).
            LogUtils.d("startForResult===", "localMedia: " + result.data)
            if (resultCode == RESULT_OK) {
                // With a maximum of one selection this normally loops once; each picked item is
                // shown immediately, then the dialog opens and the upload starts.
                for (media in PickerBuilder2.obtainSelectedList(result.data)) {
                    val path = media.availablePath
                    Glide.with(this)
                        .load(path)
                        .placeholder(R.drawable.mine_my_account_ic)
                        .error(R.drawable.mine_my_account_ic)
                        .into(getAvatarView())
                    showDialog()
                    uploadLocalAvatar(path!!)
                }
            } else if (resultCode == RESULT_CANCELED) {
                LogUtils.log(3, "startForResult===", "onActivityResult PictureSelector Cancel")
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_image_viewer

    override fun initData() {
            // getParcelable comes from BaseActivity; the cast throws if the extra is not a
            // UserInfoModel.
            val parcelable: Parcelable = getParcelable(USER_INFO_KEY)
            userInfoModel = parcelable as UserInfoModel
            val avatarUrl = userInfoModel.avatar?: ""
        Glide.with(this)
            .load(avatarUrl)
            .placeholder(R.drawable.mine_my_account_ic)
            .error(R.drawable.mine_my_account_ic)
            .into(getAvatarView())
    }

    override fun initView() {
            // Routes taps on modificationTv to this activity's onClick.
            setOnClickListener(this, R.id.modificationTv)
    }

    /**
     * Builds the crop screen settings: a 1:1 frame, free-style cropping, hidden bottom controls
     * and output into the sandbox directory. Colours come from the global picker style when one is
     * set.
     */
    fun createCropOptions(): UCrop.Options{
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            setFreeStyleCropEnabled(true)
            setShowCropFrame(false)
            withAspectRatio(1.0f, 1.0f)
            setCropOutputPathDir(getSandboxDir())
            isCropDragSmoothToCenter(false)
            isForbidCropGifWebp(true)
            isForbidSkipMultipleCrop(true)
            setMaxScaleMultiplier(100.0f)
        }
        // Crop screen colors follow the picker style when one is set
        val selectorStyle = GlobalPickerSettings.selectorStyle
        val toolbarWidgetColor: Int
        // The picker style applies only when it exists and its status bar colour is nonzero. For
        // example, with status bar colour X and title text colour 0, both bars become X and
        // toolbar widgets white. With no style, both bars are grey and the widgets white.
        if (selectorStyle != null && selectorStyle.mainStyle.statusBarColor != 0) {
            val mainStyle = GlobalPickerSettings.selectorStyle.mainStyle
            val isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack
            val statusBarColor = mainStyle.statusBarColor
            options.isDarkStatusBarBlack(isDarkStatusBarBlack)
            if (statusBarColor != 0) {
                options.setStatusBarColor(statusBarColor)
                options.setToolbarColor(statusBarColor)
            } else {
                options.setStatusBarColor(ContextHelper.getColor(this, R.color.ps_color_grey))
                options.setToolbarColor(ContextHelper.getColor(this, R.color.ps_color_grey))
            }
            val titleBarStyle = GlobalPickerSettings.selectorStyle.titleBarStyle
            // A title text colour of 0 is treated as unset and falls back to white.
            toolbarWidgetColor = if (titleBarStyle.titleTextColor != 0) {
                titleBarStyle.titleTextColor
            } else {
                ContextHelper.getColor(this, R.color.ps_color_white)
            }
        } else {
            options.setStatusBarColor(ContextHelper.getColor(this, R.color.ps_color_grey))
            options.setToolbarColor(ContextHelper.getColor(this, R.color.ps_color_grey))
            toolbarWidgetColor = ContextHelper.getColor(this, R.color.ps_color_white)
        }
        options.setToolbarWidgetColor(toolbarWidgetColor)
        return options
    }

    fun getAvatarView(): AppCompatImageView{
        return avatarViewLazy
    }

    /**
     * Two network steps in sequence: temporary credentials first, then an upload under the
     * userAvatarImage/ prefix. The local avatarUrl is shared by the callbacks: onSuccess writes it
     * and onAllComplete reads it.
     */
    fun uploadLocalAvatar(path: String){
        var avatarUrl: String = ""
        EasyHttp.get(this)
            .api(GetOSSTokenApi())
            .request(object : OnHttpListener<HttpData<GetOSSTokenApi.Bean>>{
                override fun onHttpSuccess(data: HttpData<GetOSSTokenApi.Bean>?) {
                    // A null response or null payload closes the dialog and stops here.
                    val bean= data?.getData()?: run { hideDialog(); return }
                    val ossUploader = createOssUploader(bean.getAccessKeyId(),
                        bean.getAccessKeySecret(),
                        bean.getSecurityToken())
                    
                    ossUploader.uploadFiles(arrayListOf(path), "userAvatarImage/"
                        ,object : OssUploader.UploadCallback{
                            override fun onSuccess(objectKey: String){
                                // Public URL of the uploaded object
                                avatarUrl= "https://media.example/" + objectKey
                            }
                            override fun onAllComplete(){
                                // Null name or sex becomes an empty string, so the update resends
                                // the stored profile values alongside the new avatar URL.
                                updateUserAvatar(userName = userInfoModel.userName?: "",
                                    avatarAlias = avatarUrl,
                                    sex = userInfoModel.sex?: "")
                            }
                            override fun onError(errorMsg: String){
                                ToastUtil.show(errorMsg)
                                hideDialog()
                            }
                        }
                    )
                }

                override fun onHttpFail(throwable: Throwable) {
                    ToastUtil.show("error code: get oss fail")
                    hideDialog()
                }
            })
        
    }

    /**
     * Returns an app-specific directory path with a trailing separator, creating the directory on
     * first use. If getExternalFilesDir returns null, File ignores the null parent and the path
     * becomes relative.
     */
    fun getSandboxDir(): String{
        val externalFilesDir = getExternalFilesDir("")
        val sandboxDir= File(externalFilesDir?.absolutePath, "TattooSandbox")
        if (!sandboxDir.exists()) sandboxDir.mkdirs()
        return sandboxDir.absolutePath+File.separator
    }

    private fun createOssUploader(accessKeyId: String, accessKeySecret: String, securityToken: String): OssUploader{
        // Each upload builds a fresh uploader bound to the credentials just fetched.
        val ossUploader = OssUploader(this, 3)
        ossUploader.initOssClient(accessKeyId, accessKeySecret, securityToken)
        return ossUploader
    }

    @LogInterval
    override fun onClick(view: View?){
        // Only modificationTv is handled; other views are ignored.
        when(view?.id){
            R.id.modificationTv->{
                // Configures a single-image picker: the camera tile is shown, preview is on, gif
                // and webp skip cropping, and cropping goes through CropCallback. The result is
                // delivered to pickImageLauncher.
                val pictureSelector = PickerBuilder2.create(this)
                val selectionModel = SpanBuilder(pictureSelector, 1)
                val selectorStyle = MediaPicker.createSelectorStyle(ContextUtils.get(this))
                if (selectorStyle != null) {
                    // Stored globally so createCropOptions can read it when cropping starts; a
                    // null style leaves any earlier value in place.
                    GlobalPickerSettings.selectorStyle = selectorStyle
                }
                val engineModel = selectionModel.setImageEngine(PickerType.InstanceHolder.instance)
                    .setMaxSelectNum(1)
                    .setCropEngine(CropCallback())
                    .setSandboxFileEngine(MediaPicker.SandboxFileEngine())
                // No file is filtered out
                GlobalPickerSettings.fileFilterListener = FileFilterListener { false }
                engineModel.config.isPageSyncAsCount = true
                engineModel.config.isFastSlidingSelect = true
                engineModel.config.isDisplayCamera = true
                val mimeModel = engineModel.setSkipCropMimeType("image/gif", "image/webp")
                    .isMaxSelectEnabledMask(true)
                    .isDirectReturnSingle(false)
                mimeModel.config.isPreviewFullScreenMode = true
                val previewModel = mimeModel.isPreviewImage(true)
                previewModel.config.isPreviewZoomEffect = true
                previewModel.config.isWebp = false
                previewModel.config.isBmp = false
                val resultModel = previewModel.isOriginalControl(true)
                    .setSelectionMode(1)
                resultModel.config.isGif = false
                resultModel.forResult(pickImageLauncher)
            }
        }
    }


    /**
     * Saves the profile with the new avatar URL. On success it shows the server message and closes
     * the screen. On failure the screen stays open, so the user can pick again.
     */
    private fun updateUserAvatar(userName: String, avatarAlias: String, sex: String){
        EasyHttp.post(this)
            .api(UpdateUserInfoApi().apply {
                setUserName(userName)
                setAvatar(avatarAlias)
                setSex(sex)
            })
            .request(object : OnHttpListener<HttpData<*>> {
                override fun onHttpSuccess(result: HttpData<*>?) {
                    hideDialog()
                    result?.let { ToastUtil.show(it.getMsg()) }
                    // No result is set, so the caller learns of the change only by reloading user
                    // info.
                    finish()
                }

                override fun onHttpFail(e: Throwable) {
                    hideDialog()
                    ToastUtil.show(e.message)
                    
                }
            })
    }

    /**
     * An inner class, so it can reach createCropOptions on the enclosing activity; the picker
     * calls onStartCrop for each image that needs cropping.
     */
    inner class CropCallback: CropEngine{
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: java.util.ArrayList<String>,
            requestCode: Int
        ) {
            val options=  createCropOptions()
            UCrop.of(srcUri, destinationUri, dataSource).apply {
                withOptions(options)
                setImageEngine(object : ImageLoader {
                    override fun loadImage(context: Context, url: String, imageView: ImageView) {
                        // Skips loading when the context is no longer usable, so no request is
                        // made against a destroyed screen.
                        if (!MediaPicker.isContextValid(context)) {
                            return
                        }
                        LogUtils.d("ImageFileCropEngine===1", "url: " + url)
                        // Crop-screen thumbnails are decoded at a fixed 180 by 180 to keep them
                        // small.
                        Glide.with(context).load(url).override(180, 180).into(imageView)
                    }

                    override fun loadBitmap(
                        context: Context,
                        url: Uri,
                        maxWidth: Int,
                        maxHeight: Int,
                        call: ImageLoader.BitmapCallback<Bitmap>?
                    ) {
                        LogUtils.d("ImageFileCropEngine===2", "url: " + url)
                        // Decodes the bitmap scaled to the crop screen's limits and hands it to
                        // the callback; if the load is cleared, the callback receives null
                        // instead.
                        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    call?.onResult(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    call?.onResult(null)
                                }
                            })
                    }
                })
                // Started from the picker's fragment with its request code, so the cropped result
                // returns to the picker rather than to this activity.
                start(fragment.requireContext(), fragment, requestCode)
            }

        }
    }
}
