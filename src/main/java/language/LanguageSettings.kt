package language

/** Module 13's language settings singleton (FeatureProvider 29); no screen reads a member of it yet. */
class LanguageSettings
