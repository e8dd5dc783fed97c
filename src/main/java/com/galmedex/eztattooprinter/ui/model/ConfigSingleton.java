/*
 * Keeps one process-wide AppConfigModel, loaded lazily from JSON cached in MMKV. The holder class
 * is initialized on the first getInstance call, and JVM class initialization creates the single
 * instance exactly once.
 */
package com.galmedex.eztattooprinter.ui.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;

/**
 * @Description: app全局配置信息-单例
 */
public class ConfigSingleton {

	public static class SingleTonHolder {
		private static ConfigSingleton mInstance = new ConfigSingleton();

		public static ConfigSingleton getInstance() {
			return mInstance;
		}
	}

	public static ConfigSingleton getInstance() {
		return SingleTonHolder.getInstance();
	}

	private AppConfigModel mAppConfigModel;

	public AppConfigModel getAppConfigModel() {
		// Reads storage only while nothing is cached. If the stored string is empty, the result
		// stays null and the next call reads storage again.
		if (mAppConfigModel == null) {
			String jsonAppConfig = MMKV.defaultMMKV().decodeString("tattooprinter_app_config", "");
			LogUtils.dTag("getAppConfigModel===", jsonAppConfig);
			if (!TextUtils.isEmpty(jsonAppConfig)) {
				mAppConfigModel = GsonUtils.fromJson(jsonAppConfig, AppConfigModel.class);
			}
		}
		return mAppConfigModel;
	}

	/**
	 * Replaces the in-memory copy only; the string stored in MMKV is not written here.
	 */
	public void setAppConfigModel(AppConfigModel appConfigModel) {
		this.mAppConfigModel = appConfigModel;
	}
}
