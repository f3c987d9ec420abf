package com.yy.mobile.ui.widget.dialog;

/**
 * The report dialog's reasons and the listener told which one the user picked.
 */
public class ReportPopupDialog {

    /**
     * The listener gets an index with its reason, so reordering changes what an index means;
     * appending does not.
     */
    public static final String[] REASONS = {"色情低俗", "政治敏感", "广告欺诈", "侮辱谩骂", "其他"};

    public interface OnReportItemClickListener {
        void onReportItemClick(int index, String reason);
    }
}
