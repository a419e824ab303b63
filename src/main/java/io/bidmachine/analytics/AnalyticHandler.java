/*
 * Runs analytics tasks on one background HandlerThread started at class load; every post goes
 * through postDelayed, which runs zero-delay tasks inline when the caller is already on that
 * thread.
 */
package io.bidmachine.analytics;

import android.os.Handler;
import android.os.HandlerThread;

public class AnalyticHandler {

    private static final Handler handler;

    static {
        HandlerThread handlerThread = new HandlerThread("BMAnalyticHandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static void reschedule(Runnable runnable, long delayMillis) {
        // Removing first keeps at most one pending copy of this runnable, so a repeated call
        // pushes its run time back instead of queueing another.
        cancel(runnable);
        postDelayed(runnable, delayMillis);
    }

    public static void cancel(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public static void post(Runnable runnable) {
        postDelayed(runnable, 0L);
    }

    // Runs immediately when no delay is requested and we are already on the handler's thread.
    public static void postDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis == 0L && Utils.isSameThread(handler)) {
            runnable.run();
        } else {
            handler.postDelayed(runnable, delayMillis);
        }
    }

}
