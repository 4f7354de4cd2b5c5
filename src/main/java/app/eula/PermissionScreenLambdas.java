/*
 * Holds the permission screen's static content pieces. The static initializer creates each one
 * once by wrapping a singleton Function2 in a ComposableLambdaImpl with its own fixed integer and
 * false as the third argument. Because they are built once per class load, every caller shares the
 * same wrapper objects across compositions. placeholderContent wraps PlaceholderContent2, which
 * draws nothing.
 */
package app.eula;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PermissionScreenLambdas {
    public static final ComposableLambdaImpl introContent;
    public static final ComposableLambdaImpl permissionContent;
    /**
     * Shows the record_audio_explain text through RecordAudioExplainContent.
     */
    public static final ComposableLambdaImpl recordAudioExplainContent;
    /**
     * Wraps MicIconContent, whose vector is cached in MicKt.a after the first draw.
     */
    public static final ComposableLambdaImpl permissionIcon;
    /**
     * Wraps NotificationTitleContent, the only text here that sets a font weight.
     */
    public static final ComposableLambdaImpl notificationTitleContent;
    public static final ComposableLambdaImpl placeholderContent;
    public static final ComposableLambdaImpl notificationDescriptionContent;
    /**
     * Wraps NotificationIconContent, whose vector is cached in NotificationsKt.a.
     */
    public static final ComposableLambdaImpl notificationIcon;

    static {
        EmptyContent introLambda = EmptyContent.INSTANCE;
        Object key = ComposableLambdaKt.a;
        // Each wrapper gets a distinct integer. Reusing one for two pieces would give them the
        // same value.
        introContent = new ComposableLambdaImpl(-314220701, introLambda, false);
        MicrophoneText permissionLambda = MicrophoneText.INSTANCE;
        permissionContent = new ComposableLambdaImpl(981910226, permissionLambda, false);
        RecordAudioExplainContent explainLambda = RecordAudioExplainContent.INSTANCE;
        recordAudioExplainContent = new ComposableLambdaImpl(-2120405355, explainLambda, false);
        MicIconContent micLambda = MicIconContent.INSTANCE;
        permissionIcon = new ComposableLambdaImpl(-291199018, micLambda, false);
        NotificationTitleContent titleLambda = NotificationTitleContent.INSTANCE;
        notificationTitleContent = new ComposableLambdaImpl(-519858963, titleLambda, false);
        PlaceholderContent2 placeholderLambda = PlaceholderContent2.INSTANCE;
        placeholderContent = new ComposableLambdaImpl(-827405073, placeholderLambda, false);
        NotificationDescriptionContent descriptionLambda = NotificationDescriptionContent.INSTANCE;
        notificationDescriptionContent = new ComposableLambdaImpl(-981178128, descriptionLambda, false);
        NotificationIconContent iconLambda = NotificationIconContent.INSTANCE;
        notificationIcon = new ComposableLambdaImpl(-1134951183, iconLambda, false);
    }
}
