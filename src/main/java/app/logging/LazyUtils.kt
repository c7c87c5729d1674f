package app.logging

/**
 * Lazy values built from the app's dispatcher lambdas (a Function0 whose kind picks what it builds): the
 * value is built on first read, and read as the type the caller declares.
 */
object LazyUtils {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> lazy(initializer: () -> Any?): Lazy<T> = kotlin.lazy { initializer() as T }

    @JvmStatic
    fun <T> createLazy(initializer: () -> Any?): Lazy<T> = lazy(initializer)

    /** A lazy value the owner keeps to build when first read (MainActivity's shared view model). */
    @JvmStatic
    fun whenReady(initializer: () -> Any?): Lazy<Any?> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
