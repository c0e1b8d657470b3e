/*
 * Marker effect type that NavigateAction casts to DetailTarget or ResultTarget.
 */
package app.norlevio.navigation;

import viewmodel.MviEffect;

public interface TabEvent extends MviEffect {
}
