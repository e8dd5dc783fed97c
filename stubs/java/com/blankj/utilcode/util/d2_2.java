// Alias for utilcode's ThreadUtils and ThreadUtils.SimpleTask under their obfuscated names: forwards to the real ones, called members only.
package com.blankj.utilcode.util;

import java.util.concurrent.TimeUnit;

public final class d2_2 {

    private d2_2() {}

    /** ThreadUtils.executeByIo. */
    public static <T> void M(ThreadUtils.Task<T> task) {
        ThreadUtils.executeByIo(task);
    }

    /** ThreadUtils.executeByIoWithDelay. */
    public static <T> void S(ThreadUtils.Task<T> task, long delay, TimeUnit unit) {
        ThreadUtils.executeByIoWithDelay(task, delay, unit);
    }

    /** ThreadUtils.SimpleTask: f = doInBackground, m = onSuccess, k = onDone. */
    public abstract static class e_2<T> extends ThreadUtils.SimpleTask<T> {

        public abstract T f() throws Throwable;

        public abstract void m(T result);

        public void k() {
            super.onDone();
        }

        @Override
        public final T doInBackground() throws Throwable {
            return f();
        }

        @Override
        public final void onSuccess(T result) {
            m(result);
        }

        @Override
        protected final void onDone() {
            k();
        }
    }
}
