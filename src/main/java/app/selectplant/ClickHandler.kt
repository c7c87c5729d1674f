package app.selectplant

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SwitchableBinding

/** One page of the photo pager: the photo, or the native ad container in an ad page. */
class ClickHandler(val adapter: PhotoPagerAdapter, val binding: SwitchableBinding) :
    RecyclerView.ViewHolder(binding.container)
