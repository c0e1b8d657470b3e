package node;

import continuation.Continuation2;

/**
 * A node that can scroll part of a child into view: the bounds boundsProvider gives, in the
 * coordinates of coordinator. Returns COROUTINE_SUSPENDED while it works, else Unit.
 */
public interface BringIntoViewNode {
    Object bringIntoView(NodeCoordinator coordinator, NodeLambda boundsProvider, Continuation2 continuation);
}
