package chatnav

/** Module 13's chat router, created with the graph (FeatureProvider 26); no screen reads a member of it yet. */
class ChatRouter
