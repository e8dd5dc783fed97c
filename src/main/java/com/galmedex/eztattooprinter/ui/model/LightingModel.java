/*
 * Holds the state of a lighting settings screen: radio-button IDs for status, type, light strip
 * and buzzer, a colour with separate R, G and B components, status and effect codes, and two
 * on/off flags. It implements Parcelable so it can be sent in a Bundle or Intent, and the Parcel
 * constructor reads the twelve ints in exactly the order writeToParcel writes them. Three setters
 * (color, statusCode, effectType) notify an optional BooleanListener before they store the new
 * value. That listener is not parcelled, so any copy rebuilt from a Parcel starts with it set to
 * null.
 */
package com.galmedex.eztattooprinter.ui.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.galmedex.eztattooprinter.ui.listener.BooleanListener;

public class LightingModel implements Parcelable {
    //状态
    private int printerStatusRadioGroupId = com.galmedex.eztattooprinter.R.id.rb_status_work_light;
    private int printerTypeRadioGroupId = com.galmedex.eztattooprinter.R.id.rb_type_steady_on;
    //灯带开关
    private int printerLightStripSwitchRadioGroupId = com.galmedex.eztattooprinter.R.id.rb_light_strip_switch_on;
    //蜂鸣器
    private int buzzerSwitchRadioGroupId = com.galmedex.eztattooprinter.R.id.rb_buzzer_switch_on;
    //颜色
    private int color = Color.RED;
    private int statusCode = 0;
    private int effectType = 0;
    //颜色分量
    private int R = 0;
    private int G = 0;
    private int B = 0;
    //灯开关 1为开
    private int lightingSwitch = 1;
    //蜂鸣器 1为开
    private int buzzerSwitch = 1;

    /**
     * This field is public and is never written to the Parcel, so setListener must be called again
     * after creating or unparcelling an instance.
     */
    public BooleanListener listener;
    public LightingModel() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them. A field added to one
     * method must go at the same position in the other, or later values shift into the wrong
     * fields.
     */
    public LightingModel(Parcel in) {
        printerStatusRadioGroupId = in.readInt();
        printerTypeRadioGroupId = in.readInt();
        printerLightStripSwitchRadioGroupId = in.readInt();
        buzzerSwitchRadioGroupId = in.readInt();
        color = in.readInt();
        statusCode = in.readInt();
        effectType = in.readInt();
        R = in.readInt();
        G = in.readInt();
        B = in.readInt();
        lightingSwitch = in.readInt();
        buzzerSwitch = in.readInt();
    }

    /**
     * Used by the framework to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<LightingModel> CREATOR = new Creator<LightingModel>() {
        @Override
        public LightingModel createFromParcel(Parcel in) {
            return new LightingModel(in);
        }

        @Override
        public LightingModel[] newArray(int size) {
            return new LightingModel[size];
        }
    };

    public int getLightingSwitch() {
        return lightingSwitch;
    }

    public int getPrinterLightStripSwitchRadioGroupId() {
        return printerLightStripSwitchRadioGroupId;
    }

    public int getPrinterStatusRadioGroupId() {
        return printerStatusRadioGroupId;
    }

    public int getPrinterTypeRadioGroupId() {
        return printerTypeRadioGroupId;
    }

    public int getR() {
        return R;
    }

    public int getB() {
        return B;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getBuzzerSwitch() {
        return buzzerSwitch;
    }

    public int getEffectType() {
        return effectType;
    }

    public void setB(int b) {
        B = b;
    }

    public void setBuzzerSwitch(int buzzerSwitch) {
        this.buzzerSwitch = buzzerSwitch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setBuzzerSwitchRadioGroupId(int buzzerSwitchRadioGroupId) {
        this.buzzerSwitchRadioGroupId = buzzerSwitchRadioGroupId;
    }

    public int getBuzzerSwitchRadioGroupId() {
        return buzzerSwitchRadioGroupId;

    }

    /**
     * The listener is called before the assignment, so it receives true when the new colour equals
     * the current one. For example, with the current colour RED, setColor(RED) reports true and
     * setColor(BLUE) reports false. With no listener set, the value is stored without notice.
     */
    public void setColor(int color) {
        if (listener!=null){
            listener.onChanged(this.color == color);
        }
        this.color = color;
    }

    public void setG(int g) {
        G = g;
    }

    public void setListener(BooleanListener listener) {
        this.listener = listener;
    }

    public void setLightingSwitch(int lightingSwitch) {
        this.lightingSwitch = lightingSwitch;
    }

    public void setPrinterLightStripSwitchRadioGroupId(int printerLightStripSwitchRadioGroupId) {
        this.printerLightStripSwitchRadioGroupId = printerLightStripSwitchRadioGroupId;
    }

    public void setPrinterStatusRadioGroupId(int printerStatusRadioGroupId) {
        this.printerStatusRadioGroupId = printerStatusRadioGroupId;
    }

    public void setPrinterTypeRadioGroupId(int printerTypeRadioGroupId) {
        this.printerTypeRadioGroupId = printerTypeRadioGroupId;
    }

    public int getColor() {
        return color;
    }

    public void setR(int r) {
        R = r;
    }

    /**
     * Works in the same order as setColor: it first reports whether the code is unchanged, then
     * stores it.
     */
    public void setStatusCode(int statusCode) {
        if (listener!=null){
            listener.onChanged(this.statusCode == statusCode);
        }
        this.statusCode = statusCode;
    }

    /**
     * It first reports whether the effect type is unchanged, then stores it, like setColor.
     */
    public void setEffectType(int effectType) {
        if (listener!=null){
            listener.onChanged(this.effectType == effectType);
        }
        this.effectType = effectType;
    }

    /**
     * Writes all twelve int fields in the fixed order that LightingModel(Parcel) reads them. The
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(printerStatusRadioGroupId);
        dest.writeInt(printerTypeRadioGroupId);
        dest.writeInt(printerLightStripSwitchRadioGroupId);
        dest.writeInt(buzzerSwitchRadioGroupId);
        dest.writeInt(color);
        dest.writeInt(statusCode);
        dest.writeInt(effectType);
        dest.writeInt(R);
        dest.writeInt(G);
        dest.writeInt(B);
        dest.writeInt(lightingSwitch);
        dest.writeInt(buzzerSwitch);
    }

    @Override
    public String toString() {
        // Status code, effect type and R, G, B are appended with no labels or separators directly
        // after the colour number. For example, the values 1, 2, 255, 0, 0 appear as the run of
        // digits 1225500.
        return "LightingModel{" +
                "printerStatusRadioGroupId=" + printerStatusRadioGroupId +
                ", printerTypeRadioGroupId=" + printerTypeRadioGroupId +
                ", printerLightStripSwitchRadioGroupId=" + printerLightStripSwitchRadioGroupId +
                ", buzzerSwitchRadioGroupId=" + buzzerSwitchRadioGroupId +
                ", color=" + color +
                ""+statusCode +
                ""+effectType+
                ""+R+
                ""+G+
                ""+B+
                ", lightingSwitch=" + lightingSwitch +
                ", buzzerSwitch="+buzzerSwitch +
                '}';
    }
    public int getG() {
        return G;
    }
}
