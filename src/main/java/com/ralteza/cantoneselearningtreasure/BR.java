/*
 * Gives each data-binding property name a fixed int id, from 0 to 29 with no gaps, in alphabetical
 * order of the names.
 */
package com.ralteza.cantoneselearningtreasure;

/** What the data binding compiler would generate: the ids of DataBinderMapperImpl.InnerBrLookup. */
public class BR {
    /**
     * _all, 0, is the id data binding uses to mean that every property changed at once.
     */
    public static final int _all = 0;
    public static final int checked = 1;
    public static final int countDown = 2;
    public static final int descColor = 3;
    public static final int detail = 4;
    public static final int goneImage = 5;
    public static final int goneRight = 6;
    public static final int icon = 7;
    public static final int imgRs = 8;
    public static final int inPlaying = 9;
    public static final int isEdit = 10;
    public static final int isGone = 11;
    public static final int lineColor = 12;
    public static final int loadMoreState = 13;
    public static final int mGoodInfo = 14;
    public static final int onClickBack = 15;
    public static final int onClickCancel = 16;
    public static final int onClickClose = 17;
    public static final int onClickConfirm = 18;
    public static final int onClickJump = 19;
    public static final int onClickPay = 20;
    public static final int onClickQq = 21;
    public static final int onClickWechat = 22;
    public static final int onItemClickListener = 23;
    public static final int page = 24;
    public static final int position = 25;
    public static final int title = 26;
    public static final int titleColor = 27;
    public static final int url = 28;
    /**
     * The last of thirty ids; a new name placed in alphabetical order would shift every id after
     * it, so any lookup that pairs ids with names must change with it.
     */
    public static final int viewModel = 29;
}
