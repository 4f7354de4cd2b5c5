package com.dalnetix.pie.recorder;

import app.core.BaseApplication;

/**
 * The application named in the manifest. BaseApplication.onCreate creates the program's container
 * (app.core.AppContainer) once; each activity, fragment and service takes its injected fields from it.
 */
public final class Application extends BaseApplication implements jb.GeneratedComponentOwner {

    @Override
    public Object generatedComponent() {
        return get();
    }

    @Override
    public Object a() {
        return get();
    }
}
