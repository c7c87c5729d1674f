package providers

/** Hands out an instance on request. */
interface InstanceProvider {
    fun get(): Any?
}
