// Stand-in for Play Billing (not served here): a pair of billing tokens, under the obfuscated
// name its caller fills (a and b).
package com.android.billingclient.api;

public final class p_2 {
    public String a;
    public String b;
}
