package output

/** The rect the parent is asked to bring into view, worked out when the parent asks for it. */
typealias DataSink = platform.BoundsCalculation
