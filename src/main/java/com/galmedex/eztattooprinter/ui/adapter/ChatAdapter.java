/*
 * Renders a list of ChatMessage objects as chat rows, all built from one shared row layout whose
 * parts are shown or hidden according to the message's numeric type. Binding a row first decides
 * whether to print a time label by comparing its timestamp with the previous message. It then
 * styles the bubble and avatars, starts an image load where the type carries a picture, and wires
 * clicks and long clicks to the optional ChatMessageListener. Image loads go through Glide into a
 * per-call target that sizes the view from the decoded bitmap, and the view's tag marks which
 * target still owns that view.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.user.db.ChatMessage;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The list reference is kept as given and read by position during binding, so whoever changes
     * the list must also notify this adapter.
     */
    public List<ChatMessage> messages;
    public ChatMessageListener chatListener;

    /**
     * Both formats use the default locale and time zone. SimpleDateFormat is not thread-safe, so
     * these shared instances need to stay on one thread, as RecyclerView binding does.
     */
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public String todayLabel;//当天标识 时间格式
    public String yesterdayLabel;//昨天标识 时间格式
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes; editWindow holds the same value.
     */
    public long recallWindow = 30 * 60 * 1000;
    public long editWindow = 30 * 60 * 1000;

    /**
     * Constructor of ChatAdapter.
     *
     * @param context  context.
     * @param messages all chat message.
     */
    public ChatAdapter(Context context, List<ChatMessage> messages) {
        this.context = context;
        this.messages = messages;

        // get today and yesterday.
        Date time = new Date(System.currentTimeMillis());
        // Formatted with the full dateFormat pattern, so the label is the construction moment down
        // to the minute, and it is not refreshed afterwards.
        todayLabel = dateFormat.format(time);

        // 计算昨天日期，和当前时间间隔一天
        time = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
        // Exactly 86,400,000 ms before now, formatted the same way.
        yesterdayLabel = dateFormat.format(time);
    }

    /**
     * May be null. The click handlers read this field when the click happens, so a listener set
     * after rows are bound still receives their events.
     */
    public void setChatListener(ChatMessageListener chatListener) {
        this.chatListener = chatListener;
    }

    /**
     * Show time log.
     * show time with {@link #dateFormat}
     *
     * @param textView view that shows the time.
     * @param time     time (ms) to show.
     */
    public final void showTime(TextView textView, long time) {
        // Made visible here because bindTimeLabel hides the view before deciding whether to call
        // this.
        textView.setVisibility(View.VISIBLE);
        Date date = new Date(time);
        String text = dateFormat.format(date);
        textView.setText(text);
    }

    /**
     * Hides the label first, then shows it on the first row or after a gap above 120,000 ms.
     * Example: with the previous message at 10:00:00 and this one at 10:02:01, the gap is 121,000
     * ms, so the time shows; at exactly 10:02:00 the gap is 120,000 and the label stays hidden.
     */
    public final void bindTimeLabel(TextView textView, long timestamp, int position) {
        // Hiding first matters because a recycled holder may still show the label from an earlier
        // row.
        textView.setVisibility(View.GONE);
        // 显示与上条消息的间隔时间戳，如果大于2分钟就显示
        if (position == 0 || timestamp - messages.get(position-1).getTimestamp()  > 120000) {
            showTime(textView, timestamp);
        }
    }

    /**
     * Fits the image in a square with a side of SizeUtils.dp2px(230.0f) and keeps its aspect ratio. Images
     * whose longer side is below that bound stay at WRAP_CONTENT.
     */
    public final void loadImageMessage(ImageView imgChatImage, String picUrl) {
        // A fresh target is made for each call, and its identity is stored as the view's tag. Both
        // callbacks compare against the tag, so a result meant for an earlier message on a
        // recycled view is dropped.
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>(){
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // Shows the placeholder only while this target still owns the view.
                        if (imgChatImage.getTag() == this) {
                            imgChatImage.setImageDrawable(placeholder);
                        }
                    }
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The view may have been rebound to another message since this load began.
                        if (imgChatImage.getTag() != this) {
                            return;
                        }
                        //获取图片的宽高
                        int bitMapwidth = resource.getWidth();
                        int bitMapheight = resource.getHeight();
                        //获取屏幕宽度
                        DisplayMetrics dm  = new DisplayMetrics();
                        dm = context.getResources().getDisplayMetrics();
                        int myWidth = dm.widthPixels;
                        LinearLayout.LayoutParams layoutParams = null;

                        if (bitMapwidth >= bitMapheight) {
                            if (bitMapwidth < SizeUtils.dp2px(230.0f)) {
                                // A 400 × 300 image against a 690 px bound keeps WRAP_CONTENT, so
                                // the view sizes itself from the bitmap.
                                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            } else {
                                // The multiplication comes before the division so integer division
                                // keeps precision. Example, assuming dp2px(230) = 690: a 1000 ×
                                // 500 bitmap gets 690 × (690 × 500 / 1000) = 690 × 345.
                                layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(230.0f), SizeUtils.dp2px(230.0f) * bitMapheight/bitMapwidth);
                            }
                        } else {
                            if (bitMapheight < SizeUtils.dp2px(230.0f)) {
                                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            } else {
                                // Portrait example with the same 690 bound: 500 × 1000 gives a
                                // width of 690 × 500 / 1000 = 345 and a height of 690.
                                layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(230.0f) * bitMapwidth/bitMapheight, SizeUtils.dp2px(230.0f));
                            }
                        }
                        // Layout params are replaced on each successful load, so a recycled view
                        // takes the size of its newest image.
                        imgChatImage.setLayoutParams(layoutParams);
                        imgChatImage.setImageBitmap(resource);
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                };
        // The tag is set before the request starts, so the first callback already sees this target
        // as owner. A later call on the same view replaces the tag and silences older targets.
        imgChatImage.setTag(target);
        // Glide tracks this request on the target object, not on the view, so it does not cancel
        // an older load for the same view; the tag check covers that case.
        Glide.with(context).asBitmap().load(picUrl)
                .placeholder(R.mipmap.ic_picture_placeholder).into(target);
    }

    /**
     * One holder type serves every message type. It looks up all parts of item_chat_message once,
     * and binding toggles their visibility.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public MaterialTextView baseTimeView;//时间
        public AppCompatImageView receiveAvatarView;//对方头像
        public AppCompatImageView sendAvatarView;//我的头像
        public MaterialTextView titleView;//名称
        public CircularProgressIndicator progressView;
        public LinearLayout contentLayout;//对话内容布局
        public AppCompatImageView imageView;//图片内容
        public MaterialTextView messageView;//文本内容
        public MaterialTextView systemMessageView;//系统提示内容

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            baseTimeView = itemView.findViewById(R.id.base_time);
            receiveAvatarView = itemView.findViewById(R.id.iv_receive_avatar);
            sendAvatarView = itemView.findViewById(R.id.iv_send_avatar);
            titleView = itemView.findViewById(R.id.tv_title);
            progressView = itemView.findViewById(R.id.base_progress);
            contentLayout = itemView.findViewById(R.id.content_layout);
            imageView = itemView.findViewById(R.id.iv_image);
            messageView = itemView.findViewById(R.id.tv_msg);
            systemMessageView = itemView.findViewById(R.id.tv_system_msg);
        }
    }

    /**
     * Callbacks receive the clicked view (image or text), the row's holder, the message, and the
     * position the row had when it was bound.
     */
    public interface ChatMessageListener {
        void onMessageClick(View view, ChatViewHolder viewHolder, ChatMessage message, int position);
        /**
         * The adapter consumes a long click whenever a listener is set, whatever this method
         * returns.
         */
        boolean onMessageLongClick(View view, ChatViewHolder viewHolder, ChatMessage message, int position);
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty instead of failing.
        return messages == null ? 0 : messages.size();
    }

    /**
     * 获取条目类型
     * 1  对方文字
     * 2  自己的文字
     * 3  对方图片
     * 4  自己的图片
     * 5  对方图文
     * 6  系统消息
     */
    @Override
    public int getItemViewType(int position) {
        ChatMessage message = messages.get(position);
        // The raw type number is returned unchecked. It keeps holders of different types in
        // separate recycling pools, even though they share one layout.
        return message.getType();
    }

    /**
     * {@link RecyclerView.Adapter#onCreateViewHolder(ViewGroup, int)}
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used here: each type inflates the same row layout, and binding sets that
        // layout up per type.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false);
        return new ChatViewHolder(view);
    }

    /**
     * {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder,int)}
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Fetched once and captured by the click listeners below, so they report the message this
        // row was bound to.
        final ChatMessage message = messages.get(position);
        long timestamp = message.getTimestamp();

        // Holders come from onCreateViewHolder above, which creates a ChatViewHolder for each view
        // type, so this check passes for them.
        if (holder instanceof ChatViewHolder) {
            ChatViewHolder viewHolder = (ChatViewHolder) holder;
            bindTimeLabel(viewHolder.baseTimeView, timestamp, position);

            // Defaults to the sent bubble; the received types 1, 3 and 5 replace it before it is
            // applied.
            int bgResId = R.drawable.bg_chat_sent;
            switch (message.getType()) {
                case 1://对方文本消息
                    bgResId = R.drawable.bg_chat_received;
                    // INVISIBLE keeps the hidden avatar's space in the layout, unlike GONE.
                    viewHolder.sendAvatarView.setVisibility(View.INVISIBLE);
                    viewHolder.receiveAvatarView.setVisibility(View.VISIBLE);
                    viewHolder.progressView.setVisibility(View.GONE);
                    viewHolder.systemMessageView.setVisibility(View.GONE);
                    viewHolder.contentLayout.setVisibility(View.VISIBLE);
                    viewHolder.contentLayout.setBackground(context.getDrawable(bgResId));
                    viewHolder.imageView.setVisibility(View.GONE);
                    viewHolder.messageView.setVisibility(View.VISIBLE);
                    viewHolder.systemMessageView.setVisibility(View.GONE);
                    viewHolder.messageView.setText(message.getMsg());
                    break;
                case 2://我的文本消息
                    viewHolder.sendAvatarView.setVisibility(View.VISIBLE);
                    viewHolder.receiveAvatarView.setVisibility(View.INVISIBLE);
                    viewHolder.progressView.setVisibility(View.GONE);
                    viewHolder.systemMessageView.setVisibility(View.GONE);
                    viewHolder.contentLayout.setVisibility(View.VISIBLE);
                    viewHolder.contentLayout.setBackground(context.getDrawable(bgResId));
                    viewHolder.imageView.setVisibility(View.GONE);
                    viewHolder.messageView.setVisibility(View.VISIBLE);
                    viewHolder.systemMessageView.setVisibility(View.GONE);
                    viewHolder.messageView.setText(message.getMsg());
                    break;
                case 3://对方图片消息
                    bgResId = R.drawable.bg_chat_received;
                    viewHolder.sendAvatarView.setVisibility(View.INVISIBLE);
                    viewHolder.receiveAvatarView.setVisibility(View.VISIBLE);
                    viewHolder.progressView.setVisibility(View.GONE);
                    viewHolder.systemMessageView.setVisibility(View.GONE);
                    viewHolder.contentLayout.setVisibility(View.VISIBLE);
                    viewHolder.contentLayout.setBackground(context.getDrawable(bgResId));
                    viewHolder.imageView.setVisibility(View.VISIBLE);
                    viewHolder.messageView.setVisibility(View.GONE);
                    viewHolder.systemMessageView.setVisibility(View.GONE);
                    // Each bind starts a new load with a new target, which takes over the view's
                    // tag.
                    loadImageMessage(viewHolder.imageView, message.getPicUrl());
                    break;
                case 4://我的图片消息
                    viewHolder.sendAvatarView.setVisibility(View.VISIBLE);
                    viewHolder.receiveAvatarView.setVisibility(View.INVISIBLE);
                    viewHolder.progressView.setVisibility(View.GONE);
                    viewHolder.systemMessageView.setVisibility(View.GONE);
                    viewHolder.contentLayout.setVisibility(View.VISIBLE);
                    viewHolder.contentLayout.setBackground(context.getDrawable(bgResId));
                    viewHolder.imageView.setVisibility(View.VISIBLE);
                    viewHolder.messageView.setVisibility(View.GONE);
                    viewHolder.systemMessageView.setVisibility(View.GONE);
                    loadImageMessage(viewHolder.imageView, message.getPicUrl());
                    break;
                case 5://对方图文消息
                    // Picture with text: both views are shown, and the text is set once the load
                    // has been started.
                    bgResId = R.drawable.bg_chat_received;
                    viewHolder.sendAvatarView.setVisibility(View.INVISIBLE);
                    viewHolder.receiveAvatarView.setVisibility(View.VISIBLE);
                    viewHolder.progressView.setVisibility(View.GONE);
                    viewHolder.systemMessageView.setVisibility(View.GONE);
                    viewHolder.contentLayout.setVisibility(View.VISIBLE);
                    viewHolder.contentLayout.setBackground(context.getDrawable(bgResId));
                    viewHolder.imageView.setVisibility(View.VISIBLE);
                    viewHolder.messageView.setVisibility(View.VISIBLE);
                    viewHolder.systemMessageView.setVisibility(View.GONE);
                    loadImageMessage(viewHolder.imageView, message.getPicUrl());
                    viewHolder.messageView.setText(message.getMsg());
                    break;
                case 6://系统消息
                    // System rows hide the avatars and the bubble, clear the bubble's background,
                    // and show only the system text view.
                    viewHolder.sendAvatarView.setVisibility(View.INVISIBLE);
                    viewHolder.receiveAvatarView.setVisibility(View.INVISIBLE);
                    viewHolder.progressView.setVisibility(View.GONE);
                    viewHolder.systemMessageView.setVisibility(View.GONE);
                    viewHolder.contentLayout.setVisibility(View.GONE);
                    viewHolder.contentLayout.setBackground(null);
                    viewHolder.imageView.setVisibility(View.GONE);
                    viewHolder.messageView.setVisibility(View.GONE);
                    viewHolder.systemMessageView.setVisibility(View.VISIBLE);
                    viewHolder.systemMessageView.setText(message.getMsg());
                    break;
                // Any other type changes nothing, so the holder keeps the views of whatever it
                // showed before.
                default:
                    break;
            }

            // Listeners are attached only when a bubble part is visible. Type 6 hides both parts,
            // so system rows get none here.
            if (viewHolder.imageView.getVisibility() == View.VISIBLE || viewHolder.messageView.getVisibility() == View.VISIBLE) {
                // Each listener captures this bind's message and position, and the callback
                // receives the position as it was at bind time.
                viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatListener != null) {
                            chatListener.onMessageClick(v, viewHolder, message, position);
                        }
                    }
                });
                viewHolder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatListener != null) {
                            chatListener.onMessageLongClick(v, viewHolder, message, position);
                            // Returning true consumes the long press, so no click follows it.
                            return true;
                        }
                        // Without a listener the event is not consumed.
                        return false;
                    }
                });
                // The text view gets the same click and long-click forwarding as the image view.
                viewHolder.messageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatListener != null) {
                            chatListener.onMessageClick(v, viewHolder, message, position);
                        }
                    }
                });
                viewHolder.messageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatListener != null) {
                            chatListener.onMessageLongClick(v, viewHolder, message, position);
                            return true;
                        }
                        return false;
                    }
                });
            }
        }

    }
}
