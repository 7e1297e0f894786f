package app.viewstate

/** Any state a genre source reports: a request outcome or a step of a loading flow. */
typealias RequestItem = ViewState

/** A loading flow's step, typed by the data its SuccessResult carries. */
typealias ViewStateResult<T> = ViewResult
