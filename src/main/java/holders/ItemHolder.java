package holders;

/** A mutable slot: item is set by the code that builds from it (SessionConfig reads its list). */
public final class ItemHolder {
    public final int kind;
    public final boolean flag;
    public Object item;

    public ItemHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
