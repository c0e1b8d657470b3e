package reactive;

/** What a queue.SourceProvider hands out. */
public interface Source {
}
