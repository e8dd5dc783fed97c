/*
 * Holds one device's state for the UI as five LiveData values: name, DeviceModel info, message
 * text, connection flag and busy flag. The Factory hands the name to the constructor, which sets
 * it at once; the other values stay empty until their setters run. Info, message, connection and
 * busy are written with postValue, so any thread may call those setters, while setDeviceName uses
 * setValue and so must run on the main thread. When the ViewModel is cleared, the current info is
 * saved to MMKV under a key built from the name.
 */
package app.device.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galmedex.eztattooprinter.ui.model.DeviceModel;
import com.tencent.mmkv.MMKV;

public class DeviceInfoViewModel extends ViewModel {

    public MutableLiveData<String> deviceName;
    public MutableLiveData<DeviceModel> deviceInfo;
    public MutableLiveData<String> message;
    public MutableLiveData<Boolean> connected;
    public MutableLiveData<Boolean> busy;

    public DeviceInfoViewModel(String name) {
        this.busy = new MutableLiveData<>();
        this.deviceName = new MutableLiveData<>();
        this.deviceName.setValue(name);
        this.deviceInfo = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        this.connected = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        // Clearing is the only place in this class that triggers the save, so info set after the
        // last clear is not stored.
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
        // Example: name "P1" gives the key "tattoo_current_device_info" followed by "P1", and a
        // null name appends "null". A value passed to setDeviceInfo shows up in getValue only
        // after its post has reached the main thread.
        MMKV.defaultMMKV().encode("tattoo_current_device_info"+deviceName.getValue(), deviceInfo.getValue());
    }

    public void setDeviceName(String deviceName) {
        this.deviceName.setValue(deviceName);
    }

    public void setDeviceInfo(DeviceModel deviceInfo) {
        this.deviceInfo.postValue(deviceInfo);
    }

    public void setMessage(String message) {
        this.message.postValue(message);
    }

    public void setConnected(boolean connected) {
        this.connected.postValue(connected);
    }

    public void setBusy(boolean busy) {
        this.busy.postValue(busy);
    }

    //*************************************************************** Factory ****************************************

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        /**
         * Passed unchanged to every ViewModel this factory creates.
         */
        public String deviceName;

        public Factory(String deviceName) {
            this.deviceName = deviceName;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, so a request for any other ViewModel class fails with a
            // ClassCastException where the caller uses the result.
            return (T) new DeviceInfoViewModel(deviceName);
        }
    }
}
