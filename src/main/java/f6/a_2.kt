package f6

/** A view binding: the views of one inflated layout, and its root. */
typealias a_2 = androidx.viewbinding.ViewBinding
