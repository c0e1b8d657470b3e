package owners;

/** Keeps state on behalf of its owner. */
public final class OwnerAdapter {
    public final Owner owner;

    public OwnerAdapter(Owner owner) {
        this.owner = owner;
    }
}
