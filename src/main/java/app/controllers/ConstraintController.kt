package app.controllers

/**
 * Tracks one kind of work constraint (the network request one is
 * app.constraints.NetworkRequestConstraintController).
 */
interface ConstraintController
