package inputs;

import android.view.View;
import android.widget.EditText;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataMatcher;
import com.facebook.appevents.aam.MetadataRule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Reads the text of an EditText as user data for the Facebook SDK's automatic advanced matching:
 * a metadata rule whose value pattern matches the text and whose key words match the field (its own
 * hints, or the views around it) names the text; the named texts go to UserDataStore. Each text is
 * read once.
 */
public final class EditTextHandler {
   private final Set<String> processedText = new HashSet<>();

   public void process(View view) {
      if(!(view instanceof EditText)) {
         return;
      }
      String text = ((EditText)view).getText().toString().trim().toLowerCase(Locale.ROOT);
      if(text.isEmpty() || text.length() > 100 || !processedText.add(text)) {
         return;
      }
      Map<String, String> userData = new HashMap<>();
      List<String> indicators = MetadataMatcher.getCurrentViewIndicators(view);
      List<String> around = null;
      for(MetadataRule rule : MetadataRule.getRules()) {
         if(!MetadataMatcher.matchValue(text, rule.getValRule())) {
            continue;
         }
         if(MetadataMatcher.matchIndicator(indicators, rule.getKeyRules())) {
            userData.put(rule.getName(), text);
            continue;
         }
         if(around == null) {
            around = MetadataMatcher.getAroundViewIndicators(view);
         }
         if(MetadataMatcher.matchIndicator(around, rule.getKeyRules())) {
            userData.put(rule.getName(), text);
         }
      }
      if(!userData.isEmpty()) {
         UserDataStore.setInternalUd(userData);
      }
   }
}
