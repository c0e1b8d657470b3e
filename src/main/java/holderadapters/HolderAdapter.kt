package holderadapters

import com.google.firebase.platforminfo.UserAgentPublisher
import platform.AgentPublisher
import platform.ItemHolder

/** Publishes the user agent of the library versions registered in [holder]. */
class HolderAdapter(holder: ItemHolder) : UserAgentPublisher by AgentPublisher(emptySet<Any>(), holder)
