/*
 * Turns raw battery readings from the printer into display values. parseVoltage decodes a
 * "label:value" byte reply, checks the value with isDecimal, and scales it to volts with
 * convertAdcToVoltage. voltageToLevel maps volts to a 0–5 level using thresholds chosen by the
 * connected printer's type. getBatteryPercent maps volts to a percentage using a per-model
 * threshold from the app config. formatVoltage and bytesToHex format values for display or
 * logging.
 */
package imagefilters;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galmedex.eztattooprinter.ui.model.AppConfigModel;
import com.galmedex.eztattooprinter.ui.model.ConfigSingleton;
import com.galmedex.eztattooprinter.ui.model.DeviceFirmwareInfo;

import app.printer.ImagePrinter;

import java.util.Map;

public class VoltageUtils {

    /**
     * Throws so the static-only class is never instantiated.
     */
    public VoltageUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Picks a threshold table by printer type and returns the first level whose threshold the
     * voltage exceeds. Special and alternate-mode printers share one table. Group S uses a table
     * near 2 V. Example: 3.10 V gives 4 on a special printer but 2 on the default table. Anything
     * at or below the lowest threshold returns 0.
     */
    public static int voltageToLevel(float voltage) {
        if (ImagePrinter.getInstance().isSpecialPrinter()) {
            if (voltage > 3.17) {
                return 5;
            } else if (voltage > 3.09) {
                return 4;
            } else if (voltage > 3.02) {
                return 3;
            } else if (voltage > 2.93) {
                return 2;
            } else if (voltage > 2.86) {
                return 1;
            }
        }else if (ImagePrinter.instance.usesAlternateMode()) {
            if (voltage > 3.17) {
                return 5;
            } else if (voltage > 3.09) {
                return 4;
            } else if (voltage > 3.02) {
                return 3;
            } else if (voltage > 2.93) {
                return 2;
            } else if (voltage > 2.86) {
                return 1;
            }
        }
        else {
            if (ImagePrinter.instance.isGroupS()) {
                if (voltage > 2.07) {
                    return 5;
                } else if (voltage > 2.03) {
                    return 4;
                } else if (voltage > 1.99) {
                    return 3;
                } else if (voltage > 1.95) {
                    return 2;
                } else if (voltage > 1.91) {
                    return 1;
                }
            } else {
                if (voltage > 3.25) {
                    return 5;
                } else if (voltage > 3.19) {
                    return 4;
                } else if (voltage > 3.14) {
                    return 3;
                } else if (voltage > 3.09) {
                    return 2;
                } else if (voltage > 3.04) {
                    return 1;
                }
            }
        }
        return 0;
    }

    //字节数组转十六进制字符串
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return null;

        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", bytes[i]));
        }
        return sb.toString();
    }

    //返回电压值v
    public static float parseVoltage(byte[] voltageBytes) {
        if (voltageBytes == null) return 0;
        String voltage = "";
        try {
            voltage = new String(voltageBytes, "UTF-8");
            voltage = voltage.split(":")[1];  //只取冒号后的值
            return convertAdcToVoltage(voltage);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return 0;
    }

    /**
     * Rounds the fraction to hundredths to choose the precision. 3.00 gives "3", 3.10 gives "3.1",
     * 3.25 gives "3.25". 3.999 rounds to 100 hundredths and prints "4". A null argument throws
     * when unboxed, and the decimal separator follows the default locale.
     */
    public static String formatVoltage(Float voltage) {
        String format = "";
        int v = Math.round((voltage - voltage.intValue()) * 100f);
        if (v % 100 == 0) {
            format = String.format("%.0f", voltage);
        } else if (v % 10 == 0) {
            format = String.format("%.1f", voltage);
        } else {
            format = String.format("%.2f", voltage);
        }
        return format;
    }

    /**
     * 获取电量百分比
     * @param curModel 型号
     * @param value 电压
     */
    public static float getBatteryPercent(String curModel, float value) {
        AppConfigModel appConfig = ConfigSingleton.getInstance().getAppConfigModel();
        Map<String, DeviceFirmwareInfo> deviceFirmware = null;
        DeviceFirmwareInfo firmwareInfo;
        float voltage = 2.0f;
        if (appConfig != null && !ObjectUtils.isEmpty((deviceFirmware = appConfig.getDeviceFirmware())) && (firmwareInfo = deviceFirmware.get(curModel)) != null) {
            voltage = firmwareInfo.getVoltage();
        }
        float percent = (value - voltage) * 1000;
        if (percent > 100) {
            percent = 100f;
        } else if (percent <= 0) {
            percent = 1f;
        }
        return percent;
    }

    /**
     * @return 判断字符串是否为小数
     */
    public static boolean isDecimal(String str) {
        int ss = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '.' && ss == 0) {
                ss++;
            }else if (!Character.isDigit(str.charAt(i))) {
                return false;

            }else if (str.charAt(str.length() - 1) == '.') {
                return false;
            }
        }
        return str.length() > ss;
    }

    /**
     * 将ADC值转换为电压值
     * @param adcStr ADC值
     * @return 电压值
     */
    public static float convertAdcToVoltage(String adcStr){
        if(isDecimal(adcStr)){
            float adc = Float.valueOf(adcStr);
            float voltage = (adc*1880)/4095f;
            voltage = voltage*2 /1000F;
            return voltage;
        }else{
            return 0;
        }
    }
}
