/*
 * Keeps up to 20 timestamped values on a stack, with the newest on top, and averages them. Each
 * push drops the oldest entry once there are more than 20. Each push also restarts a one-shot
 * timer that, 30 minutes after the latest push, pops expired entries from the top. clear cancels
 * that timer and empties the stack.
 */
package app.printer;

import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 最近20条记录
 */
public class ReadingHistory {

    /**
     * 记录过期时间，30分钟
     */
    public final long expiredTimeMs = 30 * 60 * 1000;
    /**
     * Holds the single pending sweep timer; push replaces it and clear cancels it.
     */
    public Timer timer;
    public final Stack<TimedEntry> entries;

    public ReadingHistory() {
        entries = new Stack<>();
    }

    public synchronized void clear() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (entries.isEmpty()) return;

        entries.clear();
    }

    public final synchronized void removeExpired() {
        long now = System.currentTimeMillis();
        TimedEntry last = entries.isEmpty() ? null : entries.peek();
        // Timestamps are in seconds, so they are scaled to milliseconds before the comparison.
        // With a limit of 1,800,000 ms, an entry stamped 1,801 seconds ago is popped. The loop
        // stops at the first top entry that is still fresh.
        while (last != null && now - last.timestamp * 1000L > expiredTimeMs) {
            pop();
            last = entries.isEmpty() ? null : entries.peek();
        }
    }

    public synchronized float average() {
        float avg = 0F;
        if (isEmpty()) return avg;

        for (TimedEntry entry : entries) {
            avg += entry.value;
        }
        avg /= entries.size();
        return avg;
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public TimedEntry peekLatest() {
        if (entries.isEmpty()) {
            return null;
        }
        return entries.peek();
    }

    public TimedEntry pop() {
        if (entries.isEmpty()) {
            return null;
        }
        return entries.pop();
    }

    public synchronized void push(TimedEntry value) {
        entries.push(value);
        // Index 0 is the bottom of the stack, so the oldest entry goes and the count stays at 20.
        if (entries.size() > 20) {
            entries.remove(0);
        }

        if (timer != null) {
            timer.cancel();
        }
        final Timer sweepTimer = new Timer();
        timer = sweepTimer;
        // 到期后清除过期记录
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                removeExpired();
                sweepTimer.cancel();
            }
        }, expiredTimeMs);
    }
}
