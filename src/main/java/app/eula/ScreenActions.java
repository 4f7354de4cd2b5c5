/*
 * One Function1 class serves many small callbacks, chosen by kind. They build a FrameLayout from a
 * Context, fill an extras Bundle with a permission_code and capture flags, test whether a File
 * looks like an image, map a File through com.bumptech.glide.d.x or into FileInfo, test for null,
 * or pass a String through. The argument is cast to the type each branch expects, so a wrong
 * argument for a kind fails with ClassCastException.
 */
package app.eula;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.dalnetix.pie.recorder.services.ScreenshotService;

import app.model.FileInfo;
import app.recorder.components.ScreenRecorderService;
import app.settings.VideoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import jvm.Intrinsics;
import text.StringUtils;

import java.io.File;
import java.net.URLConnection;

public final class ScreenActions implements Function1 {
    /**
     * Branch selector fixed at construction; any value outside 0 to 16 reaches the default String
     * branch.
     */
    public final int kind;

    public ScreenActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Returned only by kind 16, and only for a null argument.
        boolean value = true;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Returns a new FrameLayout for the given Context after checking that the Context
                // is not null.
                Context it = (Context) arg0;
                Intrinsics.checkNotNullParameter(it, "context");
                return new FrameLayout(it);
            }
            case 1: {
                // The Intent is only null-checked; the callback returns Unit and changes nothing.
                Intent it = (Intent) arg0;
                Intrinsics.checkNotNullParameter(it, "it");
                return unit;
            }
            case 2: {
                // Kinds 2 and 3 differ only in the code they write under permission_code: 1007 or
                // 1008.
                Bundle openActivity = (Bundle) arg0;
                int i = VideoFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(openActivity, "$this$openActivity");
                openActivity.putInt("permission_code", 1007);
                return unit;
            }
            case 3: {
                Bundle openActivity = (Bundle) arg0;
                int i = VideoFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(openActivity, "$this$openActivity");
                openActivity.putInt("permission_code", 1008);
                return unit;
            }
            case 4: {
                {
                    File frameResult = (File) arg0;
                    Intrinsics.checkNotNull(frameResult);
                    try {
                        // The type is guessed from the file name alone, not the content. A path
                        // with no recognized extension yields null, which the check then rejects.
                        String type = URLConnection.guessContentTypeFromName(frameResult.getPath());
                        Intrinsics.checkNotNullExpressionValue(type, "guessContentTypeFromName(...)");
                        // A guessed type such as image/png starts with image and gives true;
                        // video/mp4 gives false.
                        return StringUtils.startsWith(type, "image", false);
                    } catch (Exception ex) {
                        // Any exception thrown in the guess or the check is logged, and the branch
                        // falls through to return false.
                        com.bumptech.glide.AppUtils.logException(ex);
                    }
                    return false;
                }
            }
            case 5: {
                File it = (File) arg0;
                Intrinsics.checkNotNull(it);
                // Kinds 5, 7 and 9 are identical, as are kinds 6, 8 and 10, so either number of
                // such a group gives the same mapping.
                return com.bumptech.glide.d.x(it);
            }
            case 6: {
                File it = (File) arg0;
                Intrinsics.checkNotNull(it);
                return new FileInfo(it);
            }
            case 7: {
                File it = (File) arg0;
                Intrinsics.checkNotNull(it);
                return com.bumptech.glide.d.x(it);
            }
            case 8: {
                File it = (File) arg0;
                Intrinsics.checkNotNull(it);
                return new FileInfo(it);
            }
            case 9: {
                File it = (File) arg0;
                Intrinsics.checkNotNull(it);
                return com.bumptech.glide.d.x(it);
            }
            case 10: {
                File it = (File) arg0;
                Intrinsics.checkNotNull(it);
                return new FileInfo(it);
            }
            // Kinds 11 to 15 fill extras for a permission request. Kinds 11 and 14 write code 1003
            // with capture_screenshot true, 12 writes 1003 alone, 13 writes 1004, and 15 writes
            // 1003 with capture_screenshot_not_recording true.
            case 11: {
                Bundle openActivityPermissionWithExtras = (Bundle) arg0;
                int i = ScreenRecorderService.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(openActivityPermissionWithExtras, "$this$openActivityPermissionWithExtras");
                openActivityPermissionWithExtras.putInt("permission_code", 1003);
                 openActivityPermissionWithExtras.putBoolean("capture_screenshot" ,true);
                return unit;
            }
            case 12: {
                Bundle openActivityPermissionWithExtras = (Bundle) arg0;
                int i = ScreenRecorderService.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(openActivityPermissionWithExtras, "$this$openActivityPermissionWithExtras");
                openActivityPermissionWithExtras.putInt("permission_code", 1003);
                return unit;
            }
            case 13: {
                Bundle openActivityPermissionWithExtras = (Bundle) arg0;
                int i = ScreenRecorderService.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(openActivityPermissionWithExtras, "$this$openActivityPermissionWithExtras");
                openActivityPermissionWithExtras.putInt("permission_code", 1004);
                return unit;
            }
            case 14: {
                Bundle openActivityPermissionWithExtras = (Bundle) arg0;
                int i = ScreenshotService.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(openActivityPermissionWithExtras, "$this$openActivityPermissionWithExtras");
                openActivityPermissionWithExtras.putInt("permission_code", 1003);
                openActivityPermissionWithExtras.putBoolean("capture_screenshot" ,true);
                return unit;
            }
            case 15: {
                Bundle openActivityPermissionWithExtras = (Bundle) arg0;
                Intrinsics.checkNotNullParameter(openActivityPermissionWithExtras, "$this$openActivityPermissionWithExtras");
                openActivityPermissionWithExtras.putInt("permission_code", 1003);
                openActivityPermissionWithExtras.putBoolean("capture_screenshot_not_recording" ,true);
                return unit;
            }
            case 16: {
                // Inverts a null test: null gives true and any object gives false.
                return arg0 != null ? false : value;
            }
            default: {
                // Returns the same String after its null check; a non-String argument fails the
                // cast.
                String line = (String) arg0;
                Intrinsics.checkNotNullParameter(line, "line");
                return line; 
            }
        }
    }
}
