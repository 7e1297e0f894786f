// Stand-in for the minified okhttp3.Headers constructor (private in OkHttp): the headers of the
// given name/value pairs, built through the public Headers.headersOf.
package app.strings

import okhttp3.Headers

fun StringArrayHolder(namesAndValues: Array<String>): Headers = Headers.headersOf(*namesAndValues)
