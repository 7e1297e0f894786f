package app.grid.screens

import app.model.Profile
import app.playlist.events.ConnectivityMonitor

/** The signed-in subscriber's profile, as the premium activated screen reads it. */
val ConnectivityMonitor.user get() = flow

/** The end of the paid period: premium lasts until then. */
val Profile.premiumUntil get() = subscriptionEnded
