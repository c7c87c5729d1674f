// DecodeTask4(owner, 22) in app/color/ComplexColor.kt (kind 2) is the object factory of the merged
// app/adapter/MultiAdapter.java, role 22 (MultiAdapter(Object, int)): one class under two names.
package app.task

typealias DecodeTask4 = app.adapter.MultiAdapter
