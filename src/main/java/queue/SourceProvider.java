/*
 * Exposes a single getter that returns a reactive Source.
 */
package queue;

import reactive.Source;

public interface SourceProvider {
    Source getSource();
}
