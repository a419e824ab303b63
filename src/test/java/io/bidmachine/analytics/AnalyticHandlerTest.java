/*
 * Tests AnalyticHandler's posting, delayed posting, rescheduling and cancelling by counting the
 * runs of one shared task, then reading that count through a probe posted to the same handler.
 */
package io.bidmachine.analytics;

import static org.junit.Assert.*;

import android.os.SystemClock;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticHandlerTest {

    private int runs;
    private final Runnable task = () -> runs++;

    /**
     * Sleeps first so that delayed work comes due, then queues the probe behind it and waits up to
     * five seconds for its result.
     */
    private Object after(long millis, Callable<Object> call) throws Exception {
        SystemClock.sleep(millis);
        FutureTask<Object> future = new FutureTask<>(call);
        AnalyticHandler.post(future);
        return future.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void postRunsOnHandlerThread() throws Exception {
        // The trailing 0 shows that tasks posted from inside the probe have not run yet.
        assertEquals("BMAnalyticHandlerThread1", after(0, () -> {
            AnalyticHandler.post(task);
            AnalyticHandler.postDelayed(task, 9);
            return Thread.currentThread().getName() + runs;
        }));
        assertEquals(2, after(9, () -> runs));
    }

    @Test
    public void rescheduleKeepsOneRun() throws Exception {
        AnalyticHandler.reschedule(task, 9);
        AnalyticHandler.reschedule(task, 9);
        // The second reschedule replaces the pending run, so two calls yield one run.
        assertEquals(1, after(9, () -> runs));
    }

    @Test
    public void cancelDropsPendingRun() throws Exception {
        AnalyticHandler.postDelayed(task, 9);
        assertEquals(0, after(8, () -> runs));
        AnalyticHandler.cancel(task);
        assertEquals(0, after(9, () -> runs));
    }

}
