/*
 * Wraps an AppOpenAd2 as a value-compared Disposable result.
 */
package ad.results

import appopen.AppOpenAd2

data class AppOpenAd(val appOpenResult: AppOpenAd2) : Disposable
