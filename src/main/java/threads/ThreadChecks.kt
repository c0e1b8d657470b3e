package threads

import com.facebook.internal.instrument.InstrumentUtility

/** Whether [thread]'s current stack runs through the SDK's code (Facebook's InstrumentUtility). */
fun isValidThread(thread: Thread): Boolean = InstrumentUtility.isSDKRelatedThread(thread)
