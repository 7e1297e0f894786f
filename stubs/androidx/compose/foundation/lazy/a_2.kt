// Stand-in for a minified library name: a_2 is Compose foundation's LazyItemScope, the receiver of
// lazy list item content.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
