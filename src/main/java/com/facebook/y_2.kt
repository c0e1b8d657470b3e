package com.facebook

/** The Graph API request under its obfuscated name. */
typealias y_2 = GraphRequest
