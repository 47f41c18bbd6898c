/*
 * Callback a bottom sheet invokes when it is dismissed or cancelled.
 */
package app.base.sheet;

public interface OnBottomSheetDismissListener {
    void onDismiss();
}
