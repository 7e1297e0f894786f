package app.compose

import app.screens.PlaylistDetailsScreenKt

/**
 * Kinds 1 and 2 of ScreenStateContent, moved here from ScreenStateContent.kt with their lines
 * unchanged and left out of the build (build-excludes.txt). Kind 1 restarts the playlist screen's
 * list as PlaylistDetailsScreenKt.List: the built playlist screen holds that list only as the
 * private ordinary composable PlaylistTracks (app/screens/PlaylistDetailsScreen.kt), with no
 * compiled-shape (Composer) entry to restart. Kind 2 restarts e6.a_2.D(Float, String, String,
 * Function1, Function0, Function0, Boolean), a composable that exists nowhere in the tree.
 */

            1 -> PlaylistDetailsScreenKt.List(first as e4.d_2<*>, second as d0_2, size, valueCallback, extraCallback as Function1<*, *>, action, flag, p1, j1_2.g0(changedFlags or 1))
            else -> e6.a_2.D(size, first as String, second as String, valueCallback, action, extraCallback as Function0<*>, flag, p1, j1_2.g0(changedFlags or 1))
