package media;

/**
 * The steps of a runtime permission request, as PermissionEnvironment.requestPermission reports
 * them: ask for the first time, granted, ask again after a denial, or denied for good.
 */
public interface MediaCallback {
    void onRequest();

    void onGranted();

    void onNeverAskAgain();

    void onRequestAgain();
}
