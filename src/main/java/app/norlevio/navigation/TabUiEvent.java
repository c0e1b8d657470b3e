/*
 * Marker intent type for tab input, which TabClick implements to report a tapped index.
 */
package app.norlevio.navigation;

import viewmodel.MviIntent;

public interface TabUiEvent extends MviIntent {
}
