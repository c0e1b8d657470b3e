package handlers

/** Handles the effect of a composable while that composable is in the composition. */
interface EffectHandler
