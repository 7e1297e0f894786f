package track.cells

import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.screens2.ConstraintBlock2
import app.ui3.ComposeLayoutHelper
import app.ui4.hitterCoverWithPlaceholder

/**
 * The constraint-layout kind of TrackCellRow (mode other than 0), moved here from TrackCellRow.kt
 * with its lines unchanged and left out of the build (build-excludes.txt): it draws the cover
 * through app.ui4.hitterCoverWithPlaceholder(Modifier, cover, placeholder, colorFilter =,
 * borderWidth =), which exists nowhere in the tree (no cover composable of app/ui4 takes a
 * borderWidth), so what it draws can't be told. ComposeLayoutHelper.constrainBlock(ref, 11/12)
 * would be the built app.screens2.ConstraintBlock(ref, branch) (its branches 11 and 12 stack the
 * texts under the cover and the cover above the icons). Nothing creates this kind.
 */

            // Constraint layout content: cover, icon and text content placed relative to each other
            else -> with(source as ConstraintLayoutScope) {
                // The refs may be used before the composable they name is declared, because
                // ConstraintLayout resolves all constraints after every child is placed.
                val (coverRef, iconRef, contentRef) = createRefs()
                // Keyed on coverRef so the constraint block is rebuilt only when that reference
                // changes.
                val contentConstraints = remember(coverRef) {
                    ComposeLayoutHelper.constrainBlock(coverRef, 11)
                }
                TrackGridCell.trackCellContent(
                    Modifier.constrainAs(contentRef, contentConstraints),
                    subtitle, icon, badge, caption
                )
                // The icon is constrained against both the cover and the content, so it must be
                // rebuilt when either ref changes.
                val iconConstraints = remember(coverRef, contentRef) {
                    ConstraintBlock2(coverRef, contentRef, 3)
                }
                TrackGridCell.trackCellIcon(
                    Modifier.constrainAs(iconRef, iconConstraints),
                    start, end
                )
                val coverConstraints = remember(iconRef) {
                    ComposeLayoutHelper.constrainBlock(iconRef, 12)
                }
                hitterCoverWithPlaceholder(
                    Modifier.constrainAs(coverRef, coverConstraints),
                    trailing, shape,
                    colorFilter = textStyle,
                    borderWidth = fontSize,
                )
            }
