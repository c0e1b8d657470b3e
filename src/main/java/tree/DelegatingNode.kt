package tree

/** A node that hands its work to delegates, under the name the decompiled focus walk uses. */
typealias DelegatingNode = node.DelegatingNode
