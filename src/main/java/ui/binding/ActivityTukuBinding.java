package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;

import f.p0_2;
import f.r0_2;
import l4.b_2;
import l4.c_2;

/**
 * Holds the views of R.layout.activity_tuku. The root must be a ConstraintLayout.
 */
public final class ActivityTukuBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final RecyclerView recyclerTuku;

  @p0_2
  public final TitleBar titleTuku;

  public ActivityTukuBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 RecyclerView recyclerTuku, @p0_2 TitleBar titleTuku) {
    this.rootView = rootView;
    this.recyclerTuku = recyclerTuku;
    this.titleTuku = titleTuku;
  }

  @p0_2
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @p0_2
  public View getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityTukuBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityTukuBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_tuku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityTukuBinding bind(@p0_2 View rootView) {
    int id;
    // recycler_tuku is checked before title_tuku. If both are missing, only recycler_tuku is named
    // in the exception.
    missingId: {
      id = R.id.recycler_tuku;
      RecyclerView recyclerTuku = (RecyclerView) c_2.a(rootView, id);
      if (recyclerTuku == null) {
        break missingId;
      }

      id = R.id.title_tuku;
      TitleBar titleTuku = (TitleBar) c_2.a(rootView, id);
      if (titleTuku == null) {
        break missingId;
      }

      return new ActivityTukuBinding((ConstraintLayout) rootView, recyclerTuku, titleTuku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
