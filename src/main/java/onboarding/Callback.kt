package onboarding

/** Marks a callback object of the first-run flow. */
interface Callback
