/*
 * Builds the home screen: a toolbar with printer, QR-scan and tutorial shortcuts, a
 * printer-connection icon, and a tab strip bound to a ViewPager2 of category pages. initView wires
 * the views and attaches the tab mediator. It also observes the connection LiveData of the
 * activity-scoped DeviceInfoViewModel to swap the icon. initData seeds categoryBeans with a local
 * entry (id -1), adds a history entry (id 0) only when printed history exists, then requests
 * server categories. The pages are built in onHttpEnd, so they come from whatever list was
 * gathered, whether or not the request succeeded. Every StatusHost method forwards to StatusHelper
 * with this fragment as the host.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import com.gyf.immersionbar.ImmersionBar;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;


import base.BaseHomeFragment;
import app.HomeFragmentAdapter;

import app.log.annotation.LogInterval;

import app.printer.ImagePrinter;

import ui.common.StatusHelper;
import ui.common.StatusHost;

import app.device.viewmodel.DeviceInfoViewModel;

import com.blankj.utilcode.util.LanguageUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.http.api.Banner600Api;
import com.galmedex.eztattooprinter.http.api.CategoryApi;
import com.galmedex.eztattooprinter.http.model.HttpData;
import com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity;
import com.galmedex.eztattooprinter.ui.activity.HomeActivity;
import com.galmedex.eztattooprinter.ui.activity.QRCodeActivity;
import com.galmedex.eztattooprinter.ui.activity.TutorialActivity;
import com.galmedex.eztattooprinter.ui.model.ResourceModel;
import com.galmedex.eztattooprinter.widget.StatusLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public final class HomeFragment extends BaseHomeFragment<HomeActivity>
        implements StatusHost {

    /**
     * Holds the fully qualified class name, for example
     * com.galmedex.eztattooprinter.ui.fragment.HomeFragment.
     */
    public static final String TAG = HomeFragment.class.getName();
    public Toolbar toolbar;
    public StatusLayout statusLayout;
    public ImageView printerIv;
    public ImageView qrScanIv;
    public ImageView connectStatusIv;
    public TabLayout tabLayout;
    public ViewPager2 homePager;
    /**
     * One entry per page. initData adds the local and optional history entries first,
     * loadCategories appends the server list, and setupTabs sorts the result and turns each entry
     * into a page.
     */
    public List<CategoryApi.Bean> categoryBeans = new ArrayList<>();
    /**
     * A new history entry is built on each initData call, but it only joins categoryBeans when
     * loadHistoryItems returns at least one item.
     */
    public CategoryApi.Bean historyBean;
    public boolean firstLoad = true;
    public AppCompatTextView tutorialTv;
    public HomeFragmentAdapter pagerAdapter;
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance any other caller
     * gets from that activity for DeviceInfoViewModel.
     */
    public DeviceInfoViewModel viewModel;
    public boolean dataLoaded = false;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.tb_home_title);
        qrScanIv = findViewById(R.id.iv_qrscan);
        statusLayout = findViewById(R.id.hl_status_hint);
        printerIv = findViewById(R.id.iv_printer);
        connectStatusIv = findViewById(R.id.iv_connect_status);
        tabLayout = findViewById(R.id.tabLayout);
        homePager = findViewById(R.id.vp_home_pager);
        tutorialTv = findViewById(R.id.tv_title_tutorial);
        // The adapter starts with no pages; setupTabs fills it after the category request ends.
        pagerAdapter = new HomeFragmentAdapter(getAttachActivity());
        homePager.setAdapter(pagerAdapter);
        // With autoRefresh set to true, the mediator rebuilds the tabs when the adapter reports
        // changes. This lets the labels follow the pages that setupTabs adds later; configureTab
        // supplies each label.
        new TabLayoutMediator(tabLayout, homePager, true,
                // 自定義配置tab
                (tab, position) -> configureTab(tab, position)
        ).attach();
        // Lets ImmersionBar adjust the toolbar for the status bar area of the attached activity.
        ImmersionBar.setTitleBar(getAttachActivity(), toolbar);
        setOnClickListener(this, R.id.iv_printer, R.id.iv_qrscan, R.id.tv_title_tutorial);
        
        // 初始化ViewModel并观察连接状态变化
        viewModel = new ViewModelProvider(requireActivity()).get(DeviceInfoViewModel.class);
        // LiveData passes the latest value once the fragment is active, so the icon matches the
        // current connection state as well as later changes.
        viewModel.isConnected().observe(this, isConnected -> {
            updateConnectIcon(isConnected);
        });
    }

    /**
     * 更新连接图标显示
     * @param isConnected 连接状态
     */
    public final void updateConnectIcon(boolean isConnected) {
        // true shows the connected drawable and false shows the disconnected one.
        int iconRes = isConnected ? 
            R.drawable.home_printer_connected_ic : 
            R.drawable.home_printer_disconnected_ic;
        
        connectStatusIv.setImageDrawable(ContextCompat.getDrawable(getAttachActivity(), iconRes));
    }

    @Override
    public void initData() {
        // Id -1 marks the local page. It uses the same localized string for both names, so its
        // label does not depend on the locale check in setupTabs.
        CategoryApi.Bean localBean = new CategoryApi.Bean();
        localBean.setCategoryId(-1);
        localBean.setName(getString(R.string.home_local));
        localBean.setNameEn(getString(R.string.home_local));
        categoryBeans.add(localBean);

        historyBean = new CategoryApi.Bean();
        historyBean.setCategoryId(0);
        historyBean.setName(getString(R.string.home_history));
        historyBean.setNameEn(getString(R.string.home_history));

        // History is checked only here. If history first appears after this point, no history tab
        // is added until initData runs again.
        List<ResourceModel> postcards = ImagePrinter.getInstance().loadHistoryItems();

        if(!postcards.isEmpty()) {
            categoryBeans.add(historyBean);
        }

        // Must run after the local and history entries are added, because onHttpEnd builds the
        // pages from this whole list.
        loadCategories();

    }

    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisibleChanged(boolean isVisibleToUser) {
    }

    public final void loadCategories() {
        // The request is tied to this fragment through EasyHttp.get(this). onHttpStart shows the
        // loading status, and onHttpEnd, the closing callback, builds the tabs.
        EasyHttp.get(this)
                .api(new Banner600Api())
                .request(new OnHttpListener<HttpData<List<CategoryApi.Bean>>>() {

                    @Override
                    public void onHttpSuccess(HttpData<List<CategoryApi.Bean>> data) {
                        // When isSuccess is false, nothing is appended and only the seeded entries
                        // become pages.
                        if(data.isSuccess()) {
                            List<CategoryApi.Bean> beans = data.getData();
                            if (beans != null && !beans.isEmpty()) {
                                // Server entries are appended after the seeded ones; setupTabs
                                // sorting decides the final order.
                                categoryBeans.addAll(beans);
                            }else {
                                StatusHelper.showEmptyStatus(HomeFragment.this);
                            }
                        }
                        StatusHelper.hideStatus(HomeFragment.this);
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        StatusHelper.hideStatus(HomeFragment.this);
                    }

                    @Override
                    public void onHttpStart(Call call) {
                        StatusHelper.showLoadingStatus(HomeFragment.this);
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        // Tabs are built here instead of in onHttpSuccess, so a failed request
                        // still gives the local page and, if present, the history page.
                        setupTabs(categoryBeans);
                    }
                });
    }

    public void setupTabs(List<CategoryApi.Bean> categories) {
        // Sorting uses CategoryApi.Bean's own ordering, which places the seeded ids -1 and 0 among
        // the server entries.
        Collections.sort(categories);
        for(int i=0;i< categories.size();i++) {
            CategoryApi.Bean bean = categories.get(i);
            String categoryName = "";
            // Uses the language set inside the app if there is one, otherwise the system language.
            Locale userLocale = LanguageUtils.isAppliedLanguage() ? LanguageUtils.getAppliedLanguage() : LanguageUtils.getSystemLanguage();
            // Chinese names are used only when both language and country match Locale.CHINA (zh,
            // CN). zh-TW or en-US fall through to getNameEn.
            if (Locale.CHINA.getLanguage().equals(userLocale.getLanguage()) && Locale.CHINA.getCountry().equals(userLocale.getCountry())) {
                categoryName = bean.getName();

            } else {
                categoryName = bean.getNameEn();
            }
            int categoryId = bean.getCategoryId();
            // After sorting, i is both the page index and the tab index passed to the new page.
            pagerAdapter.addFragment(ResourcesFragment.newInstance(i, categoryId, categoryName), categoryName, i);

        }
        // Keeps every page alive offscreen. categoryBeans always holds at least the local entry,
        // so the limit is at least 1, which ViewPager2 requires.
        homePager.setOffscreenPageLimit(categories.size());
    }

    private void configureTab(TabLayout.Tab tab, final int position) {
        // The mediator calls this for each tab, and the text is the title stored by addFragment in
        // setupTabs.
        tab.setText(pagerAdapter.getTitle(position));
    }

    /**
     * {@link View.OnClickListener}
     *
     * @param view 被点击的 View
     */
    @Override
    @LogInterval
    public void onClick(View view) {
        // Compares by identity against the views found in initView; clicks on any other view do
        // nothing.
        if (view == printerIv) {
            // The printer icon opens the Bluetooth connection screen.
            startActivity(BlueConnectActivity.class);
        }  else if (view == tutorialTv) {
            startActivity(TutorialActivity.class);
        } else if (view == qrScanIv) {
            QRCodeActivity.start(requireActivity(), 1);
        }
    }

    /**
     * This and the StatusHost methods below pass this fragment to a StatusHelper call, which draws
     * into the layout returned by getStatusLayout.
     */
    @Override
    public void showStatusIcon(int iconRes, int stringRes, StatusLayout.RetryListener retryListener) {
        StatusHelper.showErrorStatus(this, iconRes, stringRes, retryListener);
    }


    @Override
    public void showStatusView(Drawable icon, CharSequence text, boolean showRetry, StatusLayout.RetryListener listener, StatusLayout.ActionListener actionListener) {
        StatusHelper.showCustomStatus(this, icon, text, showRetry, listener, actionListener);
    }

    @Override
    public void showLoadingAnimation(int resId) {
        StatusHelper.showTextStatus(this, resId);
    }

    @Override
    public void showLoading() {
        StatusHelper.showLoadingStatus(this);
    }

    @Override
    public void clearStatus() {
        StatusHelper.hideStatus(this);
    }

    @Override
    public void showContent() {
        StatusHelper.showEmptyStatus(this);
    }

    @Override
    public void setRetryListener(StatusLayout.RetryListener listener) {
        StatusHelper.showRequestError(this, listener);
    }

    @Override
    public void setActionListener(StatusLayout.ActionListener listener) {
        StatusHelper.showLoginStatus(this, listener);
    }

    @Override
    public void showLoginPrompt(int titleResId, int messageResId, boolean showRetry, StatusLayout.ActionListener listener) {
        StatusHelper.showErrorWithAction(this, titleResId, messageResId, showRetry, listener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter when the view is destroyed drops the pager's hold on it.
        // pagerAdapter itself stays referenced by the field.
        homePager.setAdapter(null);
    }

    @Override
    public StatusLayout getStatusLayout() {
        // This is null until initView has run.
        return statusLayout;
    }

}
