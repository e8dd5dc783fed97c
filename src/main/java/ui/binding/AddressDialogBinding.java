/*
 * Binds the address dialog layout: a rounded linear-layout root holding a close icon, a tab list,
 * a title and a pager. inflate builds the tree without letting the inflater attach it, adds it to
 * the parent if asked, and then calls bind. bind resolves the four child ids in a fixed order and
 * throws on the first one it cannot find. Every field is final and set once, so a binding keeps
 * the views that were found when bind ran.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.galmedex.eztattooprinter.R;

public final class AddressDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView addressTabs;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ViewPager2 addressPager;

  public AddressDialogBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull AppCompatImageView closeIcon, @NonNull RecyclerView addressTabs,
      @NonNull AppCompatTextView titleText, @NonNull ViewPager2 addressPager) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.addressTabs = addressTabs;
    this.titleText = titleText;
    this.addressPager = addressPager;
  }

  @NonNull
  public ShapeLinearLayout getRootView() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root gets no layout params from a container until a caller adds it
   * somewhere.
   */
  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.address_dialog, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order: close icon, tab list, title, pager. If both the title and the
    // pager are missing, the exception names the title, because the break leaves id at the first
    // lookup that failed.
    missingId: {
      id = R.id.iv_address_closer;
      AppCompatImageView ivAddressCloser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCloser == null) {
        break missingId;
      }

      id = R.id.rv_address_tab;
      RecyclerView rvAddressTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddressTab == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.vp_address_pager;
      ViewPager2 vpAddressPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpAddressPager == null) {
        break missingId;
      }

      // The root is cast after all four lookups, so a missing child is reported before a root of
      // the wrong type raises ClassCastException.
      return new AddressDialogBinding((ShapeLinearLayout) rootView, ivAddressCloser, rvAddressTab, tvAddressTitle, vpAddressPager);
    }
    String missingId2;
    // getResourceName turns the numeric id back into its resource name, which makes the message
    // readable.
    missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
