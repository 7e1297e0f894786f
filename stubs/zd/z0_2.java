// Stand-in for a minified library type: kotlinx.coroutines.Job (the collecting coroutine's job that
// the state-flow collect frame ce.w1_2 keeps).
package zd;

import kotlinx.coroutines.Job;

public interface z0_2 extends Job {
}
