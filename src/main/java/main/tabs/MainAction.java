/*
 * Marker interface letting main screen actions be handled as MVI intents.
 */
package main.tabs;

import viewmodel.MviIntent;

public interface MainAction extends MviIntent {
}
