/*
 * Binds the activity_mine layout: a ConstraintLayout root holding a FrameLayout and a TitleBar,
 * both found by id and both required. inflate builds the layout and hands it to bind, which throws
 * on the first id it cannot find and names that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;

public final class MineActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final TitleBar titleBar;

  public MineActivityBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flMine,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.flMine = flMine;
    this.titleBar = titleBar;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind receives the inflated root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.fl_mine;
      FrameLayout flMine = ViewBindings.findChildViewById(rootView, id);
      if (flMine == null) {
        break missingId;
      }

      // The field is titleBar but the id looked up is title_mine; renaming that id in the layout
      // means changing this line.
      id = R.id.title_mine;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout.
      return new MineActivityBinding((ConstraintLayout) rootView, flMine, titleBar);
    }
    // Example: if fl_mine is missing, id is still R.id.fl_mine here because title_mine is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
