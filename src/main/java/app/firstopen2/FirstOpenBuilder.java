/*
 * Gathers the inputs that FirstOpenSettings copies: the given launch handler, a fixed
 * IndexedCallback store, a label that starts empty and may be reassigned, and a default
 * MoreActionConfig.
 */
package app.firstopen2;

import app.callbacks.IndexedCallback;

import com.elrino.firstopen.template1.moreaction.model.MoreActionConfig;

import kotlin.collections.CollectionsKt;

public final class FirstOpenBuilder {

    public FirstOpenBuilder(LaunchHandler object) {
        this.source = object;
        this.store = new IndexedCallback(19);
        this.label = "";
        this.state = new MoreActionConfig(CollectionsKt.emptyList(), true, MoreActionConfig.Companion.getDEFAULT_UNINSTALL(), CollectionsKt.emptyList(), true);
    }

    public final LaunchHandler source;
    public final IndexedCallback store;
    public String label;
    public final MoreActionConfig state;
}
