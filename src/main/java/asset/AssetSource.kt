package asset

/** A bundled onboarding asset found by name: a raw Lottie animation, a drawable, or none. */
interface AssetSource
