/*
 * Wraps the views of the item_discover layout in one object, so callers reach them as typed final
 * fields instead of repeated lookups. A caller gets an instance from inflate, which inflates the
 * layout and hands the new view to bind, or calls bind directly on a view already inflated from
 * that layout. bind resolves ten child views by id in a fixed order. It either builds the binding
 * from all ten or throws on the first one it cannot find, and the fields never change after the
 * constructor sets them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.galmedex.eztattooprinter.R;

public final class DiscoverItemBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the given view to ConstraintLayout, so any other view
   * type fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeConstraintLayout actionLayout;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentNumTv;

  @NonNull
  public final RecyclerView imageListView;

  @NonNull
  public final ExpandableTextView messageTv;

  @NonNull
  public final AppCompatImageView recommendTv;

  @NonNull
  public final AppCompatTextView releaseTimeTv;

  @NonNull
  public final AppCompatImageView retransmissionIv;

  @NonNull
  public final AppCompatTextView usernameTv;

  /**
   * Stores the views as given; only bind checks that none is null, so a direct caller must supply
   * views that exist.
   */
  public DiscoverItemBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeConstraintLayout actionLayout, @NonNull AppCompatImageView avatarIv,
      @NonNull LinearLayout commentLayout, @NonNull AppCompatTextView commentNumTv,
      @NonNull RecyclerView imageListView, @NonNull ExpandableTextView messageTv,
      @NonNull AppCompatImageView recommendTv, @NonNull AppCompatTextView releaseTimeTv,
      @NonNull AppCompatImageView retransmissionIv, @NonNull AppCompatTextView usernameTv) {
    this.root = root;
    this.actionLayout = actionLayout;
    this.avatarIv = avatarIv;
    this.commentLayout = commentLayout;
    this.commentNumTv = commentNumTv;
    this.imageListView = imageListView;
    this.messageTv = messageTv;
    this.recommendTv = recommendTv;
    this.releaseTimeTv = releaseTimeTv;
    this.retransmissionIv = retransmissionIv;
    this.usernameTv = usernameTv;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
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

  /**
   * With no parent, the inflater has no container to build layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static DiscoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false because inflate with true returns parent rather than the new view, and bind needs
    // the new view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each lookup searches within rootView; the first null jumps past the constructor to the
      // throw below, and later ids are never tried.
      id = R.id.actionLayout;
      ShapeConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentNumTv;
      AppCompatTextView commentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.imageListView;
      RecyclerView imageListView = ViewBindings.findChildViewById(rootView, id);
      if (imageListView == null) {
        break missingId;
      }

      id = R.id.messageTv;
      ExpandableTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.recommendTv;
      AppCompatImageView recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.releaseTimeTv;
      AppCompatTextView releaseTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseTimeTv == null) {
        break missingId;
      }

      id = R.id.retransmissionIv;
      AppCompatImageView retransmissionIv = ViewBindings.findChildViewById(rootView, id);
      if (retransmissionIv == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      AppCompatTextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new DiscoverItemBinding((ConstraintLayout) rootView, actionLayout, avatarIv,
          commentLayout, commentNumTv, imageListView, messageTv, recommendTv, releaseTimeTv,
          retransmissionIv, usernameTv);
    }
    // Example: if actionLayout is found but avatarIv is not, id is R.id.avatarIv here, and the
    // message ends with that id's full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
