package nodes;

import java.util.concurrent.atomic.AtomicReference;

/** A node of a linked queue: it refers to the next node and carries one value. */
public final class QueueNode extends AtomicReference<QueueNode> {
    public Object value;
}
