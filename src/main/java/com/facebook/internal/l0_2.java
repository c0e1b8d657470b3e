package com.facebook.internal;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Report-file filters of the instrument directory, picked by kind: 5 keeps exception-analysis
 * logs, 6 keeps error-report logs, 7 keeps crash-session files (names starting ".ae").
 */
public final class l0_2 implements FilenameFilter {
    public final int kind;

    public l0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        if (kind == 7) {
            return name.startsWith(".ae");
        }
        String prefix = kind == 5 ? InstrumentUtility.ANALYSIS_REPORT_PREFIX : InstrumentUtility.ERROR_REPORT_PREFIX;
        return name.matches(String.format("^%s[0-9]+.json$", prefix));
    }
}
