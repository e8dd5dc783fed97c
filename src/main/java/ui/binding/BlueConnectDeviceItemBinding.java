/*
 * Binds the views of the blue_connect_device_item layout. inflate builds the tree, and bind looks
 * up five required children by id. bind returns a binding with them and the ShapeLinearLayout
 * root, or throws on the first one missing. Fields are final and set only in the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.galmedex.eztattooprinter.R;

/**
 * 蓝牙连接的设备item
 */
public final class BlueConnectDeviceItemBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and, typed as ShapeLinearLayout, by getRootLayout.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView deviceConnectStatus;

  @NonNull
  public final ShapeTextView deviceDisconnect;

  /**
   * 设备名称
   */
  @NonNull
  public final TextView deviceName;

  /**
   * 编辑按钮
   */
  @NonNull
  public final ImageView editorIv;

  /**
   * Filled from the view with id iv_device_icon.
   */
  @NonNull
  public final ImageView deviceIcon;

  public BlueConnectDeviceItemBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView deviceConnectStatus,
      @NonNull ShapeTextView deviceDisconnect, @NonNull TextView deviceName, @NonNull ImageView editorIv,
      @NonNull ImageView deviceIcon) {
    this.rootView = rootView;
    this.deviceConnectStatus = deviceConnectStatus;
    this.deviceDisconnect = deviceDisconnect;
    this.deviceName = deviceName;
    this.editorIv = editorIv;
    this.deviceIcon = deviceIcon;
  }

  @NonNull
  public ShapeLinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueConnectDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueConnectDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. It gains the view only through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.blue_connect_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueConnectDeviceItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name whichever view was not found.
    int id;
    // Lookups go status, disconnect, name, editor, icon; the first null leaves the block and skips
    // the rest.
    missingId: {
      id = R.id.deviceConnectStatus;
      TextView deviceConnectStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectStatus != null) {
        id = R.id.deviceDisconnect;
        ShapeTextView deviceDisconnect = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
        if (deviceDisconnect != null) {
          id = R.id.deviceName;
          TextView deviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (deviceName != null) {
            id = R.id.editorIv;
            ImageView editorIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (editorIv != null) {
              id = R.id.iv_device_icon;
              ImageView deviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
              if (deviceIcon != null) {
                // Throws ClassCastException if the root is not a ShapeLinearLayout.
                return new BlueConnectDeviceItemBinding((ShapeLinearLayout) rootView,
                    deviceConnectStatus, deviceDisconnect, deviceName, editorIv, deviceIcon);
              }
            }
          }
        }
      }
    }
    // For example, if only the icon is missing, id is still R.id.iv_device_icon and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
