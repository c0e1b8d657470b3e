package engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/** A decode task of a load job: told when its fetcher has data or failed; rerun for runReason. */
public abstract class DecodeTask implements Runnable {
    public RunReason runReason = RunReason.INITIALIZE;
    public JobRunner jobRunner;

    public abstract void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);

    public abstract void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher fetcher, DataSource dataSource);
}
