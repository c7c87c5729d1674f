// Stand-in for androidx.privacysandbox.ads' TopicsManagerImplCommon (merged under this name): the platform
// TopicsManager it wraps, and the request conversion that TopicsRequestMapper overrides.
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

abstract class ViewModelOwnerProvider(val topicsManager: TopicsManager) {

    abstract fun buildRequest(request: TopicsRequest): GetTopicsRequest
}
