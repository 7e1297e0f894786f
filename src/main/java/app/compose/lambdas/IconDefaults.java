/*
 * Sets the icon size to the value of HitterDimens.spacing.
 */
package app.compose.lambdas;

import theme.HitterDimens;

public abstract class IconDefaults {
    public static final float iconSize = HitterDimens.spacing;
}
