package app.async;

// Pool sizes shared by DefaultThreadPool and SerialExecutor, from the processor count.
final class ThreadPoolConfig {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
}
