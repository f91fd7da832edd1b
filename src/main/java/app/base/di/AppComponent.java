package app.base.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import app.storage.AppContextHolder;

/**
 * The app's object graph: the Application that the start puts in {@link AppContextHolder},
 * its context and one shared Gson.
 */
public class AppComponent {
    private final Gson gson = new Gson();

    public Application application() {
        return AppContextHolder.INSTANCE.getApplication();
    }

    public Application getApplication() {
        return application();
    }

    public Application getApp() {
        return application();
    }

    /** The Application itself, which also serves the app's interfaces (ActionProvider and others). */
    public Application component() {
        return application();
    }

    public Context context() {
        return application();
    }

    public Context getContext() {
        return application();
    }

    public Context appContext() {
        return application().getApplicationContext();
    }

    public Gson gson() {
        return gson;
    }

    public Gson getGson() {
        return gson;
    }
}
