// Stand-in for the Vungle ads SDK (not served here): an ad error, under the obfuscated name its
// listeners receive.
package com.vungle.ads;

public class d2_2 extends Exception {
    public final int code;

    public d2_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() { return code; }
}
