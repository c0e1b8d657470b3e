/*
 * A UiEvent with no fields: equals holds for any two instances, and hashCode is the fixed hash of
 * R.string.chat_generating_please_wait, so equal events always share a hash.
 */
package app.chat;

import com.landelor.speaklanguage.ailanguagechat.R;

public final class ShowToastEvent implements UiEvent {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowToastEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.chat_generating_please_wait);
    }

    @Override
    public final String toString() {
        return "ShowToast(messageResId=2131951713)";
    }
}
