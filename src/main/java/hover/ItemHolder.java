package hover;

/** A hovered menu item's pending step: the popup [presenter] it belongs to. */
public class ItemHolder {
    public final Object presenter;

    public ItemHolder(Object presenter) {
        this.presenter = presenter;
    }
}
