// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary; library not served): a text view that shows a few lines until tapped, with web addresses as tappable links; called members only.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.model.LinkType;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;

public class ExpandableTextView extends AppCompatTextView {

    /** Told about a tap on a link: its type, its text, and the text shown for it (null for plain links). */
    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    private static final int COLLAPSED_LINES = 4;

    /** Expanded state per bound item, so a recycled view shows each item as the user left it. */
    private static final Map<Object, Boolean> EXPANDED = new WeakHashMap<>();

    private OnLinkClickListener linkClickListener;
    private Object boundItem;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> setExpanded(!expanded));
    }

    /** Ties the expanded state to item (e.g. the list entry shown). */
    public void bind(Object item) {
        boundItem = item;
        Boolean state = item == null ? null : EXPANDED.get(item);
        applyExpanded(state != null && state);
    }

    public void setContent(String content) {
        SpannableString text = new SpannableString(content == null ? "" : content);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            final String url = matcher.group();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (linkClickListener != null) {
                        linkClickListener.onLinkClickListener(LinkType.LINK_TYPE, url, null);
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        linkClickListener = listener;
    }

    private void setExpanded(boolean expand) {
        if (boundItem != null) {
            EXPANDED.put(boundItem, expand);
        }
        applyExpanded(expand);
    }

    private void applyExpanded(boolean expand) {
        expanded = expand;
        setMaxLines(expand ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
