/*
 * Offset value whose constructor ignores its options and always sets value to Long.MIN_VALUE, so
 * every instance, subclasses included, equals every other. Loading the class also builds one
 * instance and discards it.
 */
package app.parcel;

import common.FieldKeys;
import options.OffsetOptions;

public class TimeOffset {
   public final long value;

   static {
      OffsetOptions options = new OffsetOptions(1);
      new TimeOffset(options);
      FieldKeys.of(0);
      FieldKeys.of(1);
      FieldKeys.of(2);
      FieldKeys.of(3);
      FieldKeys.of(4);
      FieldKeys.of(5);
      FieldKeys.of(6);
   }

   public TimeOffset(OffsetOptions options) {
      int apiLevel = FieldKeys.apiLevel;
      this.value = Long.MIN_VALUE;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : (!(other instanceof TimeOffset) ? false : this.value == ((TimeOffset) other).value);
   }

   @Override
   public final int hashCode() {
      long value = this.value;
      // For Long.MIN_VALUE the folded int is Integer.MIN_VALUE, and multiplying it by the odd
      // 29791 (31 cubed) wraps back to Integer.MIN_VALUE, so every instance has that hash.
      return (0 * 31 + (int)(value ^ value >>> 32)) * 29791;
   }
}
