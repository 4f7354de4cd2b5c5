/*
 * Ids are 1-based positions in the static paths list: query registers an existing file's path the
 * first time it is asked for and answers with its position plus one, and update and delete map an
 * id back through the same list. The list is shared across provider instances and tests and is
 * emptied when a provider is created.
 */
package home;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The platform's media provider (authority "media"), which Robolectric lacks: finds a file's id
 * by its _data path, renames a file when its _display_name is updated (keeping its extension, as
 * MediaStore does) and deletes a file.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Index i holds the file with id i + 1; entries are replaced on rename but never removed, so
     * ids stay stable after a delete.
     */
    public static final List<String> paths = new ArrayList<>();

    @Override
    public boolean onCreate() {
        // Each setupContentProvider call creates a provider, so ids left by an earlier test are
        // dropped here.
        paths.clear();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        // Only args[0] is read, as the file path; selection and projection are ignored, and null
        // args or a missing file give an empty cursor, which a caller sees as not found.
        if (args != null && new File(args[0]).exists()) {
            if (!paths.contains(args[0])) {
                paths.add(args[0]);
            }
            // The first path asked for gets "1", the second "2"; asking for the first again still
            // gives "1".
            cursor.addRow(new Object[]{String.valueOf(paths.indexOf(args[0]) + 1)});
        }
        return cursor;
    }

    private File file(Uri uri) {
        long id = ContentUris.parseId(uri);
        // Ids outside 1..size, zero and negatives included, give null, so update and delete then
        // report 0 rows.
        return id < 1 || id > paths.size() ? null : new File(paths.get((int) id - 1));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        File file = file(uri);
        String name = values.getAsString("_display_name");
        if (file == null || name == null) {
            return 0;
        }
        String old = file.getName();
        // For example, renaming "rec_old.mp4" to "clip" gives "clip.mp4"; a name that already
        // holds a dot is used as given.
        if (!name.contains(".") && old.contains(".")) {
            name += old.substring(old.lastIndexOf('.'));
        }
        File renamed = new File(file.getParentFile(), name);
        if (!file.renameTo(renamed)) {
            return 0;
        }
        // The id now points at the new path, so a later delete by the same id removes the renamed
        // file.
        paths.set((int) ContentUris.parseId(uri) - 1, renamed.getAbsolutePath());
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        File file = file(uri);
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }
}
