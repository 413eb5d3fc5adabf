package com.valnebex.unily;

/** String resources that the web screen shows for file downloads. */
public final class AppStrings {
    private AppStrings() {}

    public static final int downloadStarted = R.string.download_started;
    public static final int downloadDenied = R.string.download_denied;
    public static final int downloadFailed = R.string.download_failed;
}
