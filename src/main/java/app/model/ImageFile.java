/*
 * Immutable value holding an image file with a time, name and path, exposed to the timeline code
 * as a MediaItem. Two instances are equal only when all four fields match, and hashCode folds the
 * same four fields in the same order, so equal instances always hash alike.
 */
package app.model;

import java.io.File;

import eb.a_2;
import timeline.MediaItem;

public final class ImageFile implements MediaItem {
   public final File file;
   public final long time;
   public final String name;
   public final String path;

   public ImageFile(File file, long time, String name, String path) {
      this.file = file;
      this.time = time;
      this.name = name;
      this.path = path;
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageFile)) {
         return false;
      } else {
         ImageFile that = (ImageFile)other;
         if (!a_2.i(this.file, that.file)) {
            return false;
         } else if (this.time != that.time) {
            return false;
         } else if (!a_2.i(this.name, that.name)) {
            return false;
         } else {
            return a_2.i(this.path, that.path);
         }
      }
   }

   public int hashCode() {
      // Every reference field is dereferenced, so hashing needs file, name and path to be
      // non-null; Long.hashCode folds both halves of the time.
      int result = this.file.hashCode();
      result = result * 31 + Long.hashCode(this.time);
      result = (result * 31 + this.name.hashCode());
      result = result * 31 + this.path.hashCode();
      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ImageFile(file=");
      builder.append(this.file);
      builder.append(", time=");
      builder.append(this.time);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", path=");
      builder.append(this.path);
      builder.append(')');
      return builder.toString();
   }
}
