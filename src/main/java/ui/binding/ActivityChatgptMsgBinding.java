/*
 * Holds typed references to the views of an inflated layout whose root is a FrameLayout: an
 * emotion bar (wrapped in its own binding), a RecyclerView, a SwipeRefreshLayout, a TabLayout and
 * a TitleBar. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * each required child by ID, binds the emotion bar's nested views, and constructs the holder. A
 * missing child ends in a NullPointerException naming that child's resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;

public final class ActivityChatgptMsgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmotionBarBinding includeEmotion;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLabel;

  @NonNull
  public final TitleBar titleBar;

  public ActivityChatgptMsgBinding(@NonNull FrameLayout rootView,
      @NonNull EmotionBarBinding includeEmotion, @NonNull RecyclerView chatList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TabLayout tabLabel,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.includeEmotion = includeEmotion;
    this.chatList = chatList;
    this.refreshLayout = refreshLayout;
    this.tabLabel = tabLabel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatgptMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, and it gets no layout parameters derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatgptMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; when attachToParent is true it is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_chatgpt_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatgptMsgBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view's ID can be reported
    int id;
    missingId: {
      id = R.id.include_emotion_view;
      // findChildViewById searches beneath rootView; a null result means the tree has no view with
      // this ID.
      View includeEmotion = ViewBindings.findChildViewById(rootView, id);
      if (includeEmotion == null) {
        break missingId;
      }
      // The nested binding checks the views inside the included layout; if one of them is missing,
      // its exception propagates and the lookups below never run.
      EmotionBarBinding binding_includeEmotion = EmotionBarBinding.bind(includeEmotion);

      id = R.id.recyclerViewChat;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_label;
      TabLayout tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new ActivityChatgptMsgBinding((FrameLayout) rootView, binding_includeEmotion, chatList,
          refreshLayout, tabLabel, titleBar);
    }
    // id still holds the first ID whose lookup failed; e.g. with no chat list present, id is the
    // recyclerViewChat ID and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
