package app.viewstate

/** The request outcome under the name the genre sources use. */
typealias RequestItem = DataState

/** A loading flow's step, typed by the data its SuccessResult carries. */
typealias ViewStateResult<T> = ViewResult

typealias RequestResult = ViewResult

typealias RequestLoading = LoadingResult

typealias RequestSuccess = SuccessResult

typealias RequestFailure = ErrorResult
