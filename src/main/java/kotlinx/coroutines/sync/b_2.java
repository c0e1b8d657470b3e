package kotlinx.coroutines.sync;

/**
 * The coroutine mutex under its obfuscated name (MutexImpl); the decompiled continuations only
 * keep one in a field, so it is the real Mutex type.
 */
public interface b_2 extends Mutex {
}
