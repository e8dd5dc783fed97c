/*
 * Shows one post passed in through an Intent, with its images, author, text and comment list, and
 * lets the user post a comment or a reply. initData reads the post, fills the header views and
 * starts loadComments, while initView wires the comment list, the send button and a layout
 * listener on the window's decor view. Tapping a comment stores its id in replyId, which
 * sendComment sends as the parent id; replyId is cleared after a successful send, or when the
 * keyboard closes with the input empty. Network calls run on IO coroutines in lifecycleScope and
 * switch to Main to update views.
 */
package com.galmedex.eztattooprinter.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.model.LinkType
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeEditText
import com.galmedex.eztattooprinter.R
import com.galmedex.eztattooprinter.http.api.AddCommentsApi
import com.galmedex.eztattooprinter.http.api.GetCommentsApi
import com.galmedex.eztattooprinter.http.model.HttpData
import com.galmedex.eztattooprinter.ui.adapter.CommentAdapter
import com.galmedex.eztattooprinter.ui.adapter.MomentImageAdapter
import com.galmedex.eztattooprinter.ui.model.CommentModel
import com.galmedex.eztattooprinter.ui.model.DynamicModel
import com.galmedex.eztattooprinter.widget.XCollapsingToolbarLayout
import app.log.annotation.LogInterval as SingleClick
import base.BaseActivity
import decoration.LineItemDecoration
import ext.bindText
import util.ContextUtils
import media.MediaPicker
import media.PickerType
import config.GlobalPickerSettings
import pickerconfig.PickerDefaults
import entity.MediaItem
import app.media2.PickerBuilder
import app.media2.PickerBuilder2
import toast.ToastUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentDetailsActivity: BaseActivity(), XCollapsingToolbarLayout.OffsetChangedListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Kept so onDestroy removes the layout listener from the same view it was added to.
     */
    private var decorView: View? = null
    private val collapsingToolbarLayout by lazy { findViewById<XCollapsingToolbarLayout>(R.id.ctl_home_bar) }
    private val lineView by lazy { findViewById<View>(R.id.lineView2) }
    private val avatarView by lazy { findViewById<AppCompatImageView>(R.id.avatarIv) }
    private val usernameTv by lazy { findViewById<AppCompatTextView>(R.id.usernameTv) }
    private val releaseTimeTv by lazy { findViewById<AppCompatTextView>(R.id.releaseTimeTv) }
    private val messageView by lazy { findViewById<ExpandableTextView>(R.id.messageTv) }
    private val imageListView by lazy { findViewById<RecyclerView>(R.id.imageListView) }
    private val commentListView by lazy { findViewById<RecyclerView>(R.id.commentExpandableListView) }
    private val voiceView by lazy { findViewById<AppCompatImageView>(R.id.voiceIv) }
    private val editTextMessage by lazy { findViewById<ShapeEditText>(R.id.editTextMessage) }
    private val sendButton by lazy { findViewById<ShapeButton>(R.id.buttonSend) }
    private val sendLayout by lazy { findViewById<View>(R.id.sendLayout) }
    private val commentTextView by lazy { findViewById<AppCompatTextView>(R.id.commentTv) }

    /**
     * Last list returned by a successful load, kept in step with the adapter so a click position
     * maps to the same model; null until the first load succeeds.
     */
    private var comments: List<CommentModel>? = null

    private lateinit var mAdapter: CommentAdapter

    /**
     * Empty means a top-level comment; otherwise it holds the id of the comment being replied to,
     * and it is sent as the parent id by both sendComment and loadComments.
     */
    private var replyId = ""
    /**
     * True from the layout pass that first sees the keyboard until the pass that sees it gone, so
     * the hide handling in onGlobalLayout runs once per close.
     */
    private var keypadShown = false
    var dynamicModel: DynamicModel? = null
    /**
     * String form of the post id used by loadComments; it stays empty if no post arrives in the
     * Intent.
     */
    private var dynamicId = ""

    companion object {
        private const val EXTRA_DYNAMIC_MODEL = "dynamic_model"
        private const val REQUEST_CODE = 201

        /**
         * NEW_TASK is added only when the context is not an Activity. The launch goes through the
         * given launcher, so the result returns to whoever registered it.
         */
        fun start(launcher: ActivityResultLauncher<Intent>, context: Context, dynamicModel: DynamicModel) {
            val intent = Intent(context, CommentDetailsActivity::class.java)
            intent.putExtra(EXTRA_DYNAMIC_MODEL, dynamicModel)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launcher.launch(intent)
        }

        /**
         * Lets callers compare against the code that onLeftClick sets as the result code.
         */
        fun getRequestCode(): Int {
            return REQUEST_CODE
        }

        fun getExtraKey(): String {
            return EXTRA_DYNAMIC_MODEL
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_comment_details
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val mine: DynamicModel?
        if (Build.VERSION.SDK_INT >= 33) {
            mine = intent.getParcelableExtra(EXTRA_DYNAMIC_MODEL, DynamicModel::class.java)
        } else {
            mine = intent.getParcelableExtra(EXTRA_DYNAMIC_MODEL)
        }
        // With no post in the Intent nothing is bound or loaded, and the views keep their layout
        // defaults.
        if (mine != null) {
            dynamicModel = mine
            dynamicId = mine.getDynamicId().toString()
            // Called only after dynamicId is set, since loadComments reads it.
            loadComments()
            val imageUrlString = mine.getImageUrl()
            if (imageUrlString != null) {
                // Splits a comma-separated URL list and drops blanks, e.g. "a.jpg, ,b.jpg" becomes
                // ["a.jpg","b.jpg"].
                val imageUrls = imageUrlString.split(",").map { it.trim() }.filter { it.isNotEmpty() }
                if (imageUrls.isNotEmpty()) {
                    val postImageAdapter = MomentImageAdapter()
                    postImageAdapter.submitList(imageUrls)
                    // One image gives one column, 2 to 4 give two (4 images form a 2x2 grid), and
                    // 5 or more give three.
                    val columnCount = when (imageUrls.size) {
                        0, 1 -> 1
                        in 2..4 -> 2
                        else -> 3
                    }
                    imageListView.layoutManager = QuickGridLayoutManager(this, columnCount)
                    imageListView.adapter = postImageAdapter
                    imageListView.visibility = View.VISIBLE
                    // Built in the same order as the grid with the image MIME type, so a tapped
                    // grid position indexes the same item in the preview.
                    val mediaItems = ArrayList<MediaItem>()
                    for (url in imageUrls) {
                        mediaItems.add(MediaItem.create(url, PickerDefaults.imageMimeType()))
                    }
                    // Opens a preview of all post images, starting at the tapped one.
                    postImageAdapter.setOnItemClickListener { _, _, position ->
                        val previewBuilder = PickerBuilder(PickerBuilder2.create(this))
                        previewBuilder.config.previewMode = true
                        val typedBuilder = previewBuilder.setImageEngine(PickerType.InstanceHolder.instance)
                        // 仅在有可用配置时覆盖全局选择器配置
                        val pickerOptions = MediaPicker.getOptions(ContextUtils.get(this))
                        if (pickerOptions != null) {
                            GlobalPickerSettings.pickerOptions = pickerOptions
                        }
                        typedBuilder.startPreview(position, false, mediaItems)
                    }
                } else {
                    imageListView.visibility = View.GONE
                }
            } else {
                imageListView.visibility = View.GONE
            }
            // Avatar is center-cropped with corners rounded by dp_4; the same drawable serves as
            // placeholder and error image.
            val multiTransformation = RequestOptions().transform(CenterCrop(), RoundedCorners(resources.getDimensionPixelSize(R.dimen.dp_4)))
            Glide.with(this)
                .load(mine.getAvatarUrl()).apply(multiTransformation)
                .placeholder(R.drawable.mine_my_account_ic)
                .error(R.drawable.mine_my_account_ic)
                .into(avatarView)
            messageView.bind(mine)
            val contentText = mine.getContentText()
            if (contentText != null) {
                messageView.setContent(contentText)
                messageView.visibility = View.VISIBLE
            } else {
                messageView.visibility = View.GONE
            }
            usernameTv.bindText(mine.getUserDisplayName())
            releaseTimeTv.bindText(mine.getCreateTimeText())
            // Starts from the count stored in the post; loadComments later replaces it with the
            // size of the list it receives.
            commentTextView.text =getString(R.string.comment_details_title)+"("+mine.getCommentsNum()+")"
            // Only links of LINK_TYPE are copied to the clipboard and confirmed with a toast;
            // other span types do nothing here.
            messageView.setLinkClickListener { spanTextBeanType, string, selfContent ->
                if (spanTextBeanType == LinkType.LINK_TYPE) {
                    ClipboardUtils.copyText(string)
                    ToastUtil.show(getString(R.string.tutorial_copy_success)+":$string")

                }
            }
        }
    }

    override fun initView() {
        voiceView.visibility = View.GONE
        editTextMessage.hint =getString(R.string.say_something_input_hint)
        // Lets onOffsetChanged toggle the divider line as the toolbar collapses.
        collapsingToolbarLayout.offsetChangedListener = this
        // 给 Activity 的 DecorView 添加视图树监听
        decorView = window.decorView
        // onGlobalLayout runs on each layout pass of the window, which is how keyboard show and
        // hide are detected.
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(this)

        // Routes send button taps to onClick.
        setOnClickListener(this, sendButton)
        mAdapter= CommentAdapter()
        commentListView.layoutManager = LinearLayoutManager(this)
        commentListView.addItemDecoration(LineItemDecoration(
            resources.getDimensionPixelSize(R.dimen.dp_1),
            ContextCompat.getColor(
            this,
            R.color.common_line_color)))
        commentListView.adapter = mAdapter
        // Tapping a comment makes it the reply target: the hint names its author, replyId takes
        // its id and the keyboard opens. Before the first successful load, comments is null and
        // taps are ignored.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (comments!=null){
                val model=comments!![position]
                val hint=String.format(getString(R.string.say_something_input_hint2), model.userName)
                editTextMessage.hint =hint
                replyId=model.id.toString()
                KeyboardUtils.showSoftInput(editTextMessage)
            }
        }
        // The send button starts disabled and is enabled only while the input is non-empty;
        // whitespace alone still counts as text.
        sendButton.isEnabled = false
        editTextMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    sendButton.isEnabled = false
                } else {
                    sendButton.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
    }

    /**
     * Concrete subclasses give execute a fixed generic response type to parse into.
     */
    class CommentsResponse : ResponseClass<HttpData<List<CommentModel>>>()

    class SendCommentResponse : ResponseClass<HttpData<List<CommentModel>>>()

    private fun sendComment(){
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The request carries the input text, the post id and replyId; an empty replyId
                // posts a top-level comment.
                val response = EasyHttp.post(this@CommentDetailsActivity)
                    .api(AddCommentsApi().apply {
                        setCommentsContent(editTextMessage.text.toString())
                        setActivityId(dynamicModel?.getDynamicId())
                        setParentCommentId(replyId)
                    })
                    .execute(SendCommentResponse())
                withContext(Dispatchers.Main) {
                    // The keyboard is hidden whatever the outcome. On failure the text and the
                    // reply target are kept, so the user can send again.
                    KeyboardUtils.hideSoftInput(editTextMessage)
                    // The input is cleared and the list reloaded only on success.
                    if (response.isSuccess()){
                        // replyId is reset before loadComments, so the reload requests with an
                        // empty parent id.
                        replyId=""
                        editTextMessage.hint=getString(R.string.say_something_input_hint)
                        editTextMessage.setText("")
                        editTextMessage.clearFocus()
                        loadComments()
                    }
                }
            }catch (e: CancellationException) {
                throw e
            }catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    ToastUtil.show(e.message)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun loadComments(){
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = EasyHttp.post(this@CommentDetailsActivity)
                    .api(GetCommentsApi().apply {
                        setActivityId(dynamicId)
                        setParentCommentId(replyId)
                    })
                    .execute(CommentsResponse())
                withContext(Dispatchers.Main) {
                    // A non-success response or null data leaves the previous list and count on
                    // screen.
                    if (response.isSuccess()){
                        val result=response.getData()
                        if (result!=null){
                            // comments and the adapter get the same list, which keeps click
                            // positions valid.
                            comments=result
                            commentTextView.text =getString(R.string.comment_details_title)+"("+(result.size)+")"
                            mAdapter.submitList(result)
                        }
                    }
                }
            }catch (e: CancellationException) {
                throw e
            }catch (e: Throwable) {
                ToastUtil.show(e.message)
            }
        }
    }

    override fun onOffsetChanged(layout: XCollapsingToolbarLayout?, isTitleMode: Boolean) {
        // The divider shows only while the toolbar is expanded.
        lineView.visibility = if (isTitleMode) View.GONE else View.VISIBLE
    }

    @SingleClick
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonSend-> {
                sendComment()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Done after super.onDestroy, using the same decorView the listener was added to.
        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }



    override fun onGlobalLayout() {
        // Keyboard height is the root view height minus the bottom of the visible frame. For
        // example, a root of 2400 px with a visible bottom of 1600 gives 800, so the send bar
        // moves up 800 px. Differences of 100 px or less count as no keyboard.
        val r = Rect()
        decorView?.getWindowVisibleDisplayFrame(r)
        // If decorView is null, the height is 0 and the frame stays empty, so the result is 0 and
        // the hidden branch runs.
        val screenHeight = decorView?.rootView?.height ?: 0
        val keypadHeight = screenHeight - r.bottom
        if (keypadHeight > 100) {
            // 键盘显示中 → 上移 sendLayout
            keypadShown = true
            sendLayout.translationY = -keypadHeight.toFloat()
        } else {
            // 键盘隐藏 → 恢复位置
            sendLayout.translationY = 0f
            // Only on the shown-to-hidden change with an empty input does the reply target go back
            // to a top-level comment; typed text keeps the reply target.
            if (keypadShown && (editTextMessage.text==null||editTextMessage.text!!.isEmpty())){
                replyId=""
                editTextMessage.hint=getString(R.string.say_something_input_hint)
            }
            keypadShown = false
        }
    }

    override fun onLeftClick(titleBar: TitleBar?) {
       // The result code is the same value as REQUEST_CODE, 201. It is set only through the title
       // bar's left button, before the base class handles the click.
       setResult(REQUEST_CODE)
        super.onLeftClick(titleBar)
    }
}
