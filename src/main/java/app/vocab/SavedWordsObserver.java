/*
 * Builds a change flow for the saved_words table on the holder's database and wraps it as
 * MappedFlow variant 0, which requires that flow to be a QueryFlow.
 */
package app.vocab;

import app.dispatch3.FunctionDispatcher;

public final class SavedWordsObserver {
    public final MappedFlow changes;
    public final VocabDaoHolder holder;

    public SavedWordsObserver(final VocabDaoHolder vocabDaoHolder) {
        this.holder = vocabDaoHolder;
        this.changes = new MappedFlow(com.facebook.applinks.b_2.Q(vocabDaoHolder.database, new String[]{"saved_words"}, new FunctionDispatcher(1)), this, 0);
    }
}
