package app.services;

import android.app.Application;

/** A service bound to the Foundation application, made by LazyProvider kind 22. */
public final class ApplicationService {
    public final Application application;

    public ApplicationService(Application application) {
        this.application = application;
    }
}
