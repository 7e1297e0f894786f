package ui.actions

/** The language dialog's view model, as the retry of a failed language change (kind 19) names it. */
typealias LanguageRouter = profile.UserSessionViewModel
