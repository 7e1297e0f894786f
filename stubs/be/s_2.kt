// Stand-in for the minified kotlinx.coroutines.channels.ProducerScope (the receiver of callbackFlow).
package be

import kotlinx.coroutines.channels.ProducerScope

interface s_2 : ProducerScope<Any?>
