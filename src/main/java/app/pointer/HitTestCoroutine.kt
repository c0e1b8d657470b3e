/*
 * Builds pointer-input gesture bodies. focusGesture waits for a down of pointer type 3 or 4 and
 * follows that pointer until it moves past touch slop. If the hit node is not focused, it searches
 * the node's delegates and then its children for the first focus target and requests focus on it.
 * It then fires onTrigger and consumes the pointer's changes until release. selectionGesture reads
 * one event and passes it to b_2.M or b_2.O depending on b_2.Z.
 */
package app.pointer

import clicks.ClickState
import collections.ArrayVector
import com.facebook.applinks.b_2
import drag.DragObserver
import errors.Errors
import focus.FocusRequests
import focus.FocusResultHandler
import focus.FocusTarget
import geometry.Offsets
import gestures.DownDetector
import modifier.Node
import mouse.MouseObserver
import pointer.PointerChange
import pointer.PointerIds
import pointer.PointerPass
import pointer.PointerScope
import tree.DelegatingNode
import tree.NodeTraversal

// Kind bit of the nodes searched for when requesting focus
private const val TARGET_KIND = 0x400

object HitTestCoroutine {

    /**
     * Returning from gesture@ ends the gesture without firing onTrigger.
     */
    fun focusGesture(hitNode: HitTestNode): suspend PointerScope.() -> Unit = gesture@{
        val down = DownDetector.awaitDown(this, true, PointerPass.Initial)
        val type = down.type
        val position = down.position
        // Only pointer types 3 and 4 start this gesture
        if (type != 3 && type != 4) return@gesture

        // The position packs two Float bit patterns into one Long, with x in the high 32 bits and
        // y in the low 32. For example, 0x3F800000_40000000 unpacks to x=1.0 and y=2.0.
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        // layout.size packs width high and height low as integers. The test is half-open, so an x
        // equal to the width counts as outside.
        val inBounds = x >= 0f && x < (layout.size shr 32).toInt() &&
            y >= 0f && y < (layout.size and 0xffffffffL).toInt()
        val pass = if (!hitNode.focused && !inBounds) PointerPass.Main else PointerPass.Initial

        var event = awaitEvent(pass)
        var moved: PointerChange?
        while (true) {
            moved = event.changes.firstOrNull {
                !it.isConsumed() && PointerIds.equal(it.id, down.id) && it.pressed
            }
            if (moved == null || moved.uptime - down.uptime >= config().timeout() || event.type == 2) {
                moved = null
                break
            }
            if (Offsets.distance(Offsets.minus(moved.position, down.position)) > config().touchSlop()) {
                break
            }
            event = awaitEvent(pass)
        }
        // Without movement beyond slop, nothing is triggered.
        if (moved == null) return@gesture

        if (!hitNode.focused) {
            // A target that is already focused is refocused; any other target gets a request with
            // 7 and FocusResultHandler.
            fun requestFocusOn(target: FocusTarget) {
                if (target.focusState().isFocused) {
                    FocusTarget.refocus(target)
                } else {
                    FocusRequests.request(target, 7, FocusResultHandler)
                }
            }

            // Look for a focus target among the node's own delegates first
            var current: Node? = hitNode.node
            // Holds the matching delegates when a node has two or more of them; entries are popped
            // once the current branch runs out.
            var currentDelegates: ArrayVector<Node>? = null
            var found = false
            while (current != null) {
                if (current is FocusTarget) {
                    requestFocusOn(current)
                    found = true
                    break
                }
                // With exactly one matching delegate, the loop continues straight into it. With
                // two or more, all of them, including the first, go onto the list and current is
                // cleared, so the next pop picks one.
                if ((current.kindSet and TARGET_KIND) != 0 && current is DelegatingNode) {
                    var delegate = current.firstDelegate
                    var count = 0
                    while (delegate != null) {
                        if ((delegate.kindSet and TARGET_KIND) != 0) {
                            count++
                            if (count == 1) {
                                current = delegate
                            } else {
                                if (currentDelegates == null) {
                                    currentDelegates = ArrayVector(arrayOfNulls<Node>(16))
                                }
                                if (current != null) {
                                    currentDelegates.add(current)
                                    current = null
                                }
                                currentDelegates.add(delegate)
                            }
                        }
                        // Delegates are chained through child.
                        delegate = delegate.child
                    }
                    if (count == 1) continue
                }
                // When pop returns null, the delegate search ends without a target.
                current = NodeTraversal.pop(currentDelegates)
            }

            // Then search the children, depth first
            if (!found) {
                if (!hitNode.node.isAttached) {
                    Errors.illegalState("visitChildren called on an unattached node")
                }
                val stack = ArrayVector(arrayOfNulls<Node>(16))
                val root = hitNode.node
                val firstChild = root.child
                // With no direct child, the stack is seeded from root by addChildren; otherwise
                // the walk starts at the first child.
                if (firstChild == null) {
                    NodeTraversal.addChildren(stack, root)
                } else {
                    stack.add(firstChild)
                }
                search@ while (stack.size != 0) {
                    val next = stack.removeAt(stack.size - 1)
                    // A node whose childKindSet lacks the bit is not scanned; only its children
                    // are pushed.
                    if ((next.childKindSet and TARGET_KIND) == 0) {
                        NodeTraversal.addChildren(stack, next)
                        continue
                    }
                    // Walks next's child chain to the first node carrying the bit and runs the
                    // same delegate search on it. The first FocusTarget found ends the whole
                    // search; if none is found, next's children are never pushed.
                    var candidate: Node? = next
                    while (candidate != null) {
                        if ((candidate.kindSet and TARGET_KIND) != 0) {
                            var delegates: ArrayVector<Node>? = null
                            while (candidate != null) {
                                if (candidate is FocusTarget) {
                                    requestFocusOn(candidate)
                                    break@search
                                }
                                if ((candidate.kindSet and TARGET_KIND) != 0 && candidate is DelegatingNode) {
                                    var delegate = candidate.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and TARGET_KIND) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (delegates == null) {
                                                    delegates = ArrayVector(arrayOfNulls<Node>(16))
                                                }
                                                if (candidate != null) {
                                                    delegates.add(candidate)
                                                    candidate = null
                                                }
                                                delegates.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) continue
                                }
                                candidate = NodeTraversal.pop(delegates)
                            }
                            continue@search
                        }
                        candidate = candidate.child
                    }
                }
            }
        }

        // Fires whether the node was already focused, a target was found, or no target was found.
        hitNode.onTrigger.invoke()
        moved.consume()
        // Consumes every later change of the same pointer on the Initial pass until it is
        // released, gone or already consumed.
        do {
            val change = awaitEvent(PointerPass.Initial).changes.firstOrNull {
                !it.isConsumed() && PointerIds.equal(it.id, down.id) && it.pressed
            }
            change?.consume()
        } while (change != null)
    }

    /**
     * When b_2.Z holds, the event goes to b_2.M only if its buttons share a bit with 0x21 and no
     * change is consumed; otherwise it is dropped. When b_2.Z is false, the event goes to b_2.O.
     */
    fun selectionGesture(
        mouseObserver: MouseObserver,
        clickState: ClickState,
        dragObserver: DragObserver
    ): suspend PointerScope.() -> Unit = {
        val event = b_2.K(this)
        if (b_2.Z(event) && (event.buttons and 0x21) != 0 && event.changes.all { !it.isConsumed() }) {
            b_2.M(this, mouseObserver, clickState, event)
        } else if (!b_2.Z(event)) {
            b_2.O(this, dragObserver, event)
        }
    }

}
