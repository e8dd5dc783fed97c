package app.device.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.t0_2;

import com.galmedex.eztattooprinter.ui.model.DeviceModel;
import com.tencent.mmkv.MMKV;

/**
 * Holds observable state for one device, identified by the name passed to the constructor.
 */
public class DeviceInfoViewModel extends ViewModel {

    public t0_2<String> deviceName;
    public t0_2<DeviceModel> deviceInfo;
    public r0_2<String> message;
    public t0_2<Boolean> connected;
    public t0_2<Boolean> busy;

    public DeviceInfoViewModel(String name) {
        this.busy = new t0_2<>();
        this.deviceName = new t0_2<>();
        this.deviceName.r(name);
        this.deviceInfo = new t0_2<>();
        this.message = new r0_2<>();
        this.connected = new t0_2<>();
    }

    @Override
    public void onCleared() {
        // Device info is written out before this instance goes away.
        saveDeviceInfo();
    }

    public LiveData<String> getDeviceName() {
        return deviceName;
    }

    public LiveData<DeviceModel> getDeviceInfo() {
        return deviceInfo;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> isConnected() {
        return connected;
    }

    public LiveData<Boolean> isBusy() {
        return busy;
    }

    // The device info is stored under a key suffixed with the device name.
    public void saveDeviceInfo() {
        // A name "A1" gives the key "tattoo_current_device_infoA1"; a null name gives the suffix
        // "null" through Java string concatenation.
        MMKV.defaultMMKV().encode("tattoo_current_device_info"+deviceName.getValue(), deviceInfo.getValue());
    }

    public void setDeviceName(String deviceName) {
        this.deviceName.r(deviceName);
    }

    public void setDeviceInfo(DeviceModel deviceInfo) {
        this.deviceInfo.o(deviceInfo);
    }

    public void setMessage(String message) {
        this.message.o(message);
    }

    public void setConnected(boolean connected) {
        this.connected.o(connected);
    }

    public void setBusy(boolean busy) {
        this.busy.o(busy);
    }

    //*************************************************************** Factory ****************************************

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        public String deviceName;

        /**
         * Needed because the view model takes a device name, which the no-argument factory cannot
         * supply.
         */
        public Factory(String deviceName) {
            this.deviceName = deviceName;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Always builds a DeviceInfoViewModel, whatever modelClass asks for; the cast is
            // unchecked.
            return (T) new DeviceInfoViewModel(deviceName);
        }
    }
}
