/*
 * Builds the dependency components for the injection framework. singletonComponent makes the
 * application-wide AppContainer from an AppModule of this application. Each narrower builder wraps
 * the container returned by get() together with its parent component. generatedComponent and a
 * both hand out that same container, and the builders cast it to AppContainer, so get() must
 * return one.
 */
package com.dalnetix.pie.recorder;

import java.util.Arrays;
import java.util.List;

import app.core.AppComponent;
import app.core.AppContainer;
import app.core.BaseApplication;
import app.core.ComponentImpl;
import app.core.LifecycleHolder;
import app.core.ProviderBundle;
import app.core.ScopeProviders;
import app.core.TaskScheduler;
import components.ComponentBundle;
import generated.ComponentBuilders;
import modules.AppModule;

/**
 * The application named in the manifest. BaseApplication.onCreate creates the program's container
 * (AppContainer) once; the builders below make the components under it from which each activity,
 * fragment, service and view model is injected.
 */
public final class Application extends BaseApplication implements jb.GeneratedComponentOwner, ComponentBuilders {

    @Override
    public Object generatedComponent() {
        return get();
    }

    @Override
    public Object a() {
        return get();
    }

    @Override
    public Object singletonComponent() {
        return new AppContainer(new AppModule(this));
    }

    @Override
    public Object retainedComponent() {
        return new ScopeProviders((AppContainer) get());
    }

    /**
     * The retained component passed in must be a ScopeProviders, as retainedComponent makes; any
     * other type throws at the cast.
     */
    @Override
    public Object activityComponent(Object retainedComponent) {
        return new AppComponent((AppContainer) get(), (ScopeProviders) retainedComponent);
    }

    @Override
    public Object fragmentComponent(Object activityComponent) {
        return new LifecycleHolder((AppContainer) get(), (AppComponent) activityComponent);
    }

    @Override
    public Object serviceComponent() {
        return new ComponentImpl((AppContainer) get());
    }

    @Override
    public ComponentBundle viewModelBindings(Object activityComponent) {
        return ((AppComponent) activityComponent).createBindings();
    }

    @Override
    public List<javax.inject.Provider<?>> viewModelProviders(Object builder) {
        // The builder must be a TaskScheduler. Its cache and current fields supply the container
        // and the scope providers, and the four factories are returned in this fixed order.
        TaskScheduler viewModelBuilder = (TaskScheduler) builder;
        ProviderBundle component = new ProviderBundle((AppContainer) viewModelBuilder.cache, (ScopeProviders) viewModelBuilder.current);
        return Arrays.asList(component.factoryA, component.factoryB, component.factoryC, component.factoryD);
    }
}
