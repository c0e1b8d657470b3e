package app.dispatch;

import java.util.Comparator;

import errors.ErrorReport;

/** A comparator picked by kind; kind 10 orders error reports newest first. */
public final class SwitchComparator implements Comparator<Object> {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((ErrorReport) first).compareTo((ErrorReport) second);
    }
}
