/*
 * Gives typed access to the two required children of R.layout.activity_tuku, a RecyclerView and a
 * TitleBar, under its ConstraintLayout root. The inflate overloads build the tree and pass it to
 * bind. bind finds each child, throws if one is absent, and otherwise wraps them in this immutable
 * holder.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTukuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTuku;

  @NonNull
  public final TitleBar titleTuku;

  public ActivityTukuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTuku, @NonNull TitleBar titleTuku) {
    this.rootView = rootView;
    this.recyclerTuku = recyclerTuku;
    this.titleTuku = titleTuku;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTukuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The inflater itself never attaches, so
    // the value returned is always the new root.
    View root = inflater.inflate(R.layout.activity_tuku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTukuBinding bind(@NonNull View rootView) {
    int id;
    // recycler_tuku is checked before title_tuku, so when both are missing the error names
    // recycler_tuku.
    missingId: {
      id = R.id.recycler_tuku;
      RecyclerView recyclerTuku = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTuku == null) {
        break missingId;
      }

      id = R.id.title_tuku;
      TitleBar titleTuku = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleTuku == null) {
        break missingId;
      }

      return new ActivityTukuBinding((ConstraintLayout) rootView, recyclerTuku, titleTuku);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
