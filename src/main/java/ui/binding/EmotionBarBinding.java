/*
 * Binds the include_emotion_bar layout into typed fields: two ShapeButton views, a ShapeEditText,
 * an image view and the LinearLayout root. It is used on its own through inflate, or through bind
 * on a subtree already inside another layout, as CommentDetailsBinding does for its sendLayout.
 * bind checks the children by id in a fixed order and throws naming the first one it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmotionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeButton buttonSend;

  @NonNull
  public final ShapeEditText editTextMessage;

  @NonNull
  public final ShapeButton holdSpeakBtn;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final AppCompatImageView voiceIv;

  public EmotionBarBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton buttonSend,
      @NonNull ShapeEditText editTextMessage, @NonNull ShapeButton holdSpeakBtn,
      @NonNull LinearLayout rootContainer, @NonNull AppCompatImageView voiceIv) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editTextMessage = editTextMessage;
    this.holdSpeakBtn = holdSpeakBtn;
    this.rootContainer = rootContainer;
    this.voiceIv = voiceIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when asked; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.include_emotion_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // On a break, id holds the id that just failed, which the lines after the block report.
    missingId: {
      id = R.id.buttonSend;
      ShapeButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      ShapeEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.holdSpeakBtn;
      ShapeButton holdSpeakBtn = ViewBindings.findChildViewById(rootView, id);
      if (holdSpeakBtn == null) {
        break missingId;
      }

      // Obtained by casting the root, not by lookup, so it cannot be missing; a root that is not a
      // LinearLayout throws ClassCastException here, after the first three checks have passed.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.voiceIv;
      AppCompatImageView voiceIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceIv == null) {
        break missingId;
      }

      return new EmotionBarBinding((LinearLayout) rootView, buttonSend, editTextMessage,
          holdSpeakBtn, rootContainer, voiceIv);
    }
    // When this class is bound from CommentDetailsBinding, this exception propagates out of that
    // class's bind as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
