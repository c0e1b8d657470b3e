/*
 * Routes a click on a fullscreen template view to one of the activity's static handlers, chosen by
 * the action code fixed at construction, so one listener class can serve the close, call-to-action
 * and card views.
 */
package app.ui.listeners;

import android.view.View;

import com.solvavan.terakit.notificationtemplate.fullscreen.TemplateFullscreenActivity;

public final class FullscreenClickListener implements View.OnClickListener {
    public final int action;
    public final TemplateFullscreenActivity activity;

    public FullscreenClickListener(TemplateFullscreenActivity templateFullscreenActivity, int action) {
        this.action = action;
        this.activity = templateFullscreenActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 closes and 1 runs the call-to-action; every other value, negatives included,
        // falls through to the card handler.
        switch (this.action) {
            case 0:
                TemplateFullscreenActivity.onCloseClick(this.activity, view);
                return;
            case 1:
                TemplateFullscreenActivity.onCtaClick(this.activity, view);
                return;
            default:
                TemplateFullscreenActivity.onCardClick(this.activity, view);
                return;
        }
    }
}
