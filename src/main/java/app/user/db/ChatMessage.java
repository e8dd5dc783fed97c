package app.user.db;

/**
 * One message of the chat list. type: 1 other's text, 2 own text, 3 other's image, 4 own image,
 * 5 other's image with text, 6 system message; timestamp in ms.
 */
public class ChatMessage {

    public int type;

    public String msg;

    public String picUrl;

    public long timestamp;

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
