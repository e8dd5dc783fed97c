/*
 * Holds the app-wide configuration parsed from JSON: an app update section, a map of firmware
 * entries and a set of video links. ConfigSingleton fills it with GsonUtils.fromJson from the
 * string cached in MMKV. The snake_case field names are what bind to the JSON keys, while the
 * camelCase accessors only serve Java callers. The nested static classes mirror the nested JSON
 * objects, and any section missing from the JSON is left null.
 */
package com.galmedex.eztattooprinter.ui.model;

import java.util.Map;

/**
 * @Description: app全局配置信息
 */
public class AppConfigModel {
    /**
     * Bound from the JSON key app_update; null when that key is absent.
     */
    private AppUpdateDTO app_update;
    /**
     * Keys are whatever property names the JSON object under device_firmware carries, and each
     * value is parsed as a DeviceFirmwareInfo that carries its own device_model.
     */
    private Map<String, DeviceFirmwareInfo> device_firmware;
    private VideosDTO videos;

    public AppUpdateDTO getAppUpdate() {
        return app_update;
    }

    public Map<String, DeviceFirmwareInfo> getDeviceFirmware() {
        return device_firmware;
    }

    public VideosDTO getVideos() {
        return videos;
    }

    public void setAppUpdate(AppUpdateDTO app_update) {
        this.app_update = app_update;
    }

    public void setDeviceFirmware(Map<String, DeviceFirmwareInfo> device_firmware) {
        this.device_firmware = device_firmware;
    }

    public void setVideos(VideosDTO videos) {
        this.videos = videos;
    }

    public static class AppUpdateDTO {
        /**
         * Only the Android branch carries fields; ios_info parses into an empty object.
         */
        private AndroidInfoDTO android_info;
        private IosInfoDTO ios_info;

        public AndroidInfoDTO getAndroidInfo() {
            return android_info;
        }

        public IosInfoDTO getIosInfo() {
            return ios_info;
        }

        public void setAndroidInfo(AndroidInfoDTO android_info) {
            this.android_info = android_info;
        }

        public void setIosInfo(IosInfoDTO ios_info) {
            this.ios_info = ios_info;
        }

        public static class AndroidInfoDTO {
            private String downloadUrl;
            /**
             * Kept as text, so callers compare whatever string the JSON sends rather than a
             * boolean.
             */
            private String forceUpdate;
            private ModifyContentDTO modifyContent;
            private String uploadTime;
            /**
             * Boxed, so an absent versionCode stays null, and unboxing it into an int would throw
             * in that case.
             */
            private Integer versionCode;
            private String versionName;

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public String getForceUpdate() {
                return forceUpdate;
            }

            public ModifyContentDTO getModifyContent() {
                return modifyContent;
            }

            public String getUploadTime() {
                return uploadTime;
            }

            public Integer getVersionCode() {
                return versionCode;
            }

            public String getVersionName() {
                return versionName;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }

            public void setForceUpdate(String forceUpdate) {
                this.forceUpdate = forceUpdate;
            }

            public void setModifyContent(ModifyContentDTO modifyContent) {
                this.modifyContent = modifyContent;
            }

            public void setUploadTime(String uploadTime) {
                this.uploadTime = uploadTime;
            }

            public void setVersionCode(Integer versionCode) {
                this.versionCode = versionCode;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            /**
             * Holds two text variants bound from the JSON keys en and zh; either is null when its
             * key is missing.
             */
            public static class ModifyContentDTO {
                private String en;
                private String zh;

                public String getEn() {
                    return en;
                }

                public String getZh() {
                    return zh;
                }

                public void setEn(String en) {
                    this.en = en;
                }

                public void setZh(String zh) {
                    this.zh = zh;
                }
            }
        }

        /**
         * Has no fields, so Gson drops every property under ios_info, and getIosInfo only shows
         * whether that key was present.
         */
        public static class IosInfoDTO {
        }
    }

    /**
     * Each field is bound from the JSON key with its exact name. The getter spellings differ from
     * those names, for example getPhonebPrinterVideo reads phoneble_printer_video, so trace keys
     * by the field names.
     */
    public static class VideosDTO {
        private String firmware_upgrade_video;
        private String macusb_printer_video;
        private String phoneble_printer_video;
        private String phoneble_printer_video_p19;
        private String phoneble_printer_video_p8011;
        private String phoneble_printer_video_p8013;
        private String windosusb_printer_video;

        public String getFirmwareUpgradeVideo() {
            return firmware_upgrade_video;
        }

        public String getMacusbPrinterVideo() {
            return macusb_printer_video;
        }

        public String getPhonebPrinterVideo() {
            return phoneble_printer_video;
        }

        public String getPhonebPrinterVideoP19() {
            return phoneble_printer_video_p19;
        }

        public String getPhonebPrinterVideoP8011() {
            return phoneble_printer_video_p8011;
        }

        public String getPhonebPrinterVideoP8013() {
            return phoneble_printer_video_p8013;
        }

        public String getWindosusbPrinterVideo() {
            return windosusb_printer_video;
        }

        public void setFirmwareUpgradeVideo(String firmware_upgrade_video) {
            this.firmware_upgrade_video = firmware_upgrade_video;
        }

        public void setMacusbPrinterVideo(String macusb_printer_video) {
            this.macusb_printer_video = macusb_printer_video;
        }

        public void setPhonebPrinterVideo(String phoneble_printer_video) {
            this.phoneble_printer_video = phoneble_printer_video;
        }

        public void setPhonebPrinterVideoP19(String phoneble_printer_video_p19) {
            this.phoneble_printer_video_p19 = phoneble_printer_video_p19;
        }

        public void setPhonebPrinterVideoP8011(String phoneble_printer_video_p8011) {
            this.phoneble_printer_video_p8011 = phoneble_printer_video_p8011;
        }

        public void setPhonebPrinterVideoP8013(String phoneble_printer_video_p8013) {
            this.phoneble_printer_video_p8013 = phoneble_printer_video_p8013;
        }

        public void setWindosusbPrinterVideo(String windosusb_printer_video) {
            this.windosusb_printer_video = windosusb_printer_video;
        }
    }
}
