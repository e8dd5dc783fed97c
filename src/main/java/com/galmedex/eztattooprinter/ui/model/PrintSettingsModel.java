/*
 * A mutable holder for print job options: copy count, brightness, mirroring, sketch mode and
 * level, cropping with vertical and crosscut page counts, paper, style, density, scale, target
 * size and the bitmaps to print. Setters store values with no validation, so callers are the only
 * thing that enforces ranges. equals compares only brightness, mirror, cropping, the two page
 * counts, scale and the sketch flag. Two settings that differ in copy count, density, paper or
 * size can therefore still count as equal.
 */
package com.galmedex.eztattooprinter.ui.model;

import android.graphics.Bitmap;

import app.printer.PrintDensity;

public class PrintSettingsModel {
    /**
     * Defaults describe one copy at brightness 1 and scale 1, with no mirror, sketch or cropping,
     * and one page in each direction. paperType, printStyle and spirit stay at -1 until their
     * setters run.
     */
    private int printCount = 1;
    private float brighten = 1;
    private boolean mirror = false;
    private boolean shareTattoo = true;
    private boolean isSketch = false;
    private int sketchLv = 0;
    private boolean imageCropping = false;
    private int verticalCutPageValue = 1;
    private int crosscutPageValue = 1;
    /**
     * This is null until setBitmaps is called, and the array reference is kept exactly as it was
     * given.
     */
    private Bitmap[] bitmaps = null;
    private boolean isA3Paper = true;
    private int paperType = -1;
    private int printStyle = -1;
    private PrintDensity density = PrintDensity.NORMAL;
    private float scale = 1;
    private int spirit = -1;
    /**
     * Starts as a 0 by 0 non-custom size, so getPrintSize returns a non-null object unless
     * setPrintSize(null) is called.
     */
    private PrintSize printSize = new PrintSize(0, 0, false);

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }

    public void setPrintSize(PrintSize printSize) {
        this.printSize = printSize;
    }

    public void setPrintStyle(int printStyle) {
        this.printStyle = printStyle;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setShareTattoo(boolean shareTattoo) {
        this.shareTattoo = shareTattoo;
    }

    /**
     * setIsSketch and setSketch both write the same isSketch flag.
     */
    public void setIsSketch(boolean sketch) {
        isSketch = sketch;
    }

    public void setSketchLv(int sketchLv) {
        this.sketchLv = sketchLv;
    }

    public void setSpirit(int spirit) {
        this.spirit = spirit;
    }

    public void setVerticalCutPageValue(int verticalCutPageValue) {
        this.verticalCutPageValue = verticalCutPageValue;
    }

    public Bitmap[] getBitmaps() {
        return bitmaps;
    }

    public float getBrighten() {
        return brighten;
    }

    public int getCrosscutPageValue() {
        return crosscutPageValue;
    }

    public PrintDensity getDensity() {
        return density;
    }

    public int getPaperType() {
        return paperType;
    }

    public PrintSettingsModel() {
    }

    /**
     * brighten is passed as an int and widened to float, so a fractional brightness needs
     * setBrighten afterwards. Fields this constructor does not take keep their defaults, for
     * example scale 1 and density NORMAL.
     */
    public PrintSettingsModel(int printCount, int brighten, boolean mirror, boolean shareTattoo,
                              boolean isSketch, int sketchLv, boolean imageCropping,
                              int verticalCutPageValue, int crosscutPageValue) {
        this.printCount = printCount;
        this.brighten = brighten;
        this.mirror = mirror;
        this.shareTattoo = shareTattoo;
        this.isSketch = isSketch;
        this.imageCropping = imageCropping;
        this.verticalCutPageValue = verticalCutPageValue;
        this.crosscutPageValue = crosscutPageValue;
        this.sketchLv = sketchLv;
    }

    @Override
    public boolean equals(Object obj) {
        // brighten and scale are compared as floats with !=, so a NaN value never equals itself
        // here, while 0.0 and -0.0 do match.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        PrintSettingsModel model = (PrintSettingsModel) obj;
        if (brighten != model.brighten) return false;
        if (mirror != model.mirror) return false;
        if (imageCropping != model.imageCropping) return false;
        if (verticalCutPageValue != model.verticalCutPageValue) return false;
        if (crosscutPageValue != model.crosscutPageValue) return false;
        if (scale != model.scale) return false;
        return isSketch == model.isSketch;
    }

    public int getPrintCount() {
        return printCount;
    }

    public PrintSize getPrintSize() {
        return printSize;
    }

    public int getPrintStyle() {
        return printStyle;
    }

    @Override
    public int hashCode() {
        // Folds only coarse flags into the hash. brighten 0.5 and 2 both contribute 1, and page
        // counts 2 and 5 both contribute 1, so equal objects always hash alike but many unequal
        // ones collide. Default settings give 1, then 31, 961, 29791, 923521 and finally 28629151.
        int result = (brighten > 0 ? 1 : 0);
        result = 31 * result + (mirror ? 1 : 0);
        result = 31 * result + (isSketch ? 1 : 0);
        result = 31 * result + (imageCropping ? 1 : 0);
        result = 31 * result + (verticalCutPageValue > 1 ? 1 : 0);
        result = 31 * result + (crosscutPageValue > 1 ? 1 : 0);
        return result;
    }

    public float getScale() {
        return scale;
    }

    public int getSketchLv() {
        return sketchLv;
    }

    public int getSpirit() {
        return spirit;
    }

    public int getVerticalCutPageValue() {
        return verticalCutPageValue;
    }

    public boolean isA3Paper() {
        return isA3Paper;
    }

    public boolean isImageCropping() {
        return imageCropping;
    }

    public boolean isMirror() {
        return mirror;
    }

    public boolean isShareTattoo() {
        return shareTattoo;
    }

    public boolean isSketch() {
        return isSketch;
    }

    public void setBitmaps(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
    }

    public void setBrighten(float brighten) {
        this.brighten = brighten;
    }

    public void setCrosscutPageValue(int crosscutPageValue) {
        this.crosscutPageValue = crosscutPageValue;
    }

    public void setDensity(PrintDensity density) {
        this.density = density;
    }

    public void setImageCropping(boolean imageCropping) {
        this.imageCropping = imageCropping;
    }

    public void setA3Paper(boolean a3Paper) {
        isA3Paper = a3Paper;
    }

    public void setSketch(boolean sketch) {
        isSketch = sketch;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    @Override
    public String toString() {
        // Shows only copy count, brightness, mirror, share, sketch, cropping and the two page
        // counts. Density, size, scale, paper, style and bitmaps do not appear.
        return "PrintSettingsModel{" +
                "printCount=" + printCount +
                ", brighten=" + brighten +
                ", mirror=" + mirror +
                ", shareTattoo=" + shareTattoo +
                ", isSketch=" + isSketch +
                ", imageCropping=" + imageCropping +
                ", verticalCutPageValue=" + verticalCutPageValue +
                ", crosscutPageValue=" + crosscutPageValue +
                '}';
    }
}
