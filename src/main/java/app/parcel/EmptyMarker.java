/*
 * Stateless marker with one shared INSTANCE; any two EmptyMarker objects are equal, and each one
 * hashes to 0.
 */
package app.parcel;

import common.FieldKeys;

public final class EmptyMarker {
   public static final EmptyMarker INSTANCE = new EmptyMarker();

   static {
      FieldKeys.of(0);
      FieldKeys.of(1);
      FieldKeys.of(2);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : (other instanceof EmptyMarker);
   }

   @Override
   public final int hashCode() {
      return 0;
   }
}
