// Stand-in for Google's datatransport library (not served here): a transport backend factory,
// made by name from the TransportBackendDiscovery service's metadata.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
