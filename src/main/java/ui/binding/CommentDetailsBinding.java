/*
 * Holds typed references to the views of the activity_comment_details layout, so callers need no
 * repeated id lookups. inflate builds the view tree from that layout and hands its root to bind.
 * bind finds each required child by id, wraps the included sendLayout in its own
 * EmotionBarBinding, and passes everything to the constructor. bind can also be called directly on
 * a tree inflated elsewhere. After construction the object only exposes final fields and never
 * looks anything up again.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.XCollapsingToolbarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentDetailsBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; it is the same object stored in rootFrame.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final RecyclerView commentExpandableListView;

  @NonNull
  public final AppCompatTextView commentTv;

  /**
   * Holds the same FrameLayout as rootView, because bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final RecyclerView imageListView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final ExpandableTextView messageTv;

  @NonNull
  public final AppCompatTextView releaseTimeTv;

  /**
   * A nested binding over the included emotion bar rather than a view, so its children are reached
   * as sendLayout.buttonSend and so on.
   */
  @NonNull
  public final EmotionBarBinding sendLayout;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final AppCompatTextView usernameTv;

  /**
   * Only stores its arguments and does no checking, so a caller other than bind must pass views
   * that really belong to this layout.
   */
  public CommentDetailsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView avatarIv, @NonNull RecyclerView commentExpandableListView,
      @NonNull AppCompatTextView commentTv, @NonNull FrameLayout rootFrame,
      @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull RecyclerView imageListView,
      @NonNull View lineView2, @NonNull ExpandableTextView messageTv,
      @NonNull AppCompatTextView releaseTimeTv, @NonNull EmotionBarBinding sendLayout,
      @NonNull TitleBar toolbar, @NonNull AppCompatTextView usernameTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatarIv = avatarIv;
    this.commentExpandableListView = commentExpandableListView;
    this.commentTv = commentTv;
    this.rootFrame = rootFrame;
    this.ctlHomeBar = ctlHomeBar;
    this.imageListView = imageListView;
    this.lineView2 = lineView2;
    this.messageTv = messageTv;
    this.releaseTimeTv = releaseTimeTv;
    this.sendLayout = sendLayout;
    this.toolbar = toolbar;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CommentDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // Each failed check leaves this labelled block with id still holding the id just tried, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.commentExpandableListView;
      RecyclerView commentExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (commentExpandableListView == null) {
        break missingId;
      }

      id = R.id.commentTv;
      AppCompatTextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      // A cast, not a lookup: if the root is not a FrameLayout this throws ClassCastException
      // instead of the missing-view error.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout ctlHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      id = R.id.imageListView;
      RecyclerView imageListView = ViewBindings.findChildViewById(rootView, id);
      if (imageListView == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.messageTv;
      ExpandableTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.releaseTimeTv;
      AppCompatTextView releaseTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseTimeTv == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      // Looked up as a plain View because it is the root of an included layout that gets its own
      // binding next.
      View sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }
      // If the included bar lacks one of its own children, EmotionBarBinding.bind throws here
      // naming that inner id, before toolbar and usernameTv are checked.
      EmotionBarBinding binding_sendLayout = EmotionBarBinding.bind(sendLayout);

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      AppCompatTextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed.
      return new CommentDetailsBinding((FrameLayout) rootView, appBarLayout, avatarIv,
          commentExpandableListView, commentTv, rootFrame, ctlHomeBar, imageListView, lineView2,
          messageTv, releaseTimeTv, binding_sendLayout, toolbar, usernameTv);
    }
    // Resolves the numeric id to its resource name for the message; because checks run in order,
    // with both avatarIv and toolbar missing only avatarIv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
