/*
 * Single click handler shared by several RecyclerView adapters, with kind choosing the adapter
 * type and what happens for the clicked position. Kinds 0, 1 and 3 rebuild a selection list in
 * which every slot up to and including the position is true. Kind 2 toggles one option, kind 4
 * reports the item to the adapter's callback, and any other kind updates the language screen
 * state. The owner must be the adapter type that matches the kind, or the cast throws
 * ClassCastException.
 */
package app.rating3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguageBaseActivity;
import app.language.LanguageUiState;
import app.misc.ActionDispatcher;

import com.elrino.firstopen.core.data.model.FOLanguageItem;
import com.elrino.rates.model.UiText;

import io.RatingStarAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import ui.language.LanguageItemAdapter;
import ui.rate.OptionAdapter;
import ui.rate.model.OptionItem;
import ui.ratemedia.ItemAdapter;
import ui.ratestars.StarRatingAdapter;

public final class ClickListener implements View.OnClickListener {
    /**
     * Any value above 4, or below 0, falls through to the language case.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Adapter position captured when the listener was created, typically at bind time.
     */
    public final int position;

    public ClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    RatingAdapter adapter = (RatingAdapter) this.owner;
                    int size = adapter.items.size();
                    ArrayList list = new ArrayList<>(size);
                    // Example: with 5 stars and position 2, the list becomes true, true, true,
                    // false, false.
                    for (int index = 0; index < size; index++) {
                        list.add(Boolean.valueOf(index <= this.position));
                    }
                    adapter.setItemsAndNotify(list);
                    return;
                }
            case 1:
                {
                    RatingStarAdapter adapter = (RatingStarAdapter) this.owner;
                    int size = adapter.items.size();
                    ArrayList list = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        list.add(Boolean.valueOf(index <= this.position));
                    }
                    adapter.setSelectedItems(list);
                    return;
                }
            case 2:
                {
                    OptionAdapter adapter = (OptionAdapter) this.owner;
                    List options = adapter.options;
                    int position = this.position;
                    // The option is rebuilt, not mutated, keeping the same text with the selected
                    // flag flipped.
                    OptionItem current = (OptionItem) options.get(position);
                    boolean selected = !current.selected;
                    UiText text = current.text;
                    OptionItem toggled = new OptionItem(text, selected);
                    // A mutable copy is edited and then reassigned, so the previous list instance
                    // keeps its old contents.
                    List list = CollectionsKt.toMutableList((Collection) adapter.options);
                    list.set(position, toggled);
                    adapter.options = list;
                    adapter.notifyDataSetChanged();
                    // The callback runs after the adapter is notified and receives the new item
                    // and its position.
                    adapter.onOptionChanged.invoke(toggled, position);
                    return;
                }
            case 3:
                {
                    StarRatingAdapter adapter = (StarRatingAdapter) this.owner;
                    int size = adapter.items.size();
                    ArrayList list = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        list.add(Boolean.valueOf(index <= this.position));
                    }
                    adapter.setItemsAndNotify(list);
                    return;
                }
            case 4:
                {
                    ItemAdapter adapter = (ItemAdapter) this.owner;
                    Function2 onItemClick = adapter.onItemClick;
                    List items = adapter.items;
                    int position = this.position;
                    onItemClick.invoke(items.get(position), position);
                    return;
                }
            default:
                {
                    LanguageItemAdapter adapter = (LanguageItemAdapter) this.owner;
                    ActionDispatcher listener = adapter.getListener();
                    // With no listener set, the click is ignored.
                    if (listener != null) {
                        FOLanguageItem item = (FOLanguageItem) adapter.getItems().get(this.position);
                        LanguageBaseActivity activity = (LanguageBaseActivity) listener.target;
                        MutableStateFlow uiState = activity.stateFlow;
                        Object current;
                        List languages;
                        // retry until the new selection is stored atomically
                        do {
                            current = uiState.getValue();
                            languages = ((LanguageUiState) current).getListLanguage();
                        } while (!uiState.compareAndSet(current, new LanguageUiState(languages, item)));
                        // Runs only after the state already holds the new selection.
                        activity.onLanguageSelected(item);
                    }
                    return;
                }
        }
    }
}
