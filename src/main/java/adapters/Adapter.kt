package adapters

/** What a component factory builds here: the user-agent publisher. */
typealias Adapter = com.google.firebase.platforminfo.UserAgentPublisher
