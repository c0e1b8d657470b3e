package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide's RequestBuilder under the names the decompiled image loads call: D load, d
 * diskCacheStrategy, z error, w the resource request as given, A into, C listener.
 * glideOf and contextOf read a RequestManager's Glide and context.
 */
public class m_2<T> extends RequestBuilder<T> {

    public m_2(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public static Glide glideOf(RequestManager requestManager) {
        return requestManager.glide;
    }

    public static Context contextOf(RequestManager requestManager) {
        return requestManager.context;
    }

    @SuppressWarnings("unchecked")
    public m_2<T> D(String url) {
        return (m_2<T>) load(url);
    }

    @SuppressWarnings("unchecked")
    public m_2<T> D(Integer resourceId) {
        return (m_2<T>) load(resourceId);
    }

    public BaseRequestOptions<?> d(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    /** load(Integer) already applies the resource's theme and signature, so the request is returned as it is. */
    public RequestBuilder<T> w(RequestBuilder<T> resourceRequest) {
        return resourceRequest;
    }

    @SuppressWarnings("unchecked")
    public m_2<T> z(RequestBuilder<T> errorRequest) {
        return (m_2<T>) error(errorRequest);
    }

    @SuppressWarnings("unchecked")
    public m_2<T> C(RequestListener<T> listener) {
        return (m_2<T>) listener(listener);
    }

    public ViewTarget<ImageView, T> A(ImageView view) {
        return into(view);
    }
}
