package unnamed

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope. */
class jj0(scope: CoroutineScope) : CoroutineScope by scope
