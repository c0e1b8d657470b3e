package app.core

/** A position a holder of kind 0 is built for. */
class Position
