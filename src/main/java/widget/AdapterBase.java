package widget;

/**
 * Common base of the stateless JSON adapters (app.json.DefaultListAdapter, DefaultMapAdapter);
 * they only share this type.
 */
public abstract class AdapterBase {
}
