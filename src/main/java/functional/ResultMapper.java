package functional;

/** Maps one value to another (a database or cursor to its result). */
public interface ResultMapper {
    Object apply(Object obj);
}
