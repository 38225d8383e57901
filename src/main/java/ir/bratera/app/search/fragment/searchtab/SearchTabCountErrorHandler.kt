package ir.bratera.app.search.fragment.searchtab

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// Errors from the result count request are ignored
internal suspend fun FlowCollector<Resource<Int>>.handleCountError(e: Throwable) {}
