/*
 * Runs tasks on a bounded pool with counter-named threads. Idle threads, core ones included, end
 * after 30 seconds, and a failed submission is logged rather than thrown.
 */
package app.async;

import com.taboola.android.utils.TBLLogger;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultThreadPool extends ThreadPoolExecutor {
    private static final String tag = DefaultThreadPool.class.getSimpleName();

    public DefaultThreadPool() {
        super(ThreadPoolConfig.CORE_POOL_SIZE,
                ThreadPoolConfig.MAXIMUM_POOL_SIZE,
                30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(256),
                new ThreadFactory() {
                    // Starts at 1, so the first thread is "Thread #1"; the atomic increment keeps
                    // names distinct when threads are created concurrently.
                    private final AtomicInteger count = new AtomicInteger(1);

                    @Override
                    public Thread newThread(Runnable r) {
                        return new Thread(r, "Thread #" + count.getAndIncrement());
                    }
                });
        allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable command) {
        // Any exception from submission, such as rejection when the 256-slot queue is full and no
        // thread can be added, is logged and the command is dropped.
        try {
            super.execute(command);
        } catch (Exception e) {
            TBLLogger.e(tag, "" + e.getMessage());
        }
    }
}
