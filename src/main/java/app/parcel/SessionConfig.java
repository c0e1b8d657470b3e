/*
 * Immutable configuration that keeps one ArrayBackedList taken from an ItemHolder, with a shared
 * DEFAULT built from an empty list. Equality and hashing depend only on that list, because every
 * other term in equals and hashCode is a constant.
 */
package app.parcel;

import common.FieldKeys;
import holders.ItemHolder;
import lists.ArrayBackedList;
import lists.ListCursor;
import lists.ReadOnlyList;

import java.util.Arrays;
import java.util.Objects;

public final class SessionConfig {
   public static final SessionConfig DEFAULT;
   public final ArrayBackedList items;

   static {
      // DEFAULT comes from a new holder whose item is set to ArrayBackedList.EMPTY before the
      // constructor reads it; the config does not keep the holder itself.
      ItemHolder holder = new ItemHolder(1, false);
      ListCursor cursor = ReadOnlyList.EMPTY_CURSOR;
      holder.item = ArrayBackedList.EMPTY;
      DEFAULT = new SessionConfig(holder);
      FieldKeys.of(0);
      FieldKeys.of(1);
      FieldKeys.of(2);
      FieldKeys.of(3);
      FieldKeys.of(4);
      FieldKeys.of(5);
      FieldKeys.of(6);
      FieldKeys.of(8);
      FieldKeys.of(9);
      FieldKeys.of(10);
      FieldKeys.of(11);
      FieldKeys.of(12);
      FieldKeys.of(13);
      FieldKeys.of(14);
      FieldKeys.of(15);
      FieldKeys.of(16);
      FieldKeys.of(17);
      FieldKeys.of(18);
      FieldKeys.of(19);
      FieldKeys.of(20);
      FieldKeys.of(21);
      FieldKeys.of(22);
      FieldKeys.of(23);
      FieldKeys.of(24);
      FieldKeys.of(25);
      FieldKeys.of(26);
      FieldKeys.of(27);
      FieldKeys.of(28);
      FieldKeys.of(29);
      FieldKeys.of(30);
      FieldKeys.of(31);
      FieldKeys.of(32);
      FieldKeys.of(33);
      FieldKeys.of(34);
      FieldKeys.of(1000);
   }

   public SessionConfig(ItemHolder holder) {
      // The holder's item is cast, so an item of another type throws ClassCastException here,
      // while a null item is stored as null.
      this.items = (ArrayBackedList) holder.item;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (SessionConfig.class != other.getClass()) {
         return false;
      } else {
         SessionConfig config = (SessionConfig) other;
         // The getClass check above rejects subclasses. Arrays.equals of two null arrays is true,
         // so the result rests on Objects.equals of the item lists, which also treats two nulls as
         // equal.
         return Arrays.equals((byte[]) null, (byte[]) null) && Objects.equals(this.items, config.items);
      }
   }

   @Override
   public final int hashCode() {
      // Every element except items is constant: nulls count as 0, Arrays.hashCode of a null array
      // is 0, and Boolean.TRUE never changes. Configs with equal items therefore get equal hashes,
      // which agrees with equals.
      return Objects.hash(new Object[]{null, null, null, null, null, null, null, null, null, null, Arrays.hashCode((byte[]) null), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, this.items});
   }
}
