/*
 * Four lock states; declaration order fixes ordinals, NONE being zero.
 */
package app.actions;

public enum LockState {
    NONE,
    UNLOCKED,
    LOCKED,
    UNLOCKED_BUT_ACT_AS_LOCKED
}
