/*
 * Logs the status of each mediation adapter once the Mobile Ads SDK finishes initializing: one
 * debug line per adapter with its name, description and latency.
 */
package app.ads4;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

public final class InitializationLogger implements OnInitializationCompleteListener {
   public final void onInitializationComplete(InitializationStatus status) {
      Map statusMap = status.getAdapterStatusMap();
      Iterator iterator = statusMap.keySet().iterator();

      while(iterator.hasNext()) {
         String adapterName = (String)iterator.next();
         AdapterStatus adapterStatus = (AdapterStatus)statusMap.get(adapterName);
         Object[] args = new Object[]{adapterName, null, null};
         args[1] = adapterStatus.getDescription();
         args[2] = adapterStatus.getLatency();
         // getLatency returns an int, which is boxed into args and matches the %d placeholder; the
         // keys are looked up in the map's key-set order.
         Log.d("ElrinoAdmob", String.format("Adapter name: %s, Description: %s, Latency: %d", args));
      }

   }
}
