/*
 * Deletes or renames a MediaStore item through the content resolver. When the system refuses with
 * a SecurityException, it asks the user for consent by launching a system request through the
 * given launcher. Both methods return true only when the direct resolver call does not throw.
 * False means the change was not made by this call, whether or not a consent screen was launched.
 * context must be set before either method is called.
 */
package media;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import java.util.ArrayList;

public final class MediaStoreHelper {
    public Context context;

    public final boolean deleteUri(ActivityResultLauncher launcher, Uri uri) {
        ContentResolver contentResolver = this.context.getContentResolver();
        try {
            // The row count returned by delete is not checked, so any call that does not throw
            // counts as success.
            contentResolver.delete(uri, null, null);
            return true;
        } catch (SecurityException e) {
            PendingIntent pendingIntent = null;
            // From API 30, a delete request for this single uri is built whatever the exception
            // type is; on API 29 only a RecoverableSecurityException supplies an action intent;
            // below API 29 nothing can be launched.
            if (Build.VERSION.SDK_INT >= 30) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(uri);
                pendingIntent = MediaStore.createDeleteRequest(contentResolver, arrayList);
            } else if (Build.VERSION.SDK_INT >= 29 && (e instanceof RecoverableSecurityException)) {
                pendingIntent = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
            }
            // Without an intent, the method returns false and no prompt is shown.
            if (pendingIntent != null) {
                IntentSender intentSender = pendingIntent.getIntentSender();
                IntentSenderRequest.Builder builder = new IntentSenderRequest.Builder(intentSender);
                launcher.launch(builder.build());
            }
            return false;
        }
    }

    public final boolean updateDisplayName(ActivityResultLauncher launcher, Uri uri, String title) {
        ContentResolver contentResolver = this.context.getContentResolver();
        try {
            ContentValues contentValues = new ContentValues();
            // The _display_name column is the MediaStore display name, so only the visible file
            // name changes.
            contentValues.put("_display_name", title);
            contentResolver.update(uri, contentValues, null, null);
            return true;
        } catch (SecurityException e) {
            PendingIntent pendingIntent = null;
            if (Build.VERSION.SDK_INT >= 30) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(uri);
                pendingIntent = MediaStore.createWriteRequest(contentResolver, arrayList);
            } else if (Build.VERSION.SDK_INT == 29 && (e instanceof RecoverableSecurityException)) {
                pendingIntent = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
            }
            // The launcher must already be registered for IntentSenderRequest results, and the
            // caller learns whether the user approved from that result.
            if (pendingIntent != null) {
                IntentSender intentSender = pendingIntent.getIntentSender();
                IntentSenderRequest.Builder builder = new IntentSenderRequest.Builder(intentSender);
                launcher.launch(builder.build());
            }
            return false;
        }
    }
}
