package app.topics

/**
 * Holds a list of topics.
 */
class Topics(
    val topics: List<Any>
) {

    /** Returns true if both Topics hold the same topics.  */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Topics) return false
        // Sizes must match first, because the set comparison below ignores duplicates and could
        // otherwise treat lists of different length as equal.
        if (topics.size != other.topics.size) {
            return false
        }

        // Equality does not depend on a topics occurrence order. Make a HashSet so if the lists have
        // the same topics in different order, .equals comparison still works well.
        val thisTopics = HashSet(topics)
        val thatTopics = HashSet(other.topics)

        return thisTopics == thatTopics
    }

    override fun hashCode(): Int {
        return java.util.Objects.hash(HashSet(topics))
    }

    override fun toString(): String {
        return "Topics=$topics"
    }

}
