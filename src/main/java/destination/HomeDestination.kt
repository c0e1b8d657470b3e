package destination

/** Module 13's home destination singleton (FeatureProvider 23); no screen reads a member of it yet. */
class HomeDestination
