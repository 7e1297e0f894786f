package profilemodel

/** The subscriber's profile, under the name the premium activated screen gives it. */
typealias UserProfile = app.model.Profile
