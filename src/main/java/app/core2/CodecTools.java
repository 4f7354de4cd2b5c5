/*
 * Packs several small tools into one class, and its two fields change meaning by role: a growable
 * long list, a lazily loaded codec list, a variable-length integer reader, a bitmap compressor and
 * a Setting builder. The int constructor picks the role by storing the matching object in data.
 * size then serves as list length, codec list kind, running count of bytes read, or compression
 * quality. Each caller must use only the methods that fit how the instance was built, because
 * those methods cast data to the type their role expects.
 */
package app.core2;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import app.engine.Resource;

import app.codec.ResourceTranscoder;

import app.mediacodec.CodecListSource;

import app.config.Mode;
import app.config.Setting;

import app.extract.ExtractorInput;

import app.options.Options;

import app.bytes.BytesResource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import app.media.ParsableBytes;

public final class CodecTools implements CodecListSource, ResourceTranscoder {
   public Object data;
   public int size;

   public CodecTools(Object obj, int value) {
      this.assignFields(obj, value);
   }

   /**
    * Kind 7 stores Mode.DEFAULT with size 0, so build() on a fresh instance gives Setting(0,
    * Mode.DEFAULT).
    */
   public static CodecTools create() {
      return new CodecTools(7);
   }

   public final void append2(long value) {
      int count = this.size;
      long[] values = (long[]) this.data;
      // A full array doubles its capacity: the 33rd append on the default 32 slots copies into 64,
      // so appends cost amortised constant time.
      if (count == values.length) {
         this.data = Arrays.copyOf(values, count * 2);
      }
      long[] grown = (long[]) this.data;
      grown[this.size++] = value;
   }

   public final Setting build() {
      return new Setting(this.size, (Mode) this.data);
   }

   public final long get(int index) {
      // Bounds come from size, not the array length, so spare capacity past the last append is
      // never returned.
      if (index >= 0 && index < this.size) {
         return ((long[]) this.data)[index];
      }
      throw new IndexOutOfBoundsException(android.support.v4.media.d.t("Invalid index ", index, ", size is ")
              .append(this.size).toString());
   }

   @Override
   public final MediaCodecInfo getCodecInfo(int index) {
      // The codec array is loaded on first use and shared with getCodecCount, with size passed as
      // the MediaCodecList kind.
      if (this.data == null) {
         MediaCodecList mediaCodecList = new MediaCodecList(this.size);
         this.data = mediaCodecList.getCodecInfos();
      }
      return ((MediaCodecInfo[]) this.data)[index];
   }

   @Override
   public final int getCodecCount() {
      if (this.data == null) {
         MediaCodecList mediaCodecList = new MediaCodecList(this.size);
         this.data = mediaCodecList.getCodecInfos();
      }
      return ((MediaCodecInfo[]) this.data).length;
   }

   // Reads a length-prefixed variable-size integer; the leading zero bits of the first byte give the extra byte count
   public final long readVarLong(ExtractorInput input) throws IOException {
      // The 8-byte buffer from kind 3 fits the longest form, a first byte of 1 followed by seven
      // extra bytes.
      byte[] bytes = ((ParsableBytes) this.data).data;
      int index = 0;
      input.readFully(bytes, 0, 1, false);
      int firstByte = ((ParsableBytes) this.data).data[0] & 0xFF;
      // A zero first byte has no marker bit, so the method returns Long.MIN_VALUE without reading
      // further or advancing size.
      if (firstByte == 0) {
         return Long.MIN_VALUE;
      }
      int mask = 128;
      int extraBytes = 0;
      // Each zero bit above the first set bit adds one byte, and that set bit is cleared from the
      // value. For 0x41 0x23 the mask stops at 0x40, giving one extra byte and a start value of 1,
      // then 0x23 + (1 << 8) = 291.
      while ((firstByte & mask) == 0) {
         mask >>= 1;
         extraBytes++;
      }
      long value = firstByte & ~mask;
      input.readFully(((ParsableBytes) this.data).data, 1, extraBytes, false);
      while (index < extraBytes) {
         byte[] current = ((ParsableBytes) this.data).data;
         index++;
         value = (current[index] & 0xFF) + (value << 8);
      }
      // size accumulates bytes consumed across calls: the marker byte plus the extras.
      this.size = extraBytes + 1 + this.size;
      return value;
   }

   @Override
   public final boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
      // mimeType is not consulted; only the capabilities object answers.
      return codecCapabilities.isFeatureSupported(feature);
   }

   @Override
   public final boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
      return codecCapabilities.isFeatureRequired(feature);
   }

   @Override
   public final boolean isSupported() {
      return true;
   }

   @Override
   public final Resource compress2(Resource resource, Options options) {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      Bitmap bitmap = (Bitmap) resource.get();
      // Format and quality come from initByType, which sets JPEG at 100 unless the instance was
      // built with other values.
      Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) this.data;
      int quality = this.size;
      bitmap.compress(compressFormat, quality, byteArrayOutputStream);
      // The source resource is recycled only after compress has written into the stream.
      resource.recycle();
      return new BytesResource(byteArrayOutputStream.toByteArray());
   }

   public CodecTools(int kind) {
      this.initByType(kind);
   }

   public CodecTools(boolean first, boolean second) {
      // size becomes 1 when either flag is set, else 0. data stays null, so the codec methods
      // later load the list with that kind.
      this.size = first || second ? 1 : 0;
   }

   private void assignFields(Object object, int value) {
      this.data = object;
      this.size = value;
   }

   public CodecTools() {
      this.initLongArray();
   }

   /**
    * Kinds not listed, such as 0, 1, 4 or 6, fall to the default JPEG compressor at quality 100.
    */
   private void initByType(int kind) {
      switch (kind) {
         default: {
            this.assignFields(Bitmap.CompressFormat.JPEG, 100);
            break;
         }
         case 2: {
            this.data = com.facebook.appevents.q_2.SUCCESS;
            break;
         }
         case 3: {
            this.data = new ParsableBytes(8);
            break;
         }
         case 7: {
            this.data = Mode.DEFAULT;
            break;
         }
         case 5: {
            this.initLongArray();
            break;
         }
      }
   }

   private void initLongArray() {
      this.data = new long[32];
   }
}
