package unnamed;

/**
 * Interface definition for notification of page change events.
 */
public interface OnPageChangeListener {
    /**
     * This method will be invoked when the current page has been changed.
     * @param page The current page index.
     */
    void onPageChanged(int page);
}
