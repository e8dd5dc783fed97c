/*
 * Hosts the user settings fragment and keeps a DeviceInfoViewModel, built for the Bluetooth
 * client's current address, in step with the connection state. initData seeds the connected flag
 * from the client and adds the settings fragment once. The ConnectionCallback methods post updates
 * of that flag to the view model.
 */
package com.galmedex.eztattooprinter.ui.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;

import base.BaseActivity;

import bluetooth.BluetoothClient;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.fragment.MineSettingFragment;
import com.galmedex.eztattooprinter.ui.model.DeviceModel;

import callback.ConnectionCallback;


import app.device.viewmodel.DeviceInfoViewModel;

public class MineActivity extends BaseActivity implements ConnectionCallback {

    public static void startMineActivity(Context context) {
        context.startActivity(new Intent(context, MineActivity.class));
    }

    public FragmentManager fragmentManager;
    public final BluetoothClient deviceHelper = BluetoothClient.getInstance();
    public DeviceInfoViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    public void initData() {
        // The factory gets the address at creation, so the view model is bound to whichever device
        // the client holds at that time.
        viewModel = new ViewModelProvider(this, new DeviceInfoViewModel.Factory(deviceHelper.getAddress())).get(DeviceInfoViewModel.class);
        viewModel.isConnected().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
        viewModel.getDeviceInfo().observe(this, new Observer<DeviceModel>() {
            @Override
            public void onChanged(DeviceModel deviceModel) {

            }
        });
        // The flag is seeded from the client's current state, since no callback may arrive before
        // the screen shows.
        viewModel.setConnected(deviceHelper.isConnected());

        // After recreation the fragment manager may already hold the fragment under this tag; the
        // check stops a second copy being added.
        if (fragmentManager != null && fragmentManager.findFragmentByTag("SettingFragment") == null) {
            fragmentManager.beginTransaction().add(R.id.fl_mine, MineSettingFragment.class, null, "SettingFragment").commit();
        }
    }

    @Override
    public void onConnected() {
        // onConnected sets the view model's connected flag to true through showLoading, and
        // onDisconnected sets it to false through hideLoading.
        post(this::showLoading);
    }

    @Override
    public void onDisconnected() {
        post(this::hideLoading);
    }

    private void showLoading() {
        viewModel.setConnected(true);
    }

    private void hideLoading() {
        viewModel.setConnected(false);
    }

    @Override
    @NonNull
    public ImmersionBar createStatusBarConfig() {
        // Keeps the base status bar setup and changes only its color.
        return super.createStatusBarConfig().statusBarColor(R.color.bg_fg);
    }


}
