package preferences

/** Module 13's chat preferences singleton (FeatureProvider 27); no screen reads a member of it yet. */
class ChatPreferences
