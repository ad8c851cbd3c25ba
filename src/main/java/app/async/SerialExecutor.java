/*
 * Runs commands strictly one at a time, in submission order. Each execute call queues a wrapper
 * around the command, and only one wrapper at a time is handed to an internal pool. When a
 * wrapper's command finishes, even by throwing, the wrapper pulls the next queued one. The queue
 * and the active slot are guarded by the instance lock, since both execute and scheduleNext are
 * synchronized.
 */
package app.async;

import com.taboola.android.utils.TBLLogger;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

// Runs queued tasks one after another on a shared pool.
public class SerialExecutor {
    private static final String tag;
    /**
     * Pending wrappers in FIFO order. ArrayDeque is not thread-safe, so it is touched only inside
     * the synchronized methods.
     */
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final QueueThreadPool threadPool =
            new QueueThreadPool(ThreadPoolConfig.CORE_POOL_SIZE,
                    ThreadPoolConfig.MAXIMUM_POOL_SIZE,
                    30L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(256),
                    new ThreadFactory() {
                        private final AtomicInteger count = new AtomicInteger(1);

                        @Override
                        public Thread newThread(Runnable r) {
                            return new Thread(r, "AsyncTask #" + count.getAndIncrement());
                        }
                    });
    /**
     * The wrapper now running or already handed to the pool; null means the chain is idle.
     */
    private Runnable active;

    static {
        tag = "c";
    }

    public SerialExecutor() {
        threadPool.allowCoreThreadTimeOut(true);
    }

    public synchronized void execute(final Runnable command) {
        // The finally block makes the next task start even when the command throws, so one failing
        // command cannot halt the queue.
        tasks.add(new Runnable() {
            public void run() {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        // Starts the chain only when it is idle; otherwise the running wrapper reaches this task
        // through scheduleNext.
        if (active == null) {
            scheduleNext();
        }
    }

    protected synchronized void scheduleNext() {
        // Sets active to null when the queue is empty, which lets the next execute call restart
        // the chain.
        if ((active = tasks.poll()) != null) {
            threadPool.execute(active);
        }
    }

    class QueueThreadPool extends ThreadPoolExecutor {

        private final String tag = SerialExecutor.tag + QueueThreadPool.class.getSimpleName();

        public QueueThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                               TimeUnit unit, BlockingQueue<Runnable> workQueue,
                               ThreadFactory threadFactory) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        }

        @Override
        public void execute(Runnable command) {
            try {
                super.execute(command);
            } catch (Exception e) {
                TBLLogger.e(tag, "" + e.getMessage());
            }
        }
    }
}
