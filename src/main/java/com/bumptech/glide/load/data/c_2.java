package com.bumptech.glide.load.data;

/** Glide's fetcher callback under the app's method names: i for data ready, c for a failed load. */
public interface c_2 extends DataFetcher.DataCallback<Object> {
    void i(Object data);

    void c(Exception e);

    @Override
    default void onDataReady(Object data) {
        i(data);
    }

    @Override
    default void onLoadFailed(Exception e) {
        c(e);
    }
}
