/*
 * Checks whether the calling thread is the one running a handler's looper.
 */
package io.bidmachine.analytics;

import android.os.Handler;
import android.os.Looper;

class Utils {

    static boolean isSameThread(Handler handler) {
        return handler.getLooper() == Looper.myLooper();
    }

}
