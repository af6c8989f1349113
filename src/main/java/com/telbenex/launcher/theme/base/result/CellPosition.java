package com.telbenex.launcher.theme.base.result;

/**
 * result cell position
 */
public enum CellPosition {
    /**
     * Selects which image view and which margin pair setupCell applies. Right is also the default
     * case.
     */
    Left, Mid, Right
}
