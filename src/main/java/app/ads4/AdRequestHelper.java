/*
 * Copies optional targeting from an AdRequestParam into an AdRequest.Builder and logs what was
 * applied. Keywords with empty text are dropped before addKeyword. Key-value pairs with empty
 * values are dropped, and the remaining pairs are added both as custom targeting and as a network
 * extras bundle for AdMobAdapter. With a null param the builder is left unchanged and nothing is
 * logged.
 */
package app.ads4;

import android.os.Bundle;

import com.ads.control.admob.AdRequestParam;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dispatch3.FunctionDispatcher;
import kotlin.collections.CollectionsKt;

public abstract class AdRequestHelper {

  public static final List testKeywords = CollectionsKt.listOf(new String[]{"AI art", "photo editing", "image generator", "productivity", "document scan"});

  /**
   * adType is used only as the tag in the log line; a null adType prints as [null].
   */
  public static final void applyRequestParams(AdRequest.Builder builder, AdRequestParam adRequestParam, String adType) {
      if (adRequestParam == null) adRequestParam = null;
      AdRequestParam adRequestParam2 = adRequestParam;
      if (adRequestParam2 != null) {
          Iterable keyword = adRequestParam2.getKeyword();
          if (keyword != null) {
              ArrayList destination = new ArrayList();
              // Each element is cast to String, so a null keyword throws on length(). Example:
              // ["ai", "", "art"] adds ai and art.
              for (Object element : keyword) {
                  String str = (String) element;
                  if (str.length() != 0) {
                      destination.add(element);
                  }
              }
              for (Object next : destination) {
                  builder.addKeyword((String) next);
              }
          }
          Map<String, String> keyValue = adRequestParam2.getKeyValue();
          if (keyValue != null) {
              LinkedHashMap destination2 = new LinkedHashMap();
              // LinkedHashMap keeps the source map's iteration order. Example: {a=1, b=""} gives
              // custom targeting a=1 only; a null value throws on length().
              for (Map.Entry entry : keyValue.entrySet()) {
                  String value = (String) entry.getValue();
                  if (value.length() != 0) {
                      destination2.put(entry.getKey(), entry.getValue());
                  }
              }
              for (Map.Entry entry : (Set<Map.Entry>) destination2.entrySet()) {
                  String str2 = (String) entry.getKey();
                  builder.addCustomTargeting(str2, (String) entry.getValue());
              }
          }
          Map<String, String> keyValue2 = adRequestParam2.getKeyValue();
          // The same filter runs again so the extras bundle holds exactly the pairs used for
          // targeting. A non-null but empty map still attaches an empty bundle.
          if (keyValue2 != null) {
              Bundle extras = new Bundle();
              LinkedHashMap elements = new LinkedHashMap();
              for (Map.Entry entry : keyValue2.entrySet()) {
                  if (((CharSequence) entry.getValue()).length() != 0) {
                      elements.put(entry.getKey(), entry.getValue());
                  }
              }
              for (Map.Entry entry : (Set<Map.Entry>) elements.entrySet()) {
                  String str3 = (String) entry.getKey();
                  String str4 = (String) entry.getValue();
                  extras.putString(str3, str4);
              }
              builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
          }
          // Keywords are logged as given, including empty ones, joined by commas with limit -1,
          // which means no truncation. The keyValue section is added only for a non-empty map, and
          // each entry is formatted by FunctionDispatcher(7).
          StringBuilder logStr = new StringBuilder();
          logStr.append("[" + adType + "] ==> keyword:");
          if (adRequestParam2.getKeyword() != null) {
              logStr.append(CollectionsKt.joinToString(adRequestParam2.getKeyword(), ",", "", "", -1, "...", null));
          }
          Map<String, String> keyValue3 = adRequestParam2.getKeyValue();
          if (keyValue3 != null && !keyValue3.isEmpty()) {
              logStr.append("\nkeyValue:");
              logStr.append(CollectionsKt.joinToString(adRequestParam2.getKeyValue().entrySet(), ",", "", "", -1, "...", (kotlin.jvm.functions.Function1) new FunctionDispatcher(7)));
          }
          com.facebook.appevents.n_2.X("FOR_TESTER_KEY_WORD", logStr.toString());
      }
  }

}
