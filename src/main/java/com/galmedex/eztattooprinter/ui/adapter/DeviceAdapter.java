/*
 * Binds printer entries from DeviceModel items into rows that show a display name and a connection
 * status. The name prefers a user-set label stored in MMKV under a key built from the device
 * address, with the device's own name kept in parentheses. The status line shows either a
 * connected state with an icon and a disconnect action, or just the bare address.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.model.DeviceModel;
import com.tencent.mmkv.MMKV;

import androidx.annotation.NonNull;

import adapter.AppAdapter;

import logging.Logger;

import util.ContextUtils;

/**
 *
 * desc   : 打印机设备适配类
 */
public final class DeviceAdapter extends AppAdapter<DeviceModel> {

    public DeviceAdapter( Context context) {
        super(context);
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceHolder();
    }

    public final class DeviceHolder extends ViewHolder {

        public final TextView deviceNameView;
        public final TextView statusView;
        public final TextView disconnectView;
        public final ImageView editorView;

        public DeviceHolder() {
            super(R.layout.blue_connect_device_item);
            deviceNameView = findViewById(R.id.deviceName);
            statusView = findViewById(R.id.deviceConnectStatus);
            disconnectView = findViewById(R.id.deviceDisconnect);
            editorView = findViewById(R.id.editorIv);
        }

        @Override
        public void onBindView(int position) {
            DeviceModel items = getItem(position);
            Logger.e("测试m5打印机回调:"+items.getName());
            // The key is the prefix plus the address, so labels follow the address; a missing
            // entry yields "".
            String customName = MMKV.defaultMMKV().getString("tattoo_device_custom_name"+ items.getAddress(),"");


            String tv_name =items.getName();
            // Example: label "Studio" and name "P1" show as "Studio(P1)"; with no label, the name
            // shows alone.
            if(!TextUtils.isEmpty(customName)){
                tv_name=customName+"("+ tv_name +")";
            }

            deviceNameView.setText(tv_name);

            if(items.isConnected()){
                statusView.setText(ContextUtils.getString(DeviceAdapter.this, R.string.blue_connect_connected));
                statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_printer_connected_ic,0,0,0);
                disconnectView.setVisibility(View.VISIBLE);
                disconnectView.setText(ContextUtils.getString(DeviceAdapter.this, R.string.blue_connect_disconnect));

            }else{
                // Disconnected rows show the address instead and clear both the icon and the
                // disconnect action, undoing anything left from a recycled connected row.
                statusView.setText(items.getAddress());
                statusView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                disconnectView.setVisibility(View.GONE);
            }
        }
    }
}
