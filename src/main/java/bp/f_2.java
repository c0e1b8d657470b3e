package bp;

/** Takes one value. */
public interface f_2 {
    void accept(Object value) throws Throwable;
}
