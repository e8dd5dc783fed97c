package app.printer;

/**
 * 带时间戳的数值记录
 */
public class TimedEntry {

    /**
     * Seconds, not milliseconds: ReadingHistory multiplies by 1000 before comparing with the
     * clock.
     */
    public long timestamp;
    public float value;

    /**
     *
     * @param timestamp  此条记录时间，秒
     * @param value 数值
     */
    public TimedEntry(long timestamp, float value){
        this.timestamp = timestamp;
        this.value = value;
    }
}
