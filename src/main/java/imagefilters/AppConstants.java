/*
 * Fixed values the app shares in one place: asset and video paths, document page paths, service
 * base URLs, local storage keys and storage directories. It also holds lists of printer model
 * names grouped for model-specific behaviour. Several fields are built from earlier static fields.
 * Static initializers run in the order they are written, so those fields depend on their order
 * here. The one method creates the crash-log directory on demand.
 */
package imagefilters;

import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * App 内部固定常量统一入口。
 */
public class AppConstants {

    // region 安装包与内置资源

    public static final boolean debugEnabled = false;
    /** 安卓手机固件升级视频相对路径。 */
    public static final String firmwareUpgradeVideoPath = "TattooPrinterVideo/%E5%AE%89%E5%8D%93%E6%89%8B%E6%9C%BA%E5%9B%BA%E4%BB%B6%E5%8D%87%E7%BA%A7%E8%A7%86%E9%A2%91.mp4";
    /** 8008 放纸视频相对路径。 */
    public static final String paperVideoPath = "TattooPrinterVideo/8008%E6%94%BE%E7%BA%B8.mp4";
    /** P8008 驱动安装视频相对路径。 */
    public static final String driverInstallVideoPath = "TattooPrinterVideo/P8008%E9%A9%B1%E5%8A%A8%E5%AE%89%E8%A3%852.0.mp4";
    /** 苹果电脑安装驱动打印视频相对路径。 */
    public static final String appleComputerVideoPath = "TattooPrinterVideo/%E8%8B%B9%E6%9E%9C%E7%94%B5%E8%84%91-%E5%AE%89%E8%A3%85%E9%A9%B1%E5%8A%A8%E6%89%93%E5%8D%B0%E8%A7%86%E9%A2%91.mp4";
    /** P8011 使用教程视频相对路径。 */
    public static final String userTutorialVideoPath = "TattooPrinterVideo/P8011%E4%BD%BF%E7%94%A8%E6%95%99%E7%A8%8B.mp4";
    /** 8013（ZY007）使用教程视频相对路径。 */
    public static final String tutorial8013VideoPath = "TattooPrinterVideo/8013%EF%BC%88ZY007%EF%BC%89%E4%BD%BF%E7%94%A8%E6%95%99%E7%A8%8B.mp4";
    /** P19 视频相对路径。 */
    public static final String p19VideoPath = "TattooPrinterVideo/P19.mp4";
    /**
     * A compile-time constant, so any branch guarded by it is fixed when the app is built.
     */
    public static final boolean demoMode = false;
    /** P8008 说明书 PDF 文件名。 */
    public static final String manualP8008Pdf = "P8008ShuoMingShu.pdf";
    /** P8008 西班牙语说明书 PDF 文件名。 */
    public static final String manualP8008SpanPdf = "P8008SpanShuomingshuXIBANYA.pdf";
    /** 8013 说明书 PDF 文件名。 */
    public static final String manual8013AudioPdf = "8013ShuomingshuYinwen.pdf";
    /** 8013 教程 PDF 文件名。 */
    public static final String tutorial8013Pdf = "8013jiaochengZw.pdf";
    /** 中文隐私政策页面。 */
    public static final String privacyPolicyCnPath = "file:///android_asset/html/privacyPolicy_cn.html";
    /** 英文隐私政策页面。 */
    public static final String privacyPolicyEnPath = "file:///android_asset/html/privacyPolicy_en.html";
    /** 中文用户协议页面。 */
    public static final String userAgreementCnPath = "file:///android_asset/html/userAgreement_cn.html";
    /** 英文用户协议页面。 */
    public static final String userAgreementEnPath = "file:///android_asset/html/userAgreement_en.html";
    /** 服务 Base URL。 */
    public static String baseUrl = "https://www.printcloud.example/";

    /**
     * Unlike most fields here, this base URL and the next one are not final, so they can be
     * reassigned at runtime.
     */
    public static String ossBaseUrl = "https://download.example/";
    public static String gzOssBaseUrl = "https://pdf-download.example/";

    // endregion

    // region 本地存储键

    /** 完整登录信息缓存 key。 */
    public static final String userLoginInfoKey = "tattoo_user_lonin_info";
    /** 设备自定义名称缓存 key。 */
    public static final String deviceCustomNameKey = "tattoo_device_custom_name";
    /** 当前连接打印机信息缓存 key。 */
    public static final String currentDeviceInfoKey = "tattoo_current_device_info";
    /** 当前打印机运行参数缓存 key。 */
    public static final String currentDevicePrintParamKey = "tattoo_current_device_print_param";
    /** 最后连接的蓝牙 MAC 地址 key。 */
    public static final String lastBluetoothMacKey = "bluetooth_last_mac";
    /** 长度单位缓存 key。 */
    public static final String lengthUnitKey = "tattoo_lingth_unit";
    /** 当前登录会话 token。 */
    public static final String loginTokenKey = "tattoo_current_login_token";
    /** 当前登录会话 userId。 */
    public static final String loginUserIdKey = "tattoo_current_login_userid";
    /** 当前登录数据缓存 key。 */
    public static final String loginDataKey = "tattoo_current_login_data";
    /** ChatGPT 设置缓存 key。 */
    public static final String chatGptKey = "tattoo_chatgpt";
    /** ChatGPT 会话历史缓存 key。 */
    public static final String chatGptDialogueKey = "tattoo_chatgpt_dialogue_data";
    /** 光照模型缓存 key。 */
    public static final String lightingModelKey = "tattoo_lighting_model";

    // endregion

    // region Assets 固件

    /** 默认固件文件名。 */
    public static final String firmwarePath = "firmware/3032902.bin";

    // endregion

    // region 本地持久化开关

    /** 引导页展示状态的缓存 key。 */
    public static final String guideShowKeyName = "guide_show_key";
    /** App 配置 JSON 的缓存 key。 */
    public static final String appConfigKey = "tattooprinter_app_config";
    /** 打印图片历史记录的缓存 key 前缀。 */
    public static final String printImageHistoryKeyPrefix = "tattoo_print_image_history_";
    /** 本地下载页面路径。 */
    public static final String downloadHtmlPath = "tattooprint/download.html";
    /** 默认 App 配置 JSON 路径。 */
    public static final String appConfigJsonPath = "Android/Dowload/tattooprinter_app_config.json";
    /** 调试用 App 配置 JSON 文件名。 */
    public static final String appConfigDebugJsonName = "tattooprinter_app_config_debug.json";
    /** 打印历史目录。 */
    public static final String printHistoryDir = PathUtils.getExternalAppPicturesPath() + "/PrintHistory/";


    // endregion

    // region 文件目录与型号分组

    public static final String tattooPrintDir = Environment.getExternalStorageDirectory() + File.separator + "TattooPrint";
    /**
     * This path and the next are built from tattooPrintDir. They must stay declared after it,
     * because a static field read before its initializer has run is still null.
     */
    public static final String crashDir = tattooPrintDir + File.separator + "Crash";
    public static final String uvTextureDir = tattooPrintDir + File.separator + "UVTexture";

    /**
     * Returns the crash directory, creating it when needed, or null when external storage is not
     * mounted. Callers must handle the null result.
     */
    public static File getCrashDirectory() {
        File logDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            logDir = new File(crashDir);
            if (!logDir.exists()) {
                // mkdirs also creates the missing TattooPrint parent. Its result is not checked,
                // so the returned File may not exist if creation failed.
                logDir.mkdirs();
            }
        }
        return logDir;
    }
    /**
     * Each group uses double-brace initialisation, an anonymous ArrayList subclass filled by an
     * instance initializer. final fixes only the reference; any caller can still add or remove
     * names. Groups overlap: MHT-P8011 appears in groups one, four and eleven.
     */
    public final static ArrayList<String> modelGroupOne = new ArrayList<String>() {{
        add("MHT-P8011");
        add("T106P");
        add("T106Z");
        add("T106S");
        add("MHT-P8013");
        add("ZY007");
    }};
    /**
     * Groups two and three together give exactly the five names of group fourteen.
     */
    public final static List<String> modelGroupTwo = new ArrayList<String>() {{
        add("MHT-P8008");
        add("MHT-P8009");
    }};
    public final static List<String> modelGroupThree = new ArrayList<String>() {{
        add("MHT-P8010");
        add("N202007");
        add("wormhole");
    }};
    /**
     * Matches group one's T106 variants and MHT-P8011, but also has plain "T106", and lacks the
     * P8013/ZY007 pair that group five holds.
     */
    public final static List<String> modelGroupFour = new ArrayList<String>() {{
        add("MHT-P8011");
        add("T106P");
        add("T106Z");
        add("T106S");
        add("T106");
    }};
    public final static List<String> modelGroupFive = new ArrayList<String>() {{
        add("MHT-P8013");
        add("ZY007");
    }};
    public final static List<String> modelGroupSix = new ArrayList<String>() {{
        add("MHT-400");
        add("MHT-8019");
        add("X-131");
    }};
    public final static List<String> modelGroupSeven = new ArrayList<String>() {{
        add("MHT-P19");
    }};
    public final static List<String> modelGroupEight = new ArrayList<String>() {{
        add("MHT-Q3");
        add("TAT-1751");
    }};
    public final static List<String> modelGroupNine = new ArrayList<String>() {{
        add("MHT-M5");
    }};
    public final static List<String> modelGroupTen = new ArrayList<String>() {{
        add("MHT-600");
        add("EZ Printer");
        
    }};

    /**
     * Groups this, MHT-P17 and one model each from groups three, four and five.
     */
    public final static List<String> modelGroupEleven = new ArrayList<String>() {{
        add("MHT-P8010");
        add("MHT-P8011");
        add("MHT-P8013");
        add("MHT-P17");
    }};
    public final static List<String> modelGroupTwelve = new ArrayList<String>(){{
        add("TAT-3018");
    }};
    /**
     * Copies group ten when the class is initialised, so it must stay below group ten. If moved
     * above it, modelGroupTen would still be null and addAll would throw, failing class
     * initialisation. Later changes to group ten are not reflected here.
     */
    public final static List<String> modelGroupThirteen = new ArrayList<String>(){{
        addAll(modelGroupTen);
    }};
    /**
     * Lists the same names as groups two and three, kept as a separate list.
     */
    public final static List<String> modelGroupFourteen = new ArrayList<String>(){{
        add("MHT-P8008");
        add("MHT-P8009");
        add("MHT-P8010");
        add("N202007");
        add("wormhole");
    }};

    // endregion
}
