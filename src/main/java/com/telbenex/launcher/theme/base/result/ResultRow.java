/*
 * Three ThemeItems shown side by side in one list row. The adapter reads the left item without a
 * null check, while a null middle or right item leaves that cell blank. Only the middle and right
 * items can be replaced after construction.
 */
package com.telbenex.launcher.theme.base.result;

import java.util.ArrayList;
import java.util.List;

/**
 * a row in theme result view
 */
public class ResultRow {
    ThemeItem left;
    ThemeItem mid;
    ThemeItem right;

    List pending = new ArrayList();
    boolean expanded = false;
    boolean selected = false;

    public ResultRow(ThemeItem left, ThemeItem mid, ThemeItem right) {
        this.left = left;
        this.mid = mid;
        this.right = right;
    }

    public ThemeItem getLeft() {
        return left;
    }

    public ThemeItem getMid() {
        return mid;
    }

    public void setMid(ThemeItem mid) {
        this.mid = mid;
    }

    public ThemeItem getRight() {
        return right;
    }

    public void setRight(ThemeItem right) {
        this.right = right;
    }
}
