/*
 * Marker type tagging state objects as MviState, declaring no members.
 */
package app.vocab2;

import viewmodel.MviState;

public interface ComposeTarget extends MviState {}
