package engine;

import java.util.concurrent.Executor;

/** The executors a load job runs its decode tasks on. */
public final class JobRunner {
    public final Executor sourceExecutor;
    public final Executor unlimitedExecutor;
    public final boolean useUnlimitedPool;

    public JobRunner(Executor sourceExecutor, Executor unlimitedExecutor, boolean useUnlimitedPool) {
        this.sourceExecutor = sourceExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.useUnlimitedPool = useUnlimitedPool;
    }
}
