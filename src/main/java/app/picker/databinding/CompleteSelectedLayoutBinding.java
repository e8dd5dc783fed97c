/*
 * Binds ps_complete_selected_layout, which is inflated directly into a required parent, so the
 * parent serves as the binding's root. bind then looks up the complete label and the
 * selected-count label beneath that parent. It fails with a NullPointerException that names the
 * first id it cannot find.
 */
package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lib.picture_selector.widget.MediumBoldTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galmedex.eztattooprinter.R;

public final class CompleteSelectedLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MediumBoldTextView psTvComplete;

  @NonNull
  public final MediumBoldTextView psTvSelectNum;

  public CompleteSelectedLayoutBinding(@NonNull View rootView,
      @NonNull MediumBoldTextView psTvComplete, @NonNull MediumBoldTextView psTvSelectNum) {
    this.rootView = rootView;
    this.psTvComplete = psTvComplete;
    this.psTvSelectNum = psTvSelectNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own to return, so without a parent there would be nothing to
    // bind. This check fails before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ps_complete_selected_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CompleteSelectedLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.ps_tv_complete;
      MediumBoldTextView psTvComplete = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (psTvComplete == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView psTvSelectNum = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (psTvSelectNum == null) {
        break missingId;
      }

      // Both labels have been found by this point; rootView is stored without a cast.
      return new CompleteSelectedLayoutBinding(rootView, psTvComplete, psTvSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
