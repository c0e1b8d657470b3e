/*
 * Single shared instance of an AdapterBase subclass that adds no members.
 */
package app.json;

import widget.AdapterBase;

public final class DefaultListAdapter extends AdapterBase {
    public static final DefaultListAdapter INSTANCE = new DefaultListAdapter();
}
