/*
 * Type with no fields whose equals is true for the same instance and false for null or other
 * types. Comparing it with a different Sentinel, or calling hashCode at all, runs throw null,
 * which raises NullPointerException.
 */
package app.parcel;

import common.FieldKeys;

public final class Sentinel {
   static {
      FieldKeys.of(0);
      FieldKeys.of(1);
      FieldKeys.of(2);
      FieldKeys.of(3);
      FieldKeys.of(4);
      FieldKeys.of(5);
      FieldKeys.of(6);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof Sentinel) {
         throw null;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
