// Stand-in for a merged library's holder of one value (a Result's value) under the renamed name
// app/color/DelegatingRunnable.kt (kind 5) and app/async2/Producer.kt (kind 5) read.
package holders

class ValueHolder(@JvmField var value: Any?)
