/*
 * Immutable value holding a download's uri, id, stream keys, cache key and entries, compared and
 * hashed field by field. The constructor stores its arguments, passing the id through
 * Identifiers.normalize first, then walks the entries once and requires each one to be a Sentinel.
 * startTimeUs is set to the same constant in every instance, so it never tells two requests apart
 * in equals or hashCode.
 */
package app.parcel;

import android.net.Uri;

import common.FieldKeys;
import lists.ListCursor;
import lists.ReadOnlyList;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class DownloadRequest {
   public final String customCacheKey;
   public final ReadOnlyList entries;
   public final String id;
   public final long startTimeUs;
   public final List streamKeys;
   public final Uri uri;

   static {
      // The values returned by FieldKeys.of are not stored, so these calls matter only for
      // whatever the call itself does while the class loads.
      FieldKeys.of(0);
      FieldKeys.of(1);
      FieldKeys.of(2);
      FieldKeys.of(3);
      FieldKeys.of(4);
      FieldKeys.of(5);
      FieldKeys.of(6);
      FieldKeys.of(7);
   }

   public DownloadRequest(Uri uri, String id, List streamKeys, String customCacheKey, ReadOnlyList entries) {
      this.uri = uri;
      this.id = Identifiers.normalize(id);
      this.streamKeys = streamKeys;
      this.customCacheKey = customCacheKey;
      this.entries = entries;
      ListCursor cursor = ReadOnlyList.EMPTY_CURSOR;
      com.bumptech.glide.c_2.i(4, "initialCapacity");
      Object[] copies = new Object[4];
      int index = 0;

      // count is the number of filled slots in copies and grows by one per entry, so after the
      // loop it equals entries.size(). The cast on each entry throws ClassCastException for a
      // non-Sentinel entry, and a null entry passes the cast but makes getClass throw
      // NullPointerException.
      int count;
      // Builds a fresh Sentinel for every entry; the resulting list is not kept.
      for(count = 0; index < entries.size(); ++index) {
         ((Sentinel) entries.get(index)).getClass();
         Sentinel copy = new Sentinel();
         // copies is enlarged only when the returned capacity is larger than its length, and
         // Arrays.copyOf keeps the earlier elements; with the starting length of 4, the fifth
         // entry is the first where count + 1 exceeds it.
         int capacity = com.bumptech.glide.e_2.q(copies.length, count + 1);
         if (capacity > copies.length) {
            copies = Arrays.copyOf(copies, capacity);
         }
         copies[count] = copy;
         ++count;
      }

      ReadOnlyList.fromArray(count, copies);
      this.startTimeUs = -9223372036854775807L;
   }

   @Override
   public final boolean equals(Object other) {
      boolean fallback = false;
      boolean result;
      // Identity returns true at once. Otherwise every field must match: id and customCacheKey are
      // compared null-safely, while this object's uri, streamKeys and entries are dereferenced
      // directly. fallback stays false throughout, so any mismatch leaves result false.
      if (this == other) {
         result = true;
      } else {
         result = fallback;
         if (other instanceof DownloadRequest) {
            DownloadRequest request = (DownloadRequest) other;
            result = fallback;
            if (this.uri.equals(request.uri)) {
               result = fallback;
               if (Objects.equals(this.id, request.id)) {
                  result = fallback;
                  if (this.streamKeys.equals(request.streamKeys)) {
                     result = fallback;
                     if (Objects.equals(this.customCacheKey, request.customCacheKey)) {
                        result = fallback;
                        if (this.entries.equals(request.entries)) {
                           result = fallback;
                           if (this.startTimeUs == request.startTimeUs) {
                              result = true;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Fields are folded with multiplier 31. The multiplier is 31 cubed (29791) after the id and
      // 31 * 31 before startTimeUs is added, and a null id or customCacheKey adds 0.
      int hash = this.uri.hashCode() * 31;
      String text = this.id;
      int idHash = 0;
      if (text != null) {
         idHash = text.hashCode();
      }

      hash = (hash + idHash) * 29791;
      hash = (this.streamKeys.hashCode() + hash) * 31;
      text = this.customCacheKey;
      int keyHash = 0;
      if (text != null) {
         keyHash = text.hashCode();
      }

      hash = (hash + keyHash) * 31;
      long startTimeUs = this.startTimeUs;
      // The 31L widens the last product to long before startTimeUs is added, and the cast keeps
      // the low 32 bits. The low 32 bits of the constant startTimeUs are 1, so it always adds 1 to
      // the result.
      return (int)((this.entries.hashCode() + hash) * 31 * 31L + startTimeUs);
   }
}
