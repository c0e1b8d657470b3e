// Stand-in for the Pangle ads SDK (not served here): an ad's data; the stand-in holds none.
package com.bytedance.sdk.openadsdk.core.model;

public final class as {
}
