/*
 * One Comparator whose kind picks what it sorts: 0 Files and 1 or 2 FileInfo by last-modified
 * time, newest first; 3 Messages by getWhen, earliest first; 4 natural Comparable order; any other
 * value byte arrays by length, shortest first. Objects of another type throw ClassCastException.
 */
package app.ads;

import android.os.Message;

import app.model.FileInfo;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }
    
    @java.lang.Override()
    public int compare(@org.jetbrains.annotations.Nullable()
    Object o1, @org.jetbrains.annotations.Nullable()
    Object o2) {
        switch (kind) {
            case 0:
                // newest file first
                return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
            case 1:
                return Long.compare(((FileInfo) o2).file.lastModified(), ((FileInfo) o1).file.lastModified());
            case 2:
                return Long.compare(((FileInfo) o2).file.lastModified(), ((FileInfo) o1).file.lastModified());
            case 3:
                return Long.compare(((Message) o1).getWhen(), ((Message) o2).getWhen());
            case 4:
                return ((Comparable) o1).compareTo((Comparable) o2);
            default: {
                byte[] first = (byte[]) o1;
                byte[] second = (byte[]) o2;
                // Array lengths are never negative, so the difference cannot overflow; lengths 3
                // and 5 give -2, putting the shorter array first.
                return first.length - second.length;
            }
        }
    }
}
