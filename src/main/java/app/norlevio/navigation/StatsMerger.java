/*
 * Combines two inputs in one of three ways chosen by type. Speaking levels and progress become
 * per-test summaries, vocabulary topics and saved entries become the matching words, and a
 * shared-preferences source with a preferences snapshot becomes a migrated store. invoke builds a
 * fresh instance holding the two inputs and the same type, then runs its invokeSuspend at once. No
 * branch suspends, so each returns its pair or preferences directly. first and second are set only
 * by invoke and are read and cast by invokeSuspend to the types its branch expects.
 */
package app.norlevio.navigation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.prefs.check.PreferenceCheck;
import app.speaking.model.SpeakingLevel;
import app.speaking.model.SpeakingProgress;
import app.speaking.model.NorleVio;
import kotlin.coroutines.Continuation;
import coroutinebase.ContinuationImpl;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import vocab.SavedWord;
import vocab.VocabTopic;
import vocab.VocabWord;

/** Suspend lambda for three different combining steps, selected by {@link #type}. */
public final class StatsMerger extends ContinuationImpl implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the first input: the levels list, the topics list, or a PreferenceCheck, depending on
     * type.
     */
    public Object first;
    /**
     * Holds the second input: the progress list, the saved words list, or the current Preferences.
     */
    public Object second;
    /**
     * Selects the branch in both invoke and invokeSuspend; 0 and 1 pick the first two, and any
     * other value picks the preference migration.
     */
    public final int type;

    public StatsMerger(int arity, Continuation completion, int type) {
        super(arity, completion);
        this.type = type;
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        switch (type) {
            case 0:
                {
                    List levels = (List) first;
                    List progress = (List) second;
                    Continuation continuation = (Continuation) completion;
                    StatsMerger merger = new StatsMerger(3, continuation, 0);
                    merger.first = levels;
                    merger.second = progress;
                    return merger.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    List topics = (List) first;
                    List saved = (List) second;
                    Continuation continuation = (Continuation) completion;
                    StatsMerger merger = new StatsMerger(3, continuation, 1);
                    merger.first = topics;
                    merger.second = saved;
                    return merger.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    // Any type other than 0 or 1 lands here, so the arguments must be a
                    // PreferenceCheck and a Preferences.
                    PreferenceCheck source = (PreferenceCheck) first;
                    Preferences current = (Preferences) second;
                    Continuation continuation = (Continuation) completion;
                    StatsMerger merger = new StatsMerger(3, continuation, 2);
                    merger.first = source;
                    merger.second = current;
                    return merger.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (type) {
            case 0:
                {
                    // Pairs the levels with a summary per test, built from progress with distinct sentence indexes.
                    List levels = (List) this.first;
                    List progress = (List) this.second;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if result is a failure value; invoke always passes Unit, so this
                    // matters only for other callers.
                    ResultKt.throwOnFailure(result);
                    // Flattens the tests of every level in level order; a test listed under two
                    // levels is visited twice, and its later summary replaces the earlier one
                    // under the same id.
                    ArrayList tests = new ArrayList<>();
                    for (SpeakingLevel level : (Iterable<SpeakingLevel>) levels) {
                        CollectionsKt.addAll(tests, level.getTests());
                    }
                    // Groups progress entries by test id, keeping input order inside each group.
                    LinkedHashMap progressByTest = new LinkedHashMap<>();
                    for (Object item : (Iterable) progress) {
                        String testId = ((SpeakingProgress) item).getTestId();
                        Object group = progressByTest.get(testId);
                        if (group == null) {
                            group = new ArrayList<>();
                            progressByTest.put(testId, group);
                        }
                        ((List) group).add(item);
                    }
                    // Sizes the map from the test count with a floor of 16: 3 tests give a
                    // mapCapacity under 16, so 16 is used, while 100 tests give 134.
                    int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tests, 10));
                    int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                    Map summaries = new LinkedHashMap<>(capacity);
                    int size = tests.size();
                    int i = 0;
                    while (i < size) {
                        Object element = tests.get(i);
                        i++;
                        NorleVio test = (NorleVio) element;
                        // A test with no progress gets an empty list, which later yields a count
                        // of 0 and an average of 0.
                        List testProgress = (List) progressByTest.get(test.getId());
                        if (testProgress == null) {
                            testProgress = CollectionsKt.emptyList();
                        }
                        // Keeps only the first entry seen for each sentence index, so repeated
                        // attempts at one sentence count once and only that first entry's score is
                        // used.
                        HashSet seenSentences = new HashSet<>();
                        ArrayList distinctProgress = new ArrayList<>();
                        for (Object entry : (Iterable) testProgress) {
                            int sentenceIndex = ((SpeakingProgress) entry).getSentenceIndex();
                            if (seenSentences.add(Integer.valueOf(sentenceIndex))) {
                                distinctProgress.add(entry);
                            }
                        }
                        int averageScore;
                        // An empty list is set to 0 directly, which avoids dividing by zero.
                        if (distinctProgress.isEmpty()) {
                            averageScore = 0;
                        } else {
                            int count = distinctProgress.size();
                            int total = 0;
                            int j = 0;
                            while (j < count) {
                                Object entry = distinctProgress.get(j);
                                j++;
                                total += ((SpeakingProgress) entry).getScore();
                            }
                            // Integer division truncates: distinct scores 70, 85 and 90 total 245,
                            // and 245 / 3 gives 81.
                            averageScore = total / distinctProgress.size();
                        }
                        // TestSummary gets the test, the number of distinct sentence indexes and
                        // the truncated average, keyed by test id.
                        Pair pair = TuplesKt.to(test.getId(), new TestSummary(test, distinctProgress.size(), averageScore));
                        summaries.put(pair.getFirst(), pair.getSecond());
                    }
                    // The levels list is returned as given, next to the id-keyed summaries.
                    return TuplesKt.to(levels, summaries);
                }
            case 1:
                {
                    // Pairs the topics with the words that were saved, looked up by topic id and word.
                    List topics = (List) this.first;
                    List saved = (List) this.second;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Keys each word by the pair (topic id, word), so equal words in
                    // different topics stay apart.
                    ArrayList keyedWords = new ArrayList<>();
                    for (VocabTopic topic : (Iterable<VocabTopic>) topics) {
                        ArrayList words = topic.getWords();
                        // Builds one ((topic id, word), VocabWord) pair for each word in the
                        // topic.
                        ArrayList topicEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                        int size = words.size();
                        int i = 0;
                        while (i < size) {
                            Object element = words.get(i);
                            i++;
                            VocabWord word = (VocabWord) element;
                            topicEntries.add(TuplesKt.to(TuplesKt.to(topic.getId(), word.getWord()), word));
                        }
                        CollectionsKt.addAll(keyedWords, topicEntries);
                    }
                    // toMap keeps the last value for a repeated key, so a word listed twice in one
                    // topic maps to its later VocabWord.
                    Map wordsByKey = MapsKt.toMap(keyedWords);
                    // Walks saved in its own order; a saved entry with no matching topic word is
                    // dropped, and a saved entry listed twice adds its word twice.
                    ArrayList savedWords = new ArrayList<>();
                    for (SavedWord savedWord : (Iterable<SavedWord>) saved) {
                        VocabWord word = (VocabWord) wordsByKey.get(TuplesKt.to(savedWord.getTopicId(), savedWord.getWord()));
                        if (word != null) {
                            savedWords.add(word);
                        }
                    }
                    // The topics are returned as given, with the matched words in the order of
                    // saved.
                    return TuplesKt.to(topics, savedWords);
                }
            default:
                {
                    // Copies the shared preference entries not yet in the store into a new store.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    PreferenceCheck source = (PreferenceCheck) this.first;
                    Preferences current = (Preferences) this.second;
                    // Collects the names of the keys already in current, which decide what is
                    // skipped below.
                    Iterable currentKeys = (Iterable) current.asMap().keySet();
                    ArrayList existingNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentKeys, 10));
                    for (Preferences.Key key : (Iterable<Preferences.Key>) currentKeys) {
                        existingNames.add(key.getName());
                    }
                    Map<String, ?> all = source.preferences.getAll();
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    Iterator iterator = all.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        // A null keys set lets every entry through; otherwise only names in keys
                        // pass. With keys {a} and entries a and b, only a is kept.
                        boolean included = true;
                        Set keys = source.keys;
                        if (keys != null) {
                            included = keys.contains(key);
                        }
                        if (included) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    LinkedHashMap copied = new LinkedHashMap<>(MapsKt.mapCapacity(filtered.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // Set values are rebuilt with toSet rather than kept as the set getAll
                        // returned.
                        if (value instanceof Set) {
                            value = CollectionsKt.toSet((Iterable) value);
                        }
                        copied.put(key, value);
                    }
                    LinkedHashMap toMigrate = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) copied.entrySet()) {
                        // Names already present in current are skipped, so values already in the
                        // store win over the source.
                        if (!existingNames.contains((String) entry.getKey())) {
                            toMigrate.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Starts from a mutable copy of the entries of current, built with false so
                    // that set can change it.
                    MutablePreferences migrated = new MutablePreferences(MapsKt.toMutableMap(current.asMap()), false);
                    for (Map.Entry entry : (Set<Map.Entry>) toMigrate.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        // Only Boolean, Float, Integer, Long, String and Set values are written,
                        // each under a key named after the source entry; a value of any other type
                        // is skipped.
                        if (value instanceof Boolean) {
                            migrated.set(new Preferences.Key(key), value);
                            continue;
                        }
                        if (value instanceof Float) {
                            migrated.set(new Preferences.Key(key), value);
                            continue;
                        }
                        if (value instanceof Integer) {
                            migrated.set(new Preferences.Key(key), value);
                            continue;
                        }
                        if (value instanceof Long) {
                            migrated.set(new Preferences.Key(key), value);
                            continue;
                        }
                        if (value instanceof String) {
                            migrated.set(new Preferences.Key(key), value);
                            continue;
                        }
                        if (value instanceof Set) {
                            migrated.set(new Preferences.Key(key), (Set) value);
                        }
                    }
                    // Copies the migrated entries into a new MutablePreferences built with true
                    // instead of false, and returns that as the branch result.
                    return new MutablePreferences(MapsKt.toMutableMap(migrated.asMap()), true);
                }
        }
    }
}
