package owners;

/** Something that owns state kept on its behalf by an OwnerAdapter. */
public interface Owner {
}
