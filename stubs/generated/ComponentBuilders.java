package generated;

import java.util.List;

/**
 * Stand-in for the builders of the component tree that Hilt generates for the application; the
 * application implements it, and the component managers build each component through it.
 */
public interface ComponentBuilders {
    /** The singleton component, built once by the application's component manager. */
    Object singletonComponent();

    /** An activity-retained component, kept in the activity's view-model store. */
    Object retainedComponent();

    Object activityComponent(Object retainedComponent);

    Object fragmentComponent(Object activityComponent);

    Object serviceComponent();

    /** The view-model keys and component builder that an activity component hands out. */
    components.ComponentBundle viewModelBindings(Object activityComponent);

    /** The view-model factories of a new view-model component, in the order of its keys. */
    List<javax.inject.Provider<?>> viewModelProviders(Object builder);
}
