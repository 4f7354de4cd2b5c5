/*
 * Builds a display record for one file from java.io.File: a name cut at a computed index, the
 * absolute path, the last-modified moment formatted two ways in US locale, and a human-readable
 * size. Every field is computed once in the constructor and is final, so the record does not
 * follow later changes to the file on disk. Equality and hashing use only the File and the type
 * tag, not the derived strings.
 */
package app.model;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import com.bumptech.glide.AppUtils;
import eb.a_2;
import jc.o_2;

public final class FileInfo extends FileEntry implements Serializable {
   public final File file;
   public final String name;
   public final int type;
   public final String path;
   public final String sizeText;
   public final String modifiedTime;
   public final String modifiedDate;

   public FileInfo(File file) {
      super();
      a_2.E(file, "file");
      this.file = file;
      this.type = 1;
      String value = file.getName();
      a_2.C(value, "getName(...)");
      String baseName = value;
      // The cut index comes from o_2.m1; -1 means no cut and the whole name is kept, otherwise the
      // text from that index on is dropped.
      int dotIndex = o_2.m1(value, ".", 6);
      if (dotIndex != -1) {
         baseName = value.substring(0, dotIndex);
         a_2.C(baseName, "substring(...)");
      }

      this.name = baseName;
      value = file.getAbsolutePath();
      a_2.C(value, "getAbsolutePath(...)");
      this.path = value;
      // File.lastModified returns 0 for a missing file, so such a file shows the epoch moment
      // rather than failing.
      Date date = new Date(file.lastModified());
      value = (new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US)).format(date);
      a_2.C(value, "format(...)");
      this.modifiedTime = value;
      date = new Date(file.lastModified());
      value = (new SimpleDateFormat("MM-dd-yyyy", Locale.US)).format(date);
      a_2.C(value, "format(...)");
      this.modifiedDate = value;
      long length = file.length();
      long kilo = (long)1024;
      long mega = 1024 * kilo;
      long giga = kilo * mega;
      long tera = kilo * giga;
      String size;
      // Human-readable size; only the gigabyte range keeps one decimal place
      if (0L <= length ? length < 1024L : false) {
         size = length + " B";
      } else if (1024L <= length ? length < mega : false) {
         // Integer division truncates: 1536 bytes gives "1 KB", and 1048575 bytes still gives
         // "1023 KB".
         size = (length / (long)1024) + " KB";
      } else if (mega <= length ? length < giga : false) {
         size = (length / mega) + " MB";
      } else if (giga <= length ? length < tera : false) {
         Object[] args = new Object[1];
         float gigabytes = (float)length / (float)giga;

         try {
            args[0] = gigabytes;
            // For 1.5 GiB the float 1.5 formats to "1.5" and becomes "1.5 GB". String.format uses
            // the default locale, so where it writes "1,5" Double.parseDouble throws and the catch
            // falls back to whole gigabytes.
            String formatted = String.format("%.1f", Arrays.copyOf(args, 1));
            a_2.C(formatted, "format(...)");
            size = Double.parseDouble(formatted) + " GB";
         } catch (Exception exception) {
            AppUtils.logException(exception);
            size = (length / giga) + " GB";
         }
      } else if (length >= tera) {
         size = (length / tera) + " TB";
      } else {
         size = length + " Bytes";
      }

      if (size == null) {
         size = "0";
      }

      this.sizeText = size;
      this.file.length();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileInfo)) {
         return false;
      } else {
         FileInfo that = (FileInfo)other;
         // type is always 1 here, so two records are in effect equal exactly when their File
         // objects are equal.
         if (!a_2.i(this.file, that.file)) {
            return false;
         } else {
            return this.type == that.type;
         }
      }
   }

   public int hashCode() {
      int result = this.file.hashCode();
      return result * 31 + this.type;
   }

   public String toString() {
      return this.name;
   }
}
