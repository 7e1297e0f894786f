/*
 * Value wrapper around a list of actions; equals, hashCode and toString all work on that one list,
 * so two groups with equal lists are equal.
 */
package app.ui.actions;

import java.util.List;

import app.ui4.ComposeUtilsKt;

public final class ActionsGroup {

    /**
     * Stored as passed, with no copy, so later changes to the caller's list appear in this group
     * and in its hash code.
     */
    public final List actions;

    public ActionsGroup(List list) {
        this.actions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionsGroup)) {
            return false;
        }
        ActionsGroup actionsGroup = (ActionsGroup) obj;
        List list = this.actions;
        List otherList = actionsGroup.actions;
        if (!ComposeUtilsKt.nullSafeEquals(list, otherList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null list; List.hashCode depends on element order, so the same actions in
        // another order can hash differently.
        return this.actions.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionsGroup(actions=" + this.actions + ")";
    }
}
