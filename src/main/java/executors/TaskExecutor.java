package executors;

import java.util.concurrent.Executor;

/** An executor the background work and font loads are handed to. */
public interface TaskExecutor extends Executor {
}
