/*
 * Moves focus between a Compose focus node and the Android view it hosts, for one of two kinds
 * chosen at construction. Kind 0 moves focus into the interop view when it has none. Any other
 * kind handles focus that is already inside the view, using FocusFinder to pick the next child.
 * Both kinds read the owner's focus owner and the host view from NodeOwners. Both report through
 * the cancelled flag on the FocusDirectionScope argument.
 */
package app.compose.interop

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup

import app.dispatch.NodeOwners
import app.focus.FocusDirectionScope
import app.focus.FocusRequests
import app.platform.OwnerView

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * host supplies the interop view, the owner, and focusedView. kind 0 selects the entering path,
 * and any other value selects the leaving path.
 */
class FocusRestoreLambda(
    val host: InteropFocusNode,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A non-FocusDirectionScope argument throws ClassCastException.
                val value = value as FocusDirectionScope
                val rootView: View = FocusInterop.interopView(host)
                // Skips the request when the view or one of its descendants already holds focus,
                // so focus is not moved twice.
                if (
                    !rootView.isFocused &&
                    !rootView.hasFocus()
                ) {
                    val focusOwner = (NodeOwners.requireOwner(
                        host,
                    ) as OwnerView).focusOwner
                    val hostView = NodeOwners.requireView(host)
                    // The request uses the Android direction converted from the scope's direction
                    // and the rect computed from the focus owner.
                    if (
                        !FocusRequests.requestInteropFocus(
                            rootView,
                            FocusRequests.toAndroidDirection(
                                value.direction,
                            ),
                            FocusInterop.focusedRect(focusOwner, hostView, rootView),
                        )
                    ) {
                        // Marks the scope cancelled only when the interop view refuses focus.
                        value.cancelled = true
                    }
                }
            }

            else -> {
                val value = value as FocusDirectionScope
                val rootView: View = FocusInterop.interopView(host)
                // Acts only while focus is somewhere inside the interop view; otherwise returns
                // Unit without side effects.
                if (rootView.hasFocus()) {
                    val focusOwner = (NodeOwners.requireOwner(
                        host,
                    ) as OwnerView).focusOwner
                    val hostView = NodeOwners.requireView(host)
                    if (rootView is ViewGroup) {
                        val rect: Rect =
                            FocusInterop.focusedRect(focusOwner, hostView, rootView)
                        // When the scope's direction has no Android equivalent, 130 is used
                        // instead.
                        val direction =
                            FocusRequests.toAndroidDirection(
                                value.direction,
                            ) ?: 130
                        val focusFinder = FocusFinder.getInstance()
                        // focusedView from host picks which FocusFinder search runs below.
                        val previousFocus = host.focusedView
                        // Search from the previously focused view when known, else from the focused rect.
                        val focusedChild: View? = if (previousFocus != null) {
                            // Both searches run over hostView, not rootView, so the result may lie
                            // outside the interop view. The check that follows handles that case.
                            focusFinder.findNextFocus(hostView as ViewGroup, previousFocus, direction)
                        } else {
                            focusFinder.findNextFocusFromRect(hostView as ViewGroup, rect, direction)
                        }
                        // A null result, or a view outside rootView, means no candidate lies
                        // within the interop view, so focus goes to hostView itself.
                        if (focusedChild == null || !FocusInterop.containsDescendant(
                                rootView,
                                focusedChild,
                            )
                        ) {
                            if (!hostView.requestFocus()) {
                                // This path returns null rather than Unit, after
                                // throwIllegalState, when hostView will not take focus.
                                okio.a_2.throwIllegalState(
                                    "host view did not take focus",
                                )
                                return null
                            }
                        } else {
                            // Focus goes to the found child with the same direction and rect. The
                            // scope is then marked cancelled.
                            focusedChild.requestFocus(direction, rect)
                            value.cancelled = true
                        }
                    } else if (!hostView.requestFocus()) {
                        // A rootView that is not a ViewGroup cannot be searched, so hostView is
                        // asked directly, with the same null return on refusal.
                        okio.a_2.throwIllegalState(
                            "host view did not take focus",
                        )
                        return null
                    }
                }
            }
        }
        return Unit
    }
}
