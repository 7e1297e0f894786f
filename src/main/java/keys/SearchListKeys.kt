package keys

/** Keys of the search results list's whole-list and footer rows. */
enum class SearchListKeys {
    Loading,
    Empty,
    Error,
    PageError,
}
