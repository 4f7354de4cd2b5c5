/*
 * View model for the recordings screens. It scans folders named in StoragePaths, turns the files
 * into list items and publishes them through two LiveData fields, videos and folderFiles. Each
 * load replaces the previous value. renameVideo calls loadVideos after a successful rename, so
 * observers see the new name. Static helpers open a file in a viewer or start an activity, and
 * openAppSettings opens this app's system details page. Values are published with setValue, so the
 * loaders must run on the main thread.
 */
package app.video.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.ads.ConfigMarker;
import app.ads.DefaultConfigMarker;
import app.ads.SortComparator;
import app.ads.BillingRepository;
import app.model.FileInfo;
import app.model.ImageFile;
import app.settings.ActionLambda;
import app.eula.ScreenActions;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import com.bumptech.glide.AppUtils;
import com.bumptech.glide.d;
import com.facebook.AppPreferences;
import com.safedk.android.utils.Logger;

import iterables.IterableUtils;

import logging.Logger2;

import media.MediaStoreHelper;

import storage.StoragePaths;

import runtime.Intrinsics;

import sequences.SequenceUtils;

import storage.FileUtils;

import timeline.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@StabilityInferred
public final class VideoListViewModel extends VideoFileActions {
    /**
     * Used by openAppSettings to read the package name.
     */
    public final Context context;
    /**
     * Both loaders cast this to DefaultConfigMarker, so another ConfigMarker implementation would
     * fail with ClassCastException there.
     */
    public final ConfigMarker fileRepository;
    /**
     * Holds the last list published by loadVideos and has no value until the first load.
     */
    public final MutableLiveData videos;
    /**
     * Receives a new ArrayList of ImageFile items on every loadFolderFiles call.
     */
    public final MutableLiveData folderFiles;
    public MediaItem mediaItem;

    /**
     * appPreferences is accepted but not kept, and billingRepository is only null-checked.
     */
    public VideoListViewModel(ConfigMarker fileRepository, AppPreferences appPreferences, Context context, BillingRepository billingRepository) {
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        this.fileRepository = fileRepository;
        this.context = context;

        this.videos = new MutableLiveData();
        this.folderFiles = new MutableLiveData();
    }

    public static void openVideo(FragmentActivity activity, File file, int i) {
        Intrinsics.checkNotNullParameter(file, "file");
        try {
            Uri uri = d.s(activity, file);
            Intent intent = new Intent("android.intent.action.VIEW");
            if (i != 1) {
                if (i == 2) {
                    intent.setDataAndType(uri, "image/*");
                }
            } else {
                intent.setDataAndType(uri, "video/mp4");
            }

            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // content Uri.
            intent.addFlags(1);

            startActivitySafe(activity, intent);
        } catch (Exception e) {
            Logger2.log(e.toString());
            AppUtils.logException(e);
        }
    }

    /**
     * Renames a recording and reloads videos on success. On API 30 and above, MediaStoreHelper
     * changes the display name through the launcher. A false result from it does nothing, and only
     * an exception calls onFailure. Below API 30 the file on disk is renamed, and any failure
     * calls onFailure.
     */
    public final void renameVideo(ActivityResultLauncher launcher, Context context, FileInfo videoFile, CharSequence newName, ActionLambda onFailure) {
        Intrinsics.checkNotNullParameter(videoFile, "videoFile");
        Intrinsics.checkNotNullParameter(newName, "newName");
        int sdkInt = Build.VERSION.SDK_INT;
        File sourceFile = videoFile.file;
        if (sdkInt >= 30) {
            try {
                MediaStoreHelper mediaStoreHelper = new MediaStoreHelper();
                mediaStoreHelper.context = context;

                if (mediaStoreHelper.updateDisplayName(launcher, d.t(context, sourceFile), newName.toString())) {
                    this.loadVideos();
                }
            } catch (Exception e) {
                onFailure.invoke();
            }
        } else {
            // The extension is always appended, so "clip" becomes "clip.mp4".
            String newFileName = newName + ".mp4";
            int flag = FileUtils.flag;
            int renamed = 0;
            if (sourceFile != null && sourceFile.exists()) {
                int blank;

                // blank is 1 when the name is null or whitespace only
                l1:
                {
                    if (newName != null) {
                        int length = newName.length();

                        for (int index = 0; index < length; ++index) {
                            if (!Character.isWhitespace(newName.charAt(index))) {
                                blank = 0;
                                break l1;
                            }
                        }
                    }

                    blank = 1;
                }

                // A blank name leaves renamed at 0, so onFailure runs.
                if (blank == 0) {
                    // If the new name matches the current one, nothing moves, but the rename
                    // counts as done and the list is reloaded.
                    if (!newFileName.equals(sourceFile.getName())) {
                        StringBuilder stringBuilder = new StringBuilder();
                        String parentPath =  sourceFile.getParent();
                        File newFile = new File(stringBuilder.append(parentPath).append(File.separator).append(newFileName).toString());

                        // An existing target is never overwritten: a name already taken and a
                        // failed renameTo both leave renamed at 0.
                        if (!newFile.exists() && sourceFile.renameTo(newFile)) {
                            renamed = 1;
                        }
                    } else {
                        renamed = 1;
                    }
                }
            }

            if (renamed == 0) {
                onFailure.invoke();
            } else {
                this.loadVideos();
            }
        }
    }

    /**
     * Publishes the files of StoragePaths.folderDir as ImageFile items. The list is empty when the
     * path is blank, missing or not a directory. Files pass the ScreenActions(4) filter and are
     * ordered by SortComparator(0) before conversion.
     */
    public final void loadFolderFiles() {
        MutableLiveData folderLiveData = this.folderFiles;
        ((DefaultConfigMarker)this.fileRepository).getClass();
        String folderPath = StoragePaths.folderDir;
        int  flag = FileUtils.flag;
        // Stays 1 only when the folder exists as a directory.
        int one = 1;
        int  blank;
        // blank is 1 when the path is null or whitespace only
        l1:
        {
            if (folderPath != null) {
                int length = folderPath.length();

                for (int index = 0; index < length; ++index) {
                    if (!Character.isWhitespace(folderPath.charAt(index))) {
                        blank = 0;
                        break l1;
                    }
                }
            }

            blank = 1;
        }

        File path;
        if (blank != 0) {
            path = null;
        } else {
            path = new File(folderPath);
        }

        if (path == null || !path.exists() || !path.isDirectory()) {
            one = 0;
        }

        Iterable iterable;
        if (one != 0) {
            iterable = CollectionUtils.sortedWith((Iterable) SequenceUtils.toList(SequenceUtils.filter(CollectionUtils.asSequence(FileUtils.listFiles(folderPath)), new ScreenActions(4))), new SortComparator(0));
        } else {
            iterable = EmptyList.INSTANCE;
        }

        ArrayList itemArray = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable, 10));

        for (File file : (Iterable<File>) iterable) {
            long miliseconds = file.lastModified();
            String getName = file.getName();
            Intrinsics.checkNotNullExpressionValue(getName, "getName(...)");
            String getAbsolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(getAbsolutePath, "getAbsolutePath(...)");
            // Each item keeps the File, its last-modified time in milliseconds since the epoch,
            // its name and its absolute path.
            itemArray.add(new ImageFile(file, miliseconds, getName, getAbsolutePath));
        }

        // The ArrayList constructor copies the items, so each load publishes a distinct list
        // object.
        ArrayList arrayList = new ArrayList((Collection) CollectionUtils.toList(itemArray));
        folderLiveData.setValue(arrayList);
    }

    /**
     * Publishes the recordings list. When primaryDir is a directory, its files are listed. If
     * secondaryDir is also a directory, its files are added too, and the combined list is sorted
     * by SortComparator(1). Otherwise only secondaryDir is used, with its own filter, mapping and
     * SortComparator(2), and only if it is non-blank and exists as a directory.
     */
    public final void loadVideos() {
        MutableLiveData videoLiveData = this.videos;
        ((DefaultConfigMarker)this.fileRepository).getClass();
        List list = EmptyList.INSTANCE;

        try {
            String secondaryDir = StoragePaths.secondaryDir;
            String primaryDir = StoragePaths.primaryDir;

            // A null primaryDir makes the File constructor throw, and the catch below turns that
            // into an empty list.
            boolean exists = new File(primaryDir).isDirectory();
            int one = 1;
            if (exists) {
                ArrayList videoFiles = new ArrayList();

                // Each folder has its own filter and mapping pair, ScreenActions(5) and (6) here
                // and (7) and (8) for secondaryDir, before the two results are merged.
                videoFiles.addAll((Collection) SequenceUtils.toList(SequenceUtils.map(SequenceUtils.filter(CollectionUtils.asSequence(FileUtils.listFiles(primaryDir)), new ScreenActions(5)), new ScreenActions(6))));
                if (new File(secondaryDir).isDirectory()) {
                    videoFiles.addAll((Collection) SequenceUtils.toList(SequenceUtils.map(SequenceUtils.filter(CollectionUtils.asSequence(FileUtils.listFiles(secondaryDir)), new ScreenActions(7)), new ScreenActions(8))));
                }

                list = CollectionUtils.sortedWith(videoFiles, new SortComparator(1));
            } else {
                int flag = FileUtils.flag;
                int  blank;
                // blank is 1 when the path is null or whitespace only
                l1:
                {
                    if (secondaryDir != null) {
                        int length = secondaryDir.length();

                        for (int index = 0; index < length; ++index) {
                            if (!Character.isWhitespace(secondaryDir.charAt(index))) {
                                blank = 0;
                                break l1;
                            }
                        }
                    }

                    blank = 1;
                }

                File secondaryFile;
                if (blank != 0) {
                    secondaryFile = null;
                } else {
                    secondaryFile = new File(secondaryDir);
                }

                if (secondaryFile == null || !secondaryFile.exists() || !secondaryFile.isDirectory()) {
                    // A blank, missing or non-directory secondaryDir sets this to 0, which leaves
                    // list empty.
                    one = 0;
                }

                if (one != 0) {
                    list = CollectionUtils.sortedWith((Iterable) SequenceUtils.toList(SequenceUtils.map(SequenceUtils.filter(CollectionUtils.asSequence(FileUtils.listFiles(secondaryDir)), new ScreenActions(9)), new ScreenActions(10))), new SortComparator(2));
                }
            }
        } catch (Exception e) {
        }

        // Runs even after a caught exception. list is only reassigned once a whole sort finishes,
        // so a failure mid-scan publishes EmptyList.
        videoLiveData.setValue(list);
    }

    /**
     * Opens the system details screen for this app. The Uri has scheme package, the package name
     * as its scheme-specific part, and no fragment.
     */
    public final void openAppSettings(FragmentActivity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.context.getPackageName(), (String) null));
        startActivitySafe(activity, intent);
    }

    /**
     * Starts the intent unless it is null; the Logger.d line only records the call. Exceptions
     * from startActivity reach the caller: openVideo catches them, but openAppSettings passes them
     * on.
     */
    public static void startActivitySafe(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");

        if (intent == null) {
            return;
        }

        activity.startActivity(intent);
    }
}
