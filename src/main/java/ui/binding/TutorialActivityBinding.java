/*
 * Binds the tutorial_activity layout, rooted at a ConstraintLayout, into typed fields: four
 * question and answer text pairs, two nested layouts, a PDFView, a TitleBar, a plain spacer view,
 * and matching mac and windows groups of driver text, driver link text, copy-link button and
 * watch-video button. inflate builds the tree and passes its root to bind, which looks up each of
 * the twenty-one children by id and hands them to the constructor in alphabetical field order. A
 * single missing id aborts the whole bind, so each of these ids must be present in the layout the
 * inflater resolves.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TutorialActivityBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the view passed to bind, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerTv1;

  @NonNull
  public final AppCompatTextView answerTv2;

  @NonNull
  public final AppCompatTextView answerTv3;

  @NonNull
  public final AppCompatTextView answerTv4;

  /**
   * A ConstraintLayout inside the root, distinct from rootView even though both share the same
   * type.
   */
  @NonNull
  public final ConstraintLayout layout1;

  /**
   * Typed as RelativeLayout, so the view with id layout2 must be that class or a subclass, or the
   * assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final ShapeButton macCopyLinkBtn;

  @NonNull
  public final AppCompatTextView macDriverLinkTv;

  @NonNull
  public final AppCompatTextView macDriverTv;

  @NonNull
  public final ShapeButton macWatchVideoBtn;

  /**
   * A PDFView from the pdfviewer library; this class only holds the reference and loads nothing
   * into it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final AppCompatTextView questionTv1;

  @NonNull
  public final AppCompatTextView questionTv2;

  @NonNull
  public final AppCompatTextView questionTv3;

  @NonNull
  public final AppCompatTextView questionTv4;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeButton windowsCopyLinkBtn;

  @NonNull
  public final AppCompatTextView windowsDriverLinkTv;

  @NonNull
  public final AppCompatTextView windowsDriverTv;

  @NonNull
  public final ShapeButton windowsWatchVideoBtn;

  /**
   * Stores its twenty-two arguments as given; order matters because many neighbouring parameters
   * share the AppCompatTextView type, and a swap would still compile.
   */
  public TutorialActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerTv1, @NonNull AppCompatTextView answerTv2,
      @NonNull AppCompatTextView answerTv3, @NonNull AppCompatTextView answerTv4,
      @NonNull ConstraintLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull ShapeButton macCopyLinkBtn, @NonNull AppCompatTextView macDriverLinkTv,
      @NonNull AppCompatTextView macDriverTv, @NonNull ShapeButton macWatchVideoBtn,
      @NonNull PDFView pdfView, @NonNull AppCompatTextView questionTv1,
      @NonNull AppCompatTextView questionTv2, @NonNull AppCompatTextView questionTv3,
      @NonNull AppCompatTextView questionTv4, @NonNull View space, @NonNull TitleBar titleBar,
      @NonNull ShapeButton windowsCopyLinkBtn, @NonNull AppCompatTextView windowsDriverLinkTv,
      @NonNull AppCompatTextView windowsDriverTv, @NonNull ShapeButton windowsWatchVideoBtn) {
    this.rootView = rootView;
    this.answerTv1 = answerTv1;
    this.answerTv2 = answerTv2;
    this.answerTv3 = answerTv3;
    this.answerTv4 = answerTv4;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.macCopyLinkBtn = macCopyLinkBtn;
    this.macDriverLinkTv = macDriverLinkTv;
    this.macDriverTv = macDriverTv;
    this.macWatchVideoBtn = macWatchVideoBtn;
    this.pdfView = pdfView;
    this.questionTv1 = questionTv1;
    this.questionTv2 = questionTv2;
    this.questionTv3 = questionTv3;
    this.questionTv4 = questionTv4;
    this.space = space;
    this.titleBar = titleBar;
    this.windowsCopyLinkBtn = windowsCopyLinkBtn;
    this.windowsDriverLinkTv = windowsDriverLinkTv;
    this.windowsDriverTv = windowsDriverTv;
    this.windowsWatchVideoBtn = windowsWatchVideoBtn;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View type declared by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create suitable layout params even though the root is not
    // attached here; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.tutorial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failing lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static TutorialActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // Breaking out of this label skips the return, with id left at the id whose lookup just
    // failed.
    missingId: {
      // Checks run in field order, so with answerTv1 and windowsWatchVideoBtn both missing, the
      // error names answerTv1 only.
      id = R.id.answerTv1;
      AppCompatTextView answerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (answerTv1 == null) {
        break missingId;
      }

      id = R.id.answerTv2;
      AppCompatTextView answerTv2 = ViewBindings.findChildViewById(rootView, id);
      if (answerTv2 == null) {
        break missingId;
      }

      id = R.id.answerTv3;
      AppCompatTextView answerTv3 = ViewBindings.findChildViewById(rootView, id);
      if (answerTv3 == null) {
        break missingId;
      }

      id = R.id.answerTv4;
      AppCompatTextView answerTv4 = ViewBindings.findChildViewById(rootView, id);
      if (answerTv4 == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.macCopyLinkBtn;
      ShapeButton macCopyLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (macCopyLinkBtn == null) {
        break missingId;
      }

      id = R.id.macDriverLinkTv;
      AppCompatTextView macDriverLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (macDriverLinkTv == null) {
        break missingId;
      }

      id = R.id.macDriverTv;
      AppCompatTextView macDriverTv = ViewBindings.findChildViewById(rootView, id);
      if (macDriverTv == null) {
        break missingId;
      }

      id = R.id.macWatchVideoBtn;
      ShapeButton macWatchVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (macWatchVideoBtn == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.questionTv1;
      AppCompatTextView questionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (questionTv1 == null) {
        break missingId;
      }

      id = R.id.questionTv2;
      AppCompatTextView questionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (questionTv2 == null) {
        break missingId;
      }

      id = R.id.questionTv3;
      AppCompatTextView questionTv3 = ViewBindings.findChildViewById(rootView, id);
      if (questionTv3 == null) {
        break missingId;
      }

      id = R.id.questionTv4;
      AppCompatTextView questionTv4 = ViewBindings.findChildViewById(rootView, id);
      if (questionTv4 == null) {
        break missingId;
      }

      id = R.id.space;
      // Matched by id alone; any view class in the layout satisfies the View type.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.windowsCopyLinkBtn;
      ShapeButton windowsCopyLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (windowsCopyLinkBtn == null) {
        break missingId;
      }

      id = R.id.windowsDriverLinkTv;
      AppCompatTextView windowsDriverLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (windowsDriverLinkTv == null) {
        break missingId;
      }

      id = R.id.windowsDriverTv;
      AppCompatTextView windowsDriverTv = ViewBindings.findChildViewById(rootView, id);
      if (windowsDriverTv == null) {
        break missingId;
      }

      id = R.id.windowsWatchVideoBtn;
      ShapeButton windowsWatchVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (windowsWatchVideoBtn == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new TutorialActivityBinding((ConstraintLayout) rootView, answerTv1, answerTv2,
          answerTv3, answerTv4, layout1, layout2, macCopyLinkBtn, macDriverLinkTv, macDriverTv,
          macWatchVideoBtn, pdfView, questionTv1, questionTv2, questionTv3, questionTv4, space,
          titleBar, windowsCopyLinkBtn, windowsDriverLinkTv, windowsDriverTv, windowsWatchVideoBtn);
    }
    // getResourceName gives the full package:type/name form of the failing id, which is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
