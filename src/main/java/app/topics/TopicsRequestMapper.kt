/*
 * Converts a TopicsRequest into the platform GetTopicsRequest by copying the SDK name and the
 * record-observation flag through its builder; the TopicsManager is passed to
 * ViewModelOwnerProvider.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

/**
 * Builds a platform [GetTopicsRequest] from a [TopicsRequest].
 */
class TopicsRequestMapper(dataSource: TopicsManager) :
    ViewModelOwnerProvider(dataSource) {

    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
    }
}
