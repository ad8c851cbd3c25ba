package alberen.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The threads that send the SDK's tracking hits off the caller's thread. */
public class TrackingPool {
	private static ExecutorService executor;

	public static synchronized ExecutorService getExecutorThread() {
		if (executor == null) {
			executor = Executors.newFixedThreadPool(3);
		}
		return executor;
	}
}
