/*
 * Adapts FragmentOverviewBinding.inflate to a three-argument function object, so code that expects
 * an inflater function can use the shared INFLATER instance to build that binding.
 */
package app.insect

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentOverviewBinding

class BindingInflaterFunction : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentOverviewBinding> {

  override fun invoke(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): FragmentOverviewBinding {
    return FragmentOverviewBinding.inflate(inflater, container, attachToRoot)
  }
  
  companion object {
    val INFLATER: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentOverviewBinding> = BindingInflaterFunction()
  }
}
