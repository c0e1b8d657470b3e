package callbacks

/** Holds the adapter it was made for (ActivityResultHolder mode 18 pairs them). */
class CallbackHolder(@JvmField val adapter: Any?)
