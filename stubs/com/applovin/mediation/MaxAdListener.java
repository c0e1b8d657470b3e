// Stand-in for AppLovin MAX's ad listener type (AppLovin is not served here); only the type is used.
package com.applovin.mediation;

public interface MaxAdListener {
}
