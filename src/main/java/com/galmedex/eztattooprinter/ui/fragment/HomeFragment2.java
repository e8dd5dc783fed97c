/*
 * Home screen fragment that builds a category list, places a photo-picking child fragment in its
 * content area, and mirrors the printer's connection, paper and power state in toolbar icons.
 * initData adds a local entry, adds a history entry only when the printer has saved history, and
 * shows the child fragment. initView binds the views and then subscribes to the activity-scoped
 * DeviceInfoViewModel, whose two LiveData streams drive updateConnectStatus and the paper and
 * battery icons. Clicks open either the Bluetooth connection screen or the Mine screen. The
 * StatusHost methods hand this fragment to StatusHelper, which reaches the layout through
 * getStatusLayout.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import com.gyf.immersionbar.ImmersionBar;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.http.api.CategoryApi;
import com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity;
import com.galmedex.eztattooprinter.ui.activity.HomeActivity;
import com.galmedex.eztattooprinter.ui.activity.MineActivity;
import com.galmedex.eztattooprinter.ui.model.DeviceModel;
import com.galmedex.eztattooprinter.widget.StatusLayout;

import util.ContextUtils;
import app.log.annotation.LogInterval;
import base.AppFragment;
import app.printer.ImagePrinter;
import ui.common.StatusHelper;
import ui.common.StatusHost;
import app.device.viewmodel.DeviceInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragment2 extends AppFragment<HomeActivity> implements StatusHost {

@Override
public boolean isStatusBarEnabled() {
    return true;
}
@Override
public int getLayoutId() {
    // Layout that must contain every view id looked up in initView and the fl_home_photo container
    // used by initData.
    return R.layout.home_fragment_600;
}

/**
 * Returns null until initView has run.
 */
@Override
public StatusLayout getStatusLayout() {
    return statusLayout;
}

/**
 * Assigned in initView. updateConnectStatus and the device observers dereference these, so they
 * must not run earlier.
 */
public ImageView printerImageView, settingImageView, qualityStateView, batteryStateView;
public StatusLayout statusLayout;
public Toolbar toolbar;
public TextView connectStatusText, connectStatusView;
/**
 * initData appends without clearing, so each call adds entries again.
 */
public List<CategoryApi.Bean> categories = new ArrayList<>();
/**
 * Built in initData with id 0 and kept as a field even when no history exists and it stays out of
 * categories.
 */
public CategoryApi.Bean historyBean;
public boolean dataLoaded = false;

/**
 * Taken from the host activity in initView, so it is null before that call.
 */
public DeviceInfoViewModel viewModel;
/**
 * Fully qualified class name, e.g. com.galmedex.eztattooprinter.ui.fragment.HomeFragment2.
 */
public static final String TAG = HomeFragment2.class.getName();


public static HomeFragment2 newInstance() {
    return new HomeFragment2();
}

@Override
public void initData() {
    // Local entry uses id -1 and history uses id 0, and each sets name and nameEn to the same
    // string, so its label does not depend on which field a reader picks.
    CategoryApi.Bean localCategory = new CategoryApi.Bean();
    localCategory.setCategoryId(-1);
    localCategory.setName(getString(R.string.home_local));
    localCategory.setNameEn(getString(R.string.home_local));
    categories.add(localCategory);
    historyBean = new CategoryApi.Bean();
    historyBean.setCategoryId(0);
    historyBean.setName(getString(R.string.home_history));
    historyBean.setNameEn(getString(R.string.home_history));
    // With no saved history the list is just [local]; with at least one item it becomes [local,
    // history].
    if (!ImagePrinter.getInstance().loadHistoryItems().isEmpty()) {
        categories.add(historyBean);
    }
    CategoryApi.Bean clo = new CategoryApi.Bean();
        clo.setCategoryId(-1);
    clo.setName(getString(R.string.home_local));
    clo.setNameEn(getString(R.string.home_local));
    ResourcesFragment2 selectPhotoFragment = ResourcesFragment2.newInstance(0, -1, getString(R.string.home_local));
    // replace swaps out any fragment already in fl_home_photo, so repeated calls leave one child
    // rather than stacking them.
    getChildFragmentManager().beginTransaction().replace(R.id.fl_home_photo, selectPhotoFragment).commit();
}

@Override
public void initView() {
    toolbar = findViewById(R.id.tb_home_title);
    settingImageView = findViewById(R.id.img_home_setting);
    statusLayout = findViewById(R.id.hl_status_hint);
    printerImageView = findViewById(R.id.iv_printer);
    connectStatusView = findViewById(R.id.iv_connect_status);
    qualityStateView = findViewById(R.id.img_quezhi_state);
    batteryStateView = findViewById(R.id.img_dianliang_state);
    // Same id as connectStatusView, so both fields point at one TextView: the view whose text
    // updateConnectStatus sets is also the one whose clicks open the connection screen.
    connectStatusText = findViewById(R.id.iv_connect_status);
    // ImmersionBar pads the toolbar so its content sits below the status bar.
    ImmersionBar.setTitleBar(getAttachActivity(), toolbar);
    // onClick tells the three views apart by comparing the clicked view against the bound fields.
    setOnClickListener(this, R.id.iv_printer, R.id.img_home_setting, R.id.iv_connect_status);

    // The owner is the host activity, so every screen using that owner shares one
    // connection and device state.
    viewModel = new ViewModelProvider(getAttachActivity()).get(DeviceInfoViewModel.class);

    // Observing with this fragment as lifecycle owner delivers values only while it is at least
    // started, and LiveData replays the latest value on subscription.
    viewModel.isConnected().observe(this, new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isConnected) {
            updateConnectStatus(isConnected);
        }
    });

    viewModel.getDeviceInfo().observe(this, new Observer<DeviceModel>() {
        @Override
        public void onChanged(DeviceModel device) {
            // A null device leaves the icons as they are; the reset to disconnected icons happens
            // in updateConnectStatus instead.
            if(device != null){
                boolean isPaper = device.isPaper();
                int power = device.getPower();
                // Power of 1 or less counts as low: power 1 shows the no-connect battery icon,
                // power 2 shows the connected one.
                boolean isPower = power <= 1;
                if (isPaper) {
                    qualityStateView.setImageDrawable(ContextUtils.getDrawable(HomeFragment2.this, R.mipmap.ic_juanzhi_connect));
                } else {
                    qualityStateView.setImageDrawable(ContextUtils.getDrawable(HomeFragment2.this, R.mipmap.ic_juanzhi_no_connect));
                }

                if (isPower) {
                    batteryStateView.setImageDrawable(ContextUtils.getDrawable(HomeFragment2.this, R.mipmap.ic_power_no_connect));
                } else {
                    batteryStateView.setImageDrawable(ContextUtils.getDrawable(HomeFragment2.this, R.mipmap.ic_power_connect));
                }
            }
        }
    });

}

    // 防止快速连击
    @LogInterval
    @Override
    public void onClick(View view) {
        // Printer icon and status text lead to the same screen.
        if (view == printerImageView || view == connectStatusView) {
            startActivity(BlueConnectActivity.class);
        } else if (view == settingImageView) {
            MineActivity.startMineActivity(getAttachContext());
        }
    }

    public final void updateConnectStatus(boolean isConnected) {
        // On connect only text, colour and printer image change, and the paper and battery icons
        // wait for the next device info value; on disconnect all four are reset.
        if (isConnected) {
            connectStatusText.setText(getString(R.string.blue_connect_connected));
            connectStatusText.setTextColor(ContextUtils.getColor(this, R.color.color_connect));
            printerImageView.setBackgroundResource(R.mipmap.ic_blue_connected);
        } else {
            connectStatusText.setText(getString(R.string.mine_device_not_connected));
            connectStatusText.setTextColor(ContextUtils.getColor(this, R.color.red));
            printerImageView.setBackgroundResource(R.mipmap.ic_blue_no_connect);
            qualityStateView.setImageDrawable(ContextUtils.getDrawable(this, R.mipmap.ic_juanzhi_no_connect));
            batteryStateView.setImageDrawable(ContextUtils.getDrawable(this, R.mipmap.ic_power_no_connect));
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onLoginStateChanged(boolean isLoggedIn) {
    }

    /**
     * Each StatusHost method below forwards to a single StatusHelper call with this fragment as
     * host; the visible effect follows the helper called, e.g. hideStatus calls showLoadingStatus.
     */
    @Override
    public void showContent() {
        StatusHelper.showEmptyStatus(this);
    }

    @Override
    public void clearStatus() {
        StatusHelper.hideStatus(this);
    }

    @Override
    public void showLoadingAnimation(int messageResId) {
        StatusHelper.showTextStatus(this, messageResId);
    }

    @Override
    public void showStatusView(Drawable iconDrawable, CharSequence message, boolean showRetry, StatusLayout.RetryListener retryListener, StatusLayout.ActionListener actionListener) {
        StatusHelper.showCustomStatus(this, iconDrawable, message, showRetry, retryListener, actionListener);
    }

    @Override
    public void showStatusIcon(int imageResId, int messageResId, StatusLayout.RetryListener retryListener) {
        StatusHelper.showErrorStatus(this, imageResId, messageResId, retryListener);
    }

    @Override
    public void setActionListener(StatusLayout.ActionListener listener) {
        StatusHelper.showLoginStatus(this, listener);
    }

    @Override
    public void showLoginPrompt(int imageResId, int messageResId, boolean showLoginButton, StatusLayout.ActionListener actionListener) {
        StatusHelper.showErrorWithAction(this, imageResId, messageResId, showLoginButton, actionListener);
    }

    @Override
    public void hideStatus() {
        StatusHelper.showLoadingStatus(this);
    }

    @Override
    public void setRetryListener(StatusLayout.RetryListener listener) {
        StatusHelper.showRequestError(this, listener);
    }
}
