/*
 * Shows a paged feed in a RecyclerView with pull-to-refresh, and lets the user pick images to
 * start a new post. initView builds the adapter and starts collecting a paging flow from
 * GetAllActivityPagerProvider into DiscoverAdapter. The adapter's refresh load state then switches
 * the status layout between loading, empty, content, error and login views. The title bar's right
 * button opens a camera-or-album menu, and picked media goes to SendMomentsActivity through
 * startForResult. Returned result codes trigger a reload and, for some codes, a scroll to the top
 * once the reload settles.
 */
package com.galmedex.eztattooprinter.ui.fragment

import android.content.Intent
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.TitleBar
import com.galmedex.eztattooprinter.R
import com.galmedex.eztattooprinter.ui.activity.CommentDetailsActivity
import com.galmedex.eztattooprinter.ui.activity.HomeActivity
import com.galmedex.eztattooprinter.ui.activity.SendMomentsActivity
import com.galmedex.eztattooprinter.ui.adapter.DiscoverAdapter
import com.galmedex.eztattooprinter.ui.adapter.LoadStateFooterAdapter
import com.galmedex.eztattooprinter.ui.listener.GetAllActivityPagerProvider
import com.galmedex.eztattooprinter.ui.loginorregister.LoginAndRegisterActivity
import com.galmedex.eztattooprinter.widget.StatusLayout
import app.log.annotation.LogKeys as CheckPermissionsListener
import app.log.annotation.LogInterval as SingleClick
import base.BaseHomeFragment
import listener.ResultCallback
import decoration.LineItemDecoration
import app.dialog.MenuDialog
import entity.MediaItem
import util.AnimStyles
import util.ContextUtils
import media.MediaPicker
import app.media2.PickerBuilder2
import picker.PickerRequest
import ui.common.StatusHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class DiscoverFragment : BaseHomeFragment<HomeActivity>(), StatusHost {
    /**
     * Both views are found lazily on first use without synchronization, so they must not be read
     * before the layout from getLayoutId is inflated.
     */
    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recyclerView)}
    private val refreshLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<SwipeRefreshLayout>(R.id.refresh_layout)}
    /**
     * Both lateinit fields are assigned only in initAdapter, so the refresh listener and the
     * result handler below must not run before initView has.
     */
    private lateinit var mDiscoverAdapter: DiscoverAdapter
    private lateinit var repository: GetAllActivityPagerProvider

    companion object {
        /**
         * getInstance always returns this single fragment, created under a lock on the first call
         * and reused afterwards.
         */
        private val lazyInstance: DiscoverFragment by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DiscoverFragment()
        }

        fun getInstance(): DiscoverFragment {
            return lazyInstance
        }
    }


  override  fun getLayoutId(): Int = R.layout.activity_discover

   /**
    * initAdapter runs first because the refresh listener calls mDiscoverAdapter, which initAdapter
    * assigns.
    */
   override fun initView() {
        initAdapter()
      refreshLayout.setOnRefreshListener {
        mDiscoverAdapter.refresh()
      }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
      recyclerView.addItemDecoration(LineItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_2),
        ContextUtils.getColor(this@DiscoverFragment, R.color.common_line_color)))
      // The adapter receives the same startForResult launcher, so screens opened from list items
      // report back to the handler at the bottom of this class.
      mDiscoverAdapter = DiscoverAdapter(startForResult,attachActivity)
      // The footer shows the append load state, and its retry callback reruns only the failed page
      // load.
      recyclerView.adapter =
        mDiscoverAdapter.withLoadStateFooter(LoadStateFooterAdapter { mDiscoverAdapter.retry() })
      recyclerView.layoutManager = LinearLayoutManager(attachActivity)
      // 显示空状态
      showContent()
      // The spinner starts before the first page arrives; the collector below or the NotLoading
      // branch turns it off.
      refreshLayout.isRefreshing = true
       repository = GetAllActivityPagerProvider(this)
      // 监听数据变化
        lifecycleScope.launch(Dispatchers.IO) {
         // collectLatest cancels work on an older PagingData when a newer one is emitted, so only
         // the newest generation is submitted.
         repository.createPagingFlow().collectLatest { pagingData ->
          // 设置新的集合数据
             mDiscoverAdapter.submitData(pagingData)
             withContext(Dispatchers.Main) { refreshLayout.isRefreshing = false }
        }
      }
      // 监听适配器加载状态
      mDiscoverAdapter.addLoadStateListener { loadStates ->
          when (loadStates.refresh) {
              is LoadState.Loading -> {
                  // 显示加载中状态
                  refreshLayout.isRefreshing = true
                  // 判断当前页面没显示出任何数据且处于加载中状态
                  if (mDiscoverAdapter.itemCount == 0) {
                      // 显示加载中状态
                      showLoading()
                  }
              }


              is LoadState.NotLoading -> {
                  // Only the refresh state is checked here; append failures are left to the footer
                  // adapter.
                  refreshLayout.isRefreshing = false
                  // 判断是否已经获取到了数据
                  if (mDiscoverAdapter.itemCount == 0) {
                      // 显示空布局
                      showContent()
                  } else {
                      // 显示内容布局
                      clearStatus()
                  }
              }

              is LoadState.Error -> {
                refreshLayout.isRefreshing = false
                ((loadStates.refresh as LoadState.Error).error.message ?: "").let {
                            // An error whose message contains the re-login text shows the login
                            // view, whose action opens the login screen. Any other message shows
                            // an error view whose action reloads from the first page. An error
                            // with a null message shows the error view as well.
                            if(it.contains("请重新登录")){
                                setActionListener {
                                 // "请重新登录" 之后可以直接跳转登录界面
                                    LoginAndRegisterActivity.startForResult(startForResult, context, 0)
                                }
                            }else{
                                setRetryListener {
                                    mDiscoverAdapter.refresh()
                                }
                            }

                }

              }
          }

      }
    }


    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    @SingleClick
    @CheckPermissionsListener("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
    override fun onRightClick(titleBar: TitleBar?) {
            MenuDialog.Builder(requireContext())
                .setList(R.string.take_a_picture,
                    R.string.select_from_phone_album,
                    R.string.common_cancel)
                .setListener(MenuDialog.OnListener<Any> { dialog, position, _ ->
                    when (position) {
                        // Position 0 matches take_a_picture and requests a single item; both pick
                        // paths hand their results to addPickedImages.
                        0 -> PickerRequest(PickerBuilder2(this), 1)
                            .start(object : ResultCallback<MediaItem> {
                                override fun onResult(result: ArrayList<MediaItem>?) {
                                    addPickedImages(result)
                                }

                                override fun onCancel() {}
                            })
                        // Position 1 opens the album picker, capped at nine selections. Cancelling
                        // either picker does nothing.
                        1 -> MediaPicker.create(context)
                            .chooseMode(2)
                            .maxSelectNum(9)
                            .forResult(object : ResultCallback<MediaItem> {
                                override fun onResult(result: ArrayList<MediaItem>?) {
                                    addPickedImages(result)
                                }

                                override fun onCancel() {}
                            })
                        2 -> dialog.dismiss()
                    }
                })
                .setGravity(Gravity.CENTER)
                .setAnimStyle(AnimStyles.DIALOG)
                .show()
    }

    /**
     * A null or empty selection returns early, so SendMomentsActivity never starts without media.
     */
    fun addPickedImages(images: java.util.ArrayList<MediaItem>?) {
        if (images==null || images.isEmpty()){
            return}
        SendMomentsActivity.startForResult(startForResult, context, 0, images)
    }

    // 处理从本页面启动的界面返回的结果
    private  val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtils.d("startForResult===", "resultCode:" + result.resultCode)
            // Codes 200 and 202 reload and jump to the top. The code from
            // CommentDetailsActivity.getRequestCode() only reloads, and any other code is ignored.
            when (result.resultCode) {
                200,202-> {
                    mDiscoverAdapter.refresh()
                    lifecycleScope.launch {
                        // Waits for this refresh to start and settle once; if it settles as
                        // NotLoading, the list scrolls to position 0.
                        mDiscoverAdapter.loadStateFlow.first { it.refresh is LoadState.Loading }
                        val state = mDiscoverAdapter.loadStateFlow.first { it.refresh !is LoadState.Loading }
                        if (state.refresh is LoadState.NotLoading) {
                            recyclerView.scrollToPosition(0)
                        }
                    }
                }
                CommentDetailsActivity.getRequestCode() ->{
                    mDiscoverAdapter.refresh()
                }
                else -> Unit
            }
        }

    /**
     * Supplies the StatusLayout for StatusHost, looked up by id on every call rather than cached.
     */
    override fun getStatusLayout(): StatusLayout {
        return findViewById(R.id.statusLayout)
    }

    /**
     * Left empty; the initial load is started from initView through initAdapter.
     */
    override fun initData() {
    }
}
