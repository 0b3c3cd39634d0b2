// Stand-in for the host's shared library thread pool (com.tencent.component.utils.thread): runs
// jobs on an executor; each job gets a JobContext that tells it whether it was cancelled.
package com.tencent.component.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

public class ThreadPool {
    public interface Job<T> {
        T run(JobContext jc);
    }

    public interface JobContext {
        boolean isCancelled();

        // MODE_CPU makes the rest of the job hold one of the pool's CPU slots; MODE_NONE gives it back.
        void setMode(int mode);
    }

    public static final int MODE_NONE = 0;
    public static final int MODE_CPU = 1;

    private static final ThreadPool INSTANCE = new ThreadPool();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Semaphore cpuSlots = new Semaphore(Math.max(1, Runtime.getRuntime().availableProcessors()));

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    public static void runOnNonUIThread(Runnable r) {
        INSTANCE.executor.execute(r);
    }

    public <T> Future<T> submit(Job<T> job) {
        Worker<T> worker = new Worker<>(cpuSlots);
        worker.future = executor.submit(() -> {
            try {
                return job.run(worker);
            } finally {
                worker.setMode(MODE_NONE);
            }
        });
        return worker.future;
    }

    private static final class Worker<T> implements JobContext {
        volatile Future<T> future;
        private final Semaphore cpuSlots;
        private boolean holdsCpu;

        Worker(Semaphore cpuSlots) {
            this.cpuSlots = cpuSlots;
        }

        @Override
        public void setMode(int mode) {
            if (mode == MODE_CPU && !holdsCpu) {
                cpuSlots.acquireUninterruptibly();
                holdsCpu = true;
            } else if (mode != MODE_CPU && holdsCpu) {
                cpuSlots.release();
                holdsCpu = false;
            }
        }

        @Override
        public boolean isCancelled() {
            Future<T> f = future;
            return (f != null && f.isCancelled()) || Thread.currentThread().isInterrupted();
        }
    }
}
