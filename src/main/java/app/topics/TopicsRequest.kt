/*
 * A value holder for a topics query that compares and hashes by both fields, so equal requests
 * match in hash-based collections.
 */
package app.topics

/**
 * Class to contain parameters for getting user's interested topics.
 */
class TopicsRequest(
    val adsSdkName: String,
    val shouldRecordObservation: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false
        return adsSdkName == other.adsSdkName &&
            shouldRecordObservation == other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        var hash = adsSdkName.hashCode()
        // The name's hash is multiplied by 31, then the flag's hash is added.
        hash = 31 * hash + shouldRecordObservation.hashCode()
        return hash
    }

    override fun toString(): String =
        "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
}
