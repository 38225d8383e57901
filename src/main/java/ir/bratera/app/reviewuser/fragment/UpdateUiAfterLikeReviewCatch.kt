package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// Errors from the like request are ignored.
suspend fun FlowCollector<Resource<Boolean>>.catchUpdateUiAfterLikeReview(throwable: Throwable) {}
