/*
 * Lists seven layout slots from BACKGROUND to SCRIM_BOX; declaration order fixes each ordinal.
 */
package ui.collapse;

public enum LayoutSlot {
    BACKGROUND,
    APP_BAR,
    PLAYER_PANEL,
    PLAYER_PANEL_EXPANDED,
    COVER,
    LIST,
    SCRIM_BOX;

    LayoutSlot() {
    }
}
