/*
 * Sets padding to the value of HitterDimens.spacing, the same source as IconDefaults.iconSize.
 */
package app.compose.lambdas;

import theme.HitterDimens;

public abstract class Spacing {
    public static final float padding = HitterDimens.spacing;
}
