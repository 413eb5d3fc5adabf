package com.valnebex.unily;

/** Layout resources that the bindings inflate. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int coordinator = R.layout.coordinator;
    public static final int imageRow = R.layout.image_row;
    public static final int list = R.layout.list;
    public static final int offlineBanner = R.layout.offline_banner;
    public static final int pinEntry = R.layout.pin_entry;
    public static final int progressLayout = R.layout.progress_layout;
    public static final int shareCompose = R.layout.share_compose;
    public static final int singleText = R.layout.single_text;
    public static final int threeImage = R.layout.three_image;
    public static final int toolbarWeb = R.layout.toolbar_web;
    public static final int webPage = R.layout.web_page;
}
