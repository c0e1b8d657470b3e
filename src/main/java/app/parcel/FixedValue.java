/*
 * Stateless value type whose instances all compare equal, so equals ignores identity beyond the
 * type check.
 */
package app.parcel;

import common.FieldKeys;

public final class FixedValue {
   static {
      FieldKeys.of(0);
      FieldKeys.of(1);
      FieldKeys.of(2);
      FieldKeys.of(3);
      FieldKeys.of(4);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : (other instanceof FixedValue);
   }

   // All instances are equal, so the hash is a constant.
   @Override
   public final int hashCode() {
      // The cast keeps only the low 32 bits of the long literal, and the following sums and
      // products wrap on int overflow.
      int hash = (int)-9223372034707292159L;
      hash = ((hash * 31 + hash) * 31 + hash) * 31;
      return (hash + Float.floatToIntBits(-3.4028235E38F)) * 31 + Float.floatToIntBits(-3.4028235E38F);
   }
}
