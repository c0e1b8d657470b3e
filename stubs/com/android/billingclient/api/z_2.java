// Stand-in for Play Billing (not served here): a callback handed a value, under its obfuscated name.
package com.android.billingclient.api;

public interface z_2 {
    void accept(Object value);
}
