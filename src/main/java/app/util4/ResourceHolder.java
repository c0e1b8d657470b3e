/*
 * Holds a released flag, a ConfigKeyHolder cache, an insertion-ordered map and set, and a helper
 * that closes an AutoCloseable through LogHelper.
 */
package app.util4;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import adapters.ConfigKeyHolder;
import errors.ErrorHandler;
import logging.LogHelper;

public final class ResourceHolder {
   /**
    * volatile, so a write from one thread is seen by reads on other threads.
    */
   public volatile boolean released;
   public final ConfigKeyHolder cache = new ConfigKeyHolder(19);
   public final LinkedHashMap entries = new LinkedHashMap();
   public final LinkedHashSet pending = new LinkedHashSet();

   /**
    * A null argument is ignored; any Exception from closing goes to ErrorHandler.handle instead of
    * reaching the caller.
    */
   public static void closeQuietly(AutoCloseable closeable) {
      if (closeable != null) {
         try {
            LogHelper.close(closeable);
         } catch (Exception e) {
            ErrorHandler.handle(e);
         }

      }
   }
}
