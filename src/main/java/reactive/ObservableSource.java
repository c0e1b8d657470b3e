package reactive;

/** A source of values that an {@link Observer} subscribes to. */
public interface ObservableSource {
    void subscribe(Observer observer);
}
