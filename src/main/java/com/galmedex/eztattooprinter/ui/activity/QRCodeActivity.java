/*
 * Runs a camera scan for a QR code and hands the read text back to the caller as the activity
 * result. Both start and scan pass through PermissionsAspect's around advice, getting a closure
 * that carries their arguments and join point, plus the LogKeys annotation read from the method.
 * startBody and scanBody hold the actual launch and camera steps. initView binds the scanner view
 * and makes this activity its delegate, and initData starts the first scan. The camera is stopped
 * in onStop and restarted through scan in onRestart; the two dialog handlers retry after a camera
 * error or an empty read.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.aop.PermissionsAspect;

import java.lang.annotation.Annotation;

import app.dialog.MessageDialog;
import app.log.annotation.LogKeys;
import base.BaseActivity;
import base.BluetoothRequest;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Scans a QR code with the camera and returns its text to the screen that started it (extra
 * "qrcode", with the request code it was started with). Starting and scanning both need the camera
 * permission.
 */
public final class QRCodeActivity extends BaseActivity implements QRCodeView.Delegate {

    public static final String INTENT_KEY_OUT_QRCODE = "qrcode";

    /**
     * LogKeys annotations of start and scan, looked up by reflection on the first call and reused
     * afterwards; null until then.
     */
    public static Annotation ajc$anno$0;
    public static Annotation ajc$anno$1;
    /**
     * Static descriptions of the start and scan join points, built once in the static block; each
     * call makes a fresh JoinPoint from them.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;

    public ZXingView zxingView;

    static {
        Factory factory = new Factory("QRCodeActivity.java", QRCodeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.galmedex.eztattooprinter.ui.activity.QRCodeActivity", "android.app.Activity:int",
                "activity:requestCode", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "scan",
                "com.galmedex.eztattooprinter.ui.activity.QRCodeActivity", "", "", "", "void"), 0);
    }

    @LogKeys({"android.permission.CAMERA"})
    public static void start(Activity activity, int requestCode) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, activity, Conversions.intObject(requestCode));
        // The closure state holds the arguments and join point in the same order as startBody's
        // parameters.
        Object[] closureState = {activity, Conversions.intObject(requestCode), joinPoint};
        try {
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = QRCodeActivity.class.getDeclaredMethod("start", Activity.class, int.class).getAnnotation(LogKeys.class);
                ajc$anno$0 = annotation;
            }
            // The launch is left to the aspect, which gets the closure and the annotation naming
            // the camera permission.
            PermissionsAspect.aspectOf().aroundJoinPoint(new QRCodeStartClosure(closureState).linkClosureAndJoinPoint(65536), (LogKeys) annotation);
        } catch (NoSuchMethodException e) {
            // Only thrown if the reflective lookup above no longer matches start's name and
            // parameter types, so a change to either must keep them in step.
            throw new IllegalStateException(e);
        }
    }

    public static void startBody(Activity activity, int requestCode, JoinPoint joinPoint) {
        // The caller receives the text in its onActivityResult under this requestCode.
        activity.startActivityForResult(new Intent(activity, QRCodeActivity.class), requestCode);
    }

    /** Starts the camera and looks for a code. */
    @LogKeys({"android.permission.CAMERA"})
    public final void scan() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        Object[] closureState = {this, joinPoint};
        try {
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = QRCodeActivity.class.getDeclaredMethod("scan").getAnnotation(LogKeys.class);
                ajc$anno$1 = annotation;
            }
            PermissionsAspect.aspectOf().aroundJoinPoint(new QRCodeScanClosure(closureState).linkClosureAndJoinPoint(69648), (LogKeys) annotation);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void scanBody(QRCodeActivity activity, JoinPoint joinPoint) {
        // The camera is opened before spotting starts; the view must already be bound by initView.
        activity.zxingView.startCamera();
        activity.zxingView.startSpotAndShowRect();
    }

    /** After the camera failed to open: try again. */
    public static void onDialogConfirm(QRCodeActivity activity, BluetoothRequest dialog) {
        activity.scan();
    }

    /** After a scan that read no text: look for a code again. */
    public static void onSecondDialogConfirm(QRCodeActivity activity, BluetoothRequest dialog) {
        // Unlike onDialogConfirm, this skips scan and its permission advice and only restarts
        // spotting.
        activity.zxingView.startSpotAndShowRect();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qrcode_activity;
    }

    @Override
    public void initView() {
        // zxingView stays null until this runs; scan, onStop and onDestroy all dereference it.
        zxingView = findViewById(R.id.zxingview);
        zxingView.setDelegate(this);
    }

    @Override
    public void initData() {
        scan();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A null or empty read keeps the activity open and shows a dialog instead of returning a
        // result.
        if (TextUtils.isEmpty(result)) {
            MessageDialog.Builder builder = new MessageDialog.Builder(this).setMessage(R.string.qrcode_scan_empty);
            builder.listener = new QRCodeSecondDialogCallback(this);
            builder.show();
            return;
        }
        // The text goes back under INTENT_KEY_OUT_QRCODE with RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra(INTENT_KEY_OUT_QRCODE, result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        MessageDialog.Builder builder = new MessageDialog.Builder(this).setMessage(R.string.qrcode_open_camera_fail);
        builder.listener = new QRCodeDialogCallback(this);
        builder.show();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStop closed the camera, so returning to the screen reopens it through scan, permission
        // advice included.
        scan();
    }

    @Override
    public void onStop() {
        // The camera is released before the superclass stops the activity.
        zxingView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        zxingView.onDestroy();
        super.onDestroy();
    }
}
