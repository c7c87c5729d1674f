// Stand-in for kotlinx.serialization's plugin-generated class descriptor under its obfuscated name jj.j1_2, as
// app/callbacks/EventCallback.kt (kind 25) reads it: e its element names, h(index) the descriptor of one element.
package jj

import hj.DescriptorView

class j1_2(@JvmField val e: Array<String>, private val elements: Array<DescriptorView>) {
    fun h(index: Int): DescriptorView = elements[index]
}
