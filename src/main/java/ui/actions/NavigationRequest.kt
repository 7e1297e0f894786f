package ui.actions

/** A bottom bar tab as its click (kind 12) reads it: the destination it opens. */
typealias NavigationRequest = navigation.BottomTab
