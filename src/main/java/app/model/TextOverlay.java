/*
 * Immutable description of a text overlay: the text plus integer size, text colour and background
 * colour values. equals compares all four fields and hashCode combines the same four with the
 * multiply-by-31 scheme, so instances can serve as keys in hashed collections.
 */
package app.model;

import eb.a_2;

public final class TextOverlay {
   public final String content;
   public final int size;
   public final int textColor;
   public final int backgroundColor;

   public TextOverlay(String content, int size, int textColor, int backgroundColor) {
      super();
      a_2.E(content, "content");
      this.content = content;
      this.size = size;
      this.textColor = textColor;
      this.backgroundColor = backgroundColor;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextOverlay)) {
         return false;
      } else {
         TextOverlay that = (TextOverlay)other;
         if (!a_2.i(this.content, that.content)) {
            return false;
         } else if (this.size != that.size) {
            return false;
         } else if (this.textColor != that.textColor) {
            return false;
         } else {
            return this.backgroundColor == that.backgroundColor;
         }
      }
   }

   public int hashCode() {
      int result = this.content.hashCode();
      // Fields are mixed in declaration order, so two overlays that only swap text and background
      // colour usually hash differently.
      return (((result * 31 + this.size) * 31 + this.textColor) * 31 + this.backgroundColor);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TextOverlay(content=");
      builder.append(this.content);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", textColor=");
      builder.append(this.textColor);
      builder.append(", backgroundColor=");
      builder.append(this.backgroundColor);
      builder.append(')');
      return builder.toString();
   }
}
