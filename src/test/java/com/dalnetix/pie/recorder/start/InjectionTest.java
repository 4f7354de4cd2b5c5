/*
 * Checks that dependency injection reaches components Robolectric starts. It takes the container
 * from the running Application and reads two of its providers, then builds an activity and a
 * service and compares their public fields with the provided objects. assertSame means each
 * provider must hand out the one instance those components were given, while the preference and
 * settings fields only have to be set.
 */
package com.dalnetix.pie.recorder.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program creates its own container in Application.onCreate and hands its objects to the
 * components it starts. The classes are named as the manifest names them.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    @Test
    public void anActivityAndAServiceTakeTheirFieldsFromTheProgramsContainer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Object container = ((jb.b_2) app).a();
        assertEquals("app.core.AppContainer", container.getClass().getName());
        Object nativeAds = provided(container, "providerB");
        Object openAppManager = provided(container, "providerA");

        Activity main = Robolectric.buildActivity(
                Class.forName("com.dalnetix.pie.recorder.activities.MainActivity").asSubclass(Activity.class)).setup().get();
        assertNotNull(field(main, "sharedPreferencesImp"));
        assertSame(nativeAds, field(main, "adsManager"));

        Service recorder = Robolectric.buildService(
                Class.forName("com.dalnetix.pie.recorder.services.OnlyNotificationRecorderService").asSubclass(Service.class)).create().get();
        assertNotNull(field(recorder, "appSettings"));
        assertSame(nativeAds, field(recorder, "nativeAdHolder"));
        assertSame(openAppManager, field(recorder, "openManager"));
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getField finds only public fields, inherited ones included, so every injected field
        // checked here must be public.
        return owner.getClass().getField(name).get(owner);
    }

    private static Object provided(Object container, String provider) throws ReflectiveOperationException {
        // Calls the provider again; for the assertSame checks to pass it must return the same
        // object the components received.
        return ((javax.inject.Provider<?>) field(container, provider)).get();
    }
}
