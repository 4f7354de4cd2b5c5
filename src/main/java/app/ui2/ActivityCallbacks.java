/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The variant chosen at
 * construction picks the branch in invoke, and the activity field holds whatever receiver that
 * branch casts to. Some branches drive activity navigation: refreshing home, leaving remove-ads,
 * filling the video-saved bundle and continuing past the EULA. Others render collections, map
 * entries and type projections as text, or fetch a regex group. The two static helpers log a trace
 * line before starting an intent.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.dalnetix.pie.recorder.activities.MainActivity;
import com.dalnetix.pie.recorder.activities.RemoveAdsActivity;
import com.dalnetix.pie.recorder.activities.VideoSavedActivity;
import com.dalnetix.pie.recorder.activities.eula.EulaActivity;
import com.safedk.android.utils.Logger;

import java.util.List;
import java.util.Map;

import app.brush.BrushComposables;
import app.databinding.AbstractImageEditorToolsBinding;
import media.MediaUtils;
import kotlin.jvm.functions.Function1;

public final class ActivityCallbacks implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 9 have their own cases, and any other value
     * falls through to the string-concatenation default.
     */
    public final int variant;
    /**
     * The receiver for the chosen branch, which must match that branch's cast (HomeActivity for 0,
     * MutableIntState for 5, String for the default), or invoke throws ClassCastException. Variant
     * 8 never reads it.
     */
    public final Object activity;

    public ActivityCallbacks(Object obj, int i) {
        this.variant = i;
        this.activity = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = nb.d0_2.a;
        switch (this.variant) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) this.activity;
                int marker = HomeActivity.initMarker;
                // The argument is ignored, and the call only asks HomeActivity to refresh its
                // storage info.
                homeActivity.updateStorageInfo();
                return unit;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) this.activity;
                int marker = RemoveAdsActivity.defaultValue;
                // Only a true argument acts: this screen finishes first, then HomeActivity is
                // started. A false argument leaves the screen open.
                if (bool.booleanValue()) {
                    removeAdsActivity.finish();
                    Intent intent = new Intent(removeAdsActivity, HomeActivity.class);
                    intent.putExtras(new Bundle());
                    // setFlags replaces any flags already on the intent rather than adding to
                    // them.
                    intent.setFlags(268468224);
                    startActivityFromActivity(removeAdsActivity, intent);
                }
                return unit;
            }
            case 2: {
                // Writes both keys into the Bundle passed in rather than creating a new one.
                Bundle openActivity = (Bundle) obj;
                VideoSavedActivity videoSavedActivity = (VideoSavedActivity) this.activity;
                int marker = VideoSavedActivity.initMarker;
                openActivity.putString("local_video_url", videoSavedActivity.getVideoSavedViewModel().localVideoUrl);
                List mediaList = MediaUtils.colorList;
                // The landscape check needs a Uri, so the view model's videoPath is passed through
                // com.bumptech.glide.d.s first.
                Uri fileUri = com.bumptech.glide.d.s(videoSavedActivity, videoSavedActivity.getVideoSavedViewModel().videoPath);
                openActivity.putBoolean("video_is_landscape", MediaUtils.isVideoLandscape(videoSavedActivity, fileUri));
                return unit;
            }
            case 3: {
                ActivityResult result = (ActivityResult) obj;
                EulaActivity eulaActivity = (EulaActivity) this.activity;
                // Only a result code of -1 moves on to MainActivity. Any other code starts
                // nothing.
                if (result.getResultCode() == -1) {
                    startActivityFromContext(eulaActivity, new Intent(eulaActivity, (Class<?>) MainActivity.class));
                }
                return unit;
            }
            case 4: {
                AbstractImageEditorToolsBinding squareButton = (AbstractImageEditorToolsBinding) this.activity;
                // The argument is ignored, and the binding's root view is returned instead of
                // nb.d0_2.a.
                return squareButton.getRoot();
            }
            case 5: {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                MutableIntState panelHeight = (MutableIntState) this.activity;
                // IntSize.b of the coordinates' a() value is written into the MutableIntState
                // through k.
                int width = IntSize.b(layoutCoordinates.a());
                int marker = BrushComposables.initMarker;
                panelHeight.k(width);
                return unit;
            }
            case 6: {
                kotlin.collections.AbstractCollection collection = (kotlin.collections.AbstractCollection) this.activity;
                Object element = obj;
                // An element that is the collection itself prints as a placeholder. Rendering it
                // with String.valueOf would call back into the collection's own toString and
                // recurse without end.
                if (element == collection) {
                    element = "(this Collection)";
                }
                return String.valueOf(element);
            }
            case 7: {
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) this.activity;
                Map.Entry entry = (Map.Entry) obj;
                // Builds "key=value", so key "a" with value 1 gives "a=1". A key or value that is
                // the map itself becomes "(this Map)" to avoid the same recursion.
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            }
            case 8: {
                kotlin.reflect.KTypeProjection projection = (kotlin.reflect.KTypeProjection) obj;
                kotlin.reflect.KVariance variance = projection.getVariance();
                // A null variance marks a star projection, which renders as a bare "*".
                String str = "*";
                if (variance != null) {
                    kotlin.reflect.KType type = projection.getType();
                    kotlin.jvm.internal.TypeReference typeReference = type instanceof kotlin.jvm.internal.TypeReference ? (kotlin.jvm.internal.TypeReference) type : null;
                    // A TypeReference supplies its own text. For any other KType, or when that
                    // text is null, String.valueOf(type) is used, which gives "null" for a null
                    // type.
                    if (typeReference == null || (str = typeReference.toString()) == null) {
                        str = String.valueOf(type);
                    }
                    // Prefix the rendered type with its variance.
                    switch (variance.ordinal() + 1) {
                        // ordinal()+1 maps INVARIANT to 1, IN to 2 and OUT to 3. So an IN
                        // projection whose type renders as kotlin.String yields "in
                        // kotlin.String", and an invariant one stays unprefixed.
                        case 1:
                            break;
                        case 2:
                            str = "in ".concat(str);
                            break;
                        case 3:
                            str = "out ".concat(str);
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                return str;
            }
            case 9:
                // Returns the group at that index unchanged, which is null when that group took no
                // part in the match.
                return ((kotlin.text.MatchGroupCollection) this.activity).get((Integer) obj);
            default: {
                String codeArr = (String) this.activity;
                String str2 = (String) obj;
                // Receiver first, then argument: "ab" with "cd" gives "abcd", and a null on either
                // side is written as "null".
                return codeArr + str2;
            }
        }
    }

    /**
     * Logs a trace line, then starts the intent only when it is non-null; a null intent is dropped
     * without error.
     */
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
