package app.callbacks

import image.options.KeyUpdater
import java.security.MessageDigest

/**
 * A callback picked by kind. As an option's key updater (kind 2, Option.DEFAULT_UPDATER) it adds
 * nothing to the cache key, so the option's value does not change which cached image is used.
 */
class IndexedCallback(@JvmField val kind: Int) : KeyUpdater {
    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
    }
}
