/*
 * Marker type grouping intents under MviIntent, declaring no members.
 */
package app.vocab2;

import viewmodel.MviIntent;

public interface Renderer extends MviIntent {}
