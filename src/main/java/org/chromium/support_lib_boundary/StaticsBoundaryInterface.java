// Boundary interface of the WebView support library (androidx.webkit is not served here): the
// calls the app makes across the boundary, with the same names and shapes.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    String getVariationsHeader();
}
