// Stand-in for a dependency-injection factory interface of a merged Firebase library: get hands out the value.
package factories

interface InstanceFactory {
    fun get(): Any
}
