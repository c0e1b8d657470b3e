/*
 * Turns speaking progress rows into SpeakingProgress models. The constructor builds a query flow
 * from the database over the speaking_progress table and wraps it in a SpeakingProgressFlow in
 * mode 1. parseWordDetails decodes each entity's error words with Gson.
 */
package speaking.progress;

import com.google.gson.Gson;
import com.landelor.speaklanguage.ailanguagechat.data.local.norlevio.WordDetailsTypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.speaking.model.SpeakingProgress;

import query.QueryFlow;

import result.Failure;

public final class SpeakingProgressStore {

    public final ProgressSource source;

    public final SpeakingProgressFlow progressFlow;

    public final Gson gson = new Gson();

    /**
     * Captures the generic list type for Gson, since a plain class literal would lose the element
     * type.
     */
    public final Type wordDetailsType = new WordDetailsTypeToken().getType();

    public SpeakingProgressStore(ProgressSource progressSource) {
        this.source = progressSource;
        QueryFlow queryFlow = com.facebook.applinks.b_2.Q(progressSource.database, new String[]{"speaking_progress"}, new okio.internal.a_2(28));
        this.progressFlow = new SpeakingProgressFlow(queryFlow, this, 1);
    }

    public static final SpeakingProgress parseWordDetails(SpeakingProgressStore speakingProgressStore, SpeakingProgressEntity speakingProgressEntity) {
        List wordDetails;
        // Blank or whitespace-only text skips Gson and yields an empty list.
        if (StringsKt.isBlank(speakingProgressEntity.getErrorWords())) {
            wordDetails = CollectionsKt.emptyList();
        } else {
            Object objA;
            try {
                objA = (List) speakingProgressStore.gson.fromJson(speakingProgressEntity.getErrorWords(), speakingProgressStore.wordDetailsType);
            } catch (Throwable e) {
                objA = new Failure(e);
            }
            // Unparseable word details fall back to an empty list.
            List emptyList = CollectionsKt.emptyList();
            wordDetails = (List) (objA instanceof Failure ? emptyList : objA);
        }
        // Test id, sentence index, completion time and score are copied straight from the entity.
        return new SpeakingProgress(speakingProgressEntity.getTestId(), speakingProgressEntity.getSentenceIndex(), speakingProgressEntity.getCompletedAt(), speakingProgressEntity.getScore(), wordDetails);
    }
}
