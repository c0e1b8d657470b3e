// Stand-in for the Pangle ads SDK (not served here): an ad page's state; the stand-in holds none.
package com.bytedance.sdk.openadsdk.core.dkl;

public final class dkl {
}
