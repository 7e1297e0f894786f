package app.viewstate

/** The outcome of one playlist request, as the playlist screens' jobs name it (a loading flow's step). */
typealias RequestResult = ViewResult
typealias RequestLoading = LoadingResult
typealias RequestSuccess = SuccessResult
typealias RequestFailure = ErrorResult
