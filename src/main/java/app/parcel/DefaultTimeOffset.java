/*
 * A final TimeOffset subclass whose constructor only delegates to TimeOffset; loading the class
 * also builds one instance and discards it.
 */
package app.parcel;

import options.OffsetOptions;

public final class DefaultTimeOffset extends TimeOffset {
   static {
      OffsetOptions options = new OffsetOptions(1);
      new DefaultTimeOffset(options);
   }

   public DefaultTimeOffset(OffsetOptions options) {
      super(options);
   }
}
