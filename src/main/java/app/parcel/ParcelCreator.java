/*
 * Rebuilds parcelable objects from a Parcel. The type number, fixed at construction, picks both
 * the class read in createFromParcel and the array type made in newArray. Types 0 to 28 each map
 * to one class, and every other value, negative ones included, falls to a default branch that
 * reads a RemoteMessage in both methods. The two switches must keep the same numbering, or
 * newArray would make arrays of a class other than the one the creator reads.
 */
package app.parcel;

import android.media.MediaDescription;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.StreamKey;
import androidx.media3.exoplayer.scheduler.Requirements;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest$ParcelableResourceWithMimeType;
import com.facebook.Profile;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.WebViewLoginMethodHandler;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.messaging.RemoteMessage;

// One creator for many parcelable types; the type index selects which one.
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Set once in the constructor and never changed, so an instance reads only one kind of object.
    */
   public final int type;

   public ParcelCreator(final int type) {
      this.type = type;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Most cases pass the Parcel straight to the class's own constructor, which reads its fields
      // from the current read position.
      switch(this.type) {
      case 0:
         return new DrmInitData(parcel);
      case 1:
         return new StreamKey(parcel);
      case 2:
         return new MediaBrowserCompat$MediaItem(parcel);
      case 3:
         // The platform MediaDescription creator reads the data first, and its result is then
         // converted to the compat type.
         return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
      case 4:
         return new MediaMetadataCompat(parcel);
      case 5:
         // Java evaluates arguments left to right, so the int is read before the float, and the
         // writer must have written them in that order.
         return new RatingCompat(parcel.readInt(), parcel.readFloat());
      case 6:
         return new MediaSessionCompat$QueueItem(parcel);
      case 7:
         return new MediaSessionCompat$ResultReceiverWrapper(parcel);
      case 8: {
         // Reads one nested parcelable with no explicit class loader and wraps it in the token.
         Parcelable inner = parcel.readParcelable((ClassLoader)null);
         return new MediaSessionCompat$Token(inner);
      }
      case 9:
         return new ParcelableVolumeInfo(parcel);
      case 10:
         return new PlaybackStateCompat(parcel);
      case 11:
         return new ResultReceiver(parcel);
      case 12:
         // The requirements are rebuilt from a single int read from the parcel.
         return new Requirements(parcel.readInt());
      case 13:
         return new AccessToken(parcel);
      case 14:
         return new AuthenticationToken(parcel);
      case 15:
         return new AuthenticationTokenClaims(parcel);
      case 16:
         return new AuthenticationTokenHeader(parcel);
      case 17:
         // Cases 17 to 19 call two-argument constructors and pass null as the second argument.
         return new FacebookRequestError(parcel, null);
      case 18:
         return new GraphRequest$ParcelableResourceWithMimeType<>(parcel, null);
      case 19:
         return new Profile(parcel, null);
      case 20:
         return new CustomTabLoginMethodHandler(parcel);
      case 21:
         return new DeviceAuthMethodHandler(parcel);
      case 22:
         return new GetTokenLoginMethodHandler(parcel);
      case 23:
         return new InstagramAppLoginMethodHandler(parcel);
      case 24:
         return new KatanaProxyLoginMethodHandler(parcel);
      case 25:
         return new LoginClient(parcel);
      case 26:
         return new WebViewLoginMethodHandler(parcel);
      case 27: {
         // Reads a count first, then a key array and a value array of that length, and puts each
         // pair. For count 2 with keys {3, 7} and values {true, false}, the result maps 3 to true
         // and 7 to false.
         int size = parcel.readInt();
         ParcelableSparseBooleanArray array = new ParcelableSparseBooleanArray(size);
         int[] keys = new int[size];
         boolean[] values = new boolean[size];
         parcel.readIntArray(keys);
         parcel.readBooleanArray(values);

         for(int index = 0; index < size; ++index) {
            array.put(keys[index], values[index]);
         }

         return array;
      }
      case 28: {
         // Same layout as case 27 but with int values; the count has to come before both arrays
         // because it sets their size.
         int size = parcel.readInt();
         ParcelableSparseIntArray array = new ParcelableSparseIntArray(size);
         int[] keys = new int[size];
         int[] values = new int[size];
         parcel.readIntArray(keys);
         parcel.readIntArray(values);

         for(int index = 0; index < size; ++index) {
            array.put(keys[index], values[index]);
         }

         return array;
      }
      default: {
         // Safe-parcel object; field 2 holds the message bundle, other fields are skipped.
         int end = SafeParcelReader.validateObjectHeader(parcel);
         // Stays null if field 2 never appears, and the message is then built from a null bundle;
         // if field 2 appears more than once, the last one read wins.
         Bundle bundle = null;

         // validateObjectHeader returned this object's end position, so field headers are read
         // until the parcel reaches it.
         while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               bundle = SafeParcelReader.createBundle(parcel, header);
            }
         }

         // Checks that reading stopped exactly at the object's end position before the message is
         // built.
         SafeParcelReader.ensureAtEnd(parcel, end);
         return new RemoteMessage(bundle);
      }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Allocates an array of the requested size for the same type numbering that createFromParcel
      // uses.
      switch(this.type) {
      case 0:
         return new DrmInitData[size];
      case 1:
         return new StreamKey[size];
      case 2:
         return new MediaBrowserCompat$MediaItem[size];
      case 3:
         return new MediaDescriptionCompat[size];
      case 4:
         return new MediaMetadataCompat[size];
      case 5:
         return new RatingCompat[size];
      case 6:
         return new MediaSessionCompat$QueueItem[size];
      case 7:
         return new MediaSessionCompat$ResultReceiverWrapper[size];
      case 8:
         return new MediaSessionCompat$Token[size];
      case 9:
         return new ParcelableVolumeInfo[size];
      case 10:
         return new PlaybackStateCompat[size];
      case 11:
         return new ResultReceiver[size];
      case 12:
         return new Requirements[size];
      case 13:
         return new AccessToken[size];
      case 14:
         return new AuthenticationToken[size];
      case 15:
         return new AuthenticationTokenClaims[size];
      case 16:
         return new AuthenticationTokenHeader[size];
      case 17:
         return new FacebookRequestError[size];
      case 18:
         return new GraphRequest$ParcelableResourceWithMimeType[size];
      case 19:
         return new Profile[size];
      case 20:
         return new CustomTabLoginMethodHandler[size];
      case 21:
         return new DeviceAuthMethodHandler[size];
      case 22:
         return new GetTokenLoginMethodHandler[size];
      case 23:
         return new InstagramAppLoginMethodHandler[size];
      case 24:
         return new KatanaProxyLoginMethodHandler[size];
      case 25:
         return new LoginClient[size];
      case 26:
         return new WebViewLoginMethodHandler[size];
      case 27:
         return new ParcelableSparseBooleanArray[size];
      case 28:
         return new ParcelableSparseIntArray[size];
      // Any type outside 0 to 28 gets RemoteMessage arrays, matching the default branch of
      // createFromParcel.
      default:
         return new RemoteMessage[size];
      }
   }
}
